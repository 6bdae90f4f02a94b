package home;

import api.HomeWidgetApi;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.RetrofitKey;
import org.koin.core.parameter.DefinitionParameters;
import retrofit2.Retrofit;
/**
 * Singleton definition for HomeWidgetApi, built once from the Retrofit registered under
 * RetrofitKey.Default.
 */
public final class RetrofitServiceDefinition extends Lambda implements Function2 {
    public static final home.RetrofitServiceDefinition INSTANCE = new home.RetrofitServiceDefinition();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        RetrofitKey.Default qualifier = RetrofitKey.Default.INSTANCE;
        // The resolved object is cast to Retrofit, so the binding under that class must
        // produce one.
        Object retrofit = scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null);
        return ((Retrofit) retrofit).create(HomeWidgetApi.class);
    }

    public RetrofitServiceDefinition() {
        super(2);
    }
}
