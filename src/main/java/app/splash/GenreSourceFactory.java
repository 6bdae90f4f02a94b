/*
 * Koin factory function that answers GenreSource lookups with a CustomerPreferencesCache built
 * from the PreferenceApi service and SecurityPreferences, both resolved unqualified from the
 * calling scope. SplashModule registers it as a factory, so each lookup builds a new cache and
 * resolves both dependencies again.
 */
package app.splash;

import api.PreferenceApi;
import app.genres.source.CustomerPreferencesCache;
import app.genres.source.GenreSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.utils.SecurityPreferences;
public final class GenreSourceFactory extends Lambda<GenreSource> implements Function2<Scope, DefinitionParameters, GenreSource> {

    public static final GenreSourceFactory INSTANCE = new GenreSourceFactory();

    public GenreSourceFactory() {
        super(2);
    }

    @Override
    public final GenreSource invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // The parameters argument is checked for null but never read, so callers need not pass any
        // values.
        Intrinsics.checkNotNullParameter(it, "it");
        // PreferenceApi is the binding SplashModule registers through PreferenceApiFactory.
        return new CustomerPreferencesCache((PreferenceApi) scope.get(Reflection.getOrCreateKotlinClass(PreferenceApi.class), null, null), (SecurityPreferences) scope.get(Reflection.getOrCreateKotlinClass(SecurityPreferences.class), null, null));
    }
}
