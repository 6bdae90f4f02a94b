package app.player;

import android.content.Context;

import app.location.DeviceInfoProvider;
import injection.ModuleFactories;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import parameters.ParametersHolder;
import scope.Scope;

public final class LocalStoreFactory extends Lambda implements Function2 {
    public static final LocalStoreFactory INSTANCE = new LocalStoreFactory();

    public LocalStoreFactory() {
        super(2);
    }

    /**
     * Registered as a single. The DeviceInfoProvider built here is shared by every
     * DeviceInfoInterceptor.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = ModuleFactories.androidContext(scope);
        return new DeviceInfoProvider(context);
    }
}
