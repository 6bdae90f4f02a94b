/*
 * Null-checks its SecurityPreferences argument on construction; the argument is not stored, and no
 * members are declared.
 */
package app.security;

import app.utils.SecurityPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityPreferencesRepository implements SecurityRepository {
   public SecurityPreferencesRepository(SecurityPreferences securityPreferences) {
      Intrinsics.checkNotNullParameter(securityPreferences, "securityPreferences");
   }
}
