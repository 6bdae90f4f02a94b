/*
 * Koin factory function that answers CacheSettingsProvider lookups with a new
 * SecureCacheSettingsProvider wrapping the SecurityPreferences resolved from the calling scope.
 */
package app.parentcontrol;

import app.cache.CacheSettingsProvider;
import app.cache.SecureCacheSettingsProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.utils.SecurityPreferences;
public final class SettingsRepositoryFactory extends Lambda<CacheSettingsProvider> implements Function2<Scope, DefinitionParameters, CacheSettingsProvider> {

    public static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

    public SettingsRepositoryFactory() {
        super(2);
    }

    @Override
    public final CacheSettingsProvider invoke(Scope scope, DefinitionParameters it) {

        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The definition parameters are checked but never read. SecurityPreferences must be
        // resolvable from this scope, or the lookup throws and no provider is created.
        return new SecureCacheSettingsProvider((SecurityPreferences) scope.get(Reflection.getOrCreateKotlinClass(SecurityPreferences.class), null, null));
    }
}
