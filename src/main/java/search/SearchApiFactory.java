/*
 * Koin factory for SearchApi: it takes the Retrofit instance qualified by RetrofitKey.Default from
 * the scope and asks it to create an implementation of the SearchApi interface.
 */
package search;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import api.SearchApi;

import retrofit2.Retrofit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.RetrofitKey;

public final class SearchApiFactory extends Lambda implements Function2 {
    public static final SearchApiFactory instance = new SearchApiFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
        // Being a factory, every resolution calls create again and returns a new implementation
        // object.
        return ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), RetrofitKey.Default.INSTANCE, null)).create(SearchApi.class);
    }

    public SearchApiFactory() {
        super(2);
    }
}
