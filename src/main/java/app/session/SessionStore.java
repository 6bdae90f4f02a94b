/*
 * Implements Session on Hawk storage. logout first deletes the profileId key and calls
 * AuthStorageKt.clearSession, then wipes every Hawk entry. getProfile reads the About section of
 * the setup configs held in AuthStorageKt.
 */
package app.session;

import app.config.AboutConfig;
import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.utils.SecurityPreferences;
import com.orhanobut.hawk.Hawk;
import app.util.AuthStorageKt;

/**
 * Session whose data lives in the shared preference store.
 */
public final class SessionStore implements Session {
    public final SecurityPreferences securityPreferences;

    public SessionStore(SecurityPreferences securityPreferences) {
        Intrinsics.checkNotNullParameter(securityPreferences, "securityPreferences");
        this.securityPreferences = securityPreferences;
    }

    @Override
    public final void logout() {
        SecurityPreferences preferenceStore = AuthStorageKt.getStorage();
        preferenceStore.getClass();
        Hawk.delete("profileId");
        AuthStorageKt.clearSession();
        SecurityPreferences securityPreferences = this.securityPreferences;
        securityPreferences.getClass();
        // deleteAll removes every key Hawk holds, not only session keys, so nothing stored through
        // Hawk survives logout; the next theme lookup then falls back to the default Rating.
        Hawk.deleteAll();
    }

    @Override
    public final AboutConfig getProfile() {
        AppConfig config = AuthStorageKt.getSetupConfigs();
        // With no stored setup configs this returns null rather than throwing.
        if (config != null) {
            return config.getAbout();
        } else {
            return null;
        }
    }
}
