/*
 * Koin factory body that SearchModuleDefinition registers for RecentSearchStore; each resolution
 * builds a new RecentSearchStorage around the ContentItem found in the calling scope.
 */
package search;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import app.config.ContentItem;
import app.search.RecentSearchStorage;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
public final class DataSourceFactory extends Lambda implements Function2 {
    public static final DataSourceFactory instance = new DataSourceFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // Both arguments must be non-null or an exception is thrown; the definition parameters are
        // checked but never read.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
        // Resolved with getOrNull, unlike the get lookups used elsewhere in this module.
        return new RecentSearchStorage((ContentItem) scope.getOrNull(Reflection.getOrCreateKotlinClass(ContentItem.class), null, null));
    }

    public DataSourceFactory() {
        super(2);
    }
}
