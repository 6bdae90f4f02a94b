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
        Scope factory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        RetrofitKey.Default remote = RetrofitKey.Default.INSTANCE;
        // Uses the Retrofit qualified as Remote. Because this is a factory, each request creates a
        // new ViewHistoryApi from it.
        Retrofit retrofit = (Retrofit) factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), remote, null);
        Object apiService = retrofit.create(ViewHistoryApi.class);
        return (ViewHistoryApi) apiService;
    }
}
