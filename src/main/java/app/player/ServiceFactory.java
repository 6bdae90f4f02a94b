/*
 * Koin factory body that creates the ViewHistoryApi Retrofit service from the Retrofit instance
 * registered under the RetrofitKey.Default qualifier.
 */
package app.player;

import api.ViewHistoryApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import network.RetrofitKey;
import retrofit2.Retrofit;
import org.koin.core.scope.Scope;
public final class ServiceFactory extends Lambda implements Function2 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        // The definition parameters are only null-checked.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses the default Retrofit. Because this is a factory, each request creates a
        // new ViewHistoryApi from it.
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), RetrofitKey.Default.INSTANCE, null);
        // Retrofit.create builds a proxy from ViewHistoryApi's method annotations and throws if
        // the class is not an interface.
        return retrofit.create(ViewHistoryApi.class);
    }
}
