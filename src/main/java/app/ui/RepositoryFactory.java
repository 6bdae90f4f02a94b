/*
 * Koin factory that answers Session lookups with a new SessionStore built around the
 * SecurityPreferences instance resolved from the same scope.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import app.utils.SecurityPreferences;

import app.session.SessionStore;

public final class RepositoryFactory extends Lambda implements Function2 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    @Override
    public final Object invoke(Object receiver, Object parametersHolder) {
        Scope scope = (Scope) receiver;

        return new SessionStore(
          (SecurityPreferences) scope.get(Reflection.getOrCreateKotlinClass(SecurityPreferences.class), null, null));
    }

    public RepositoryFactory() {
        // Arity 2 matches invoke's scope and parameters arguments, the second of which is not
        // read.
        super(2);
    }
}
