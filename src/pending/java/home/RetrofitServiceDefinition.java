package home;

import api.HomeWidgetApi;
import injection.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.ServiceModule;
import parameters.ParametersHolder;
import services.ServiceProvider;

/**
 * Singleton definition for HomeWidgetApi, built once from the ServiceProvider's retrofit. Only the
 * ServiceProvider lookup is given ServiceModule.Parameters.
 */
public final class RetrofitServiceDefinition extends Lambda implements Function2 {
    public static final home.RetrofitServiceDefinition INSTANCE = new home.RetrofitServiceDefinition();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ServiceModule.Parameters parameters = ServiceModule.Parameters.INSTANCE;
        // The resolved object is cast to ServiceProvider, so the binding under that class must
        // produce one.
        Object objRetrofit = scope.get(null, Reflection.getOrCreateKotlinClass(ServiceProvider.class), parameters);
        return (HomeWidgetApi) ((ServiceProvider) objRetrofit).retrofit(HomeWidgetApi.class);
    }

    public RetrofitServiceDefinition() {
        super(2);
    }
}
