package app.parentcontrol;

import app.cache.CacheSettingsProvider;
import app.cache.SecureCacheSettingsProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameter.ParametersHolder;
import scope.Scope;
import storage.SecurityPreferences;

/**
 * Koin-style factory that builds the cache settings provider from the scope's SecurityPreferences.
 */
public final class SettingsRepositoryFactory extends Lambda implements Function2<Scope, ParametersHolder, CacheSettingsProvider> {

    public static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

    public SettingsRepositoryFactory() {
        super(2);
    }

    @Override
    public final CacheSettingsProvider invoke(Scope scope, ParametersHolder it) {

        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolved with no qualifier, so a single unqualified SecurityPreferences binding must
        // exist in the scope.
        return new SecureCacheSettingsProvider((SecurityPreferences) scope.get(null, Reflection.getOrCreateKotlinClass(SecurityPreferences.class), null));
    }
}
