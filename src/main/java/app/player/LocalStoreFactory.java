/*
 * Koin definition body that builds a DeviceInfoProvider from the Android context held by the
 * scope. PlaybackModuleDefinition registers it as a single, so one provider is built and shared.
 */
package app.player;

import android.content.Context;

import app.location.DeviceInfoProvider;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
public final class LocalStoreFactory extends Lambda implements Function2 {
    public static final LocalStoreFactory INSTANCE = new LocalStoreFactory();

    public LocalStoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        // The names match the Koin DSL receiver and lambda argument; a null scope or parameters
        // object throws, and the parameters are otherwise unused.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = ModuleExtKt.androidContext(scope);
        return new DeviceInfoProvider(context);
    }
}
