/*
 * Koin factory body that builds a DeviceLocationInterceptor from the Android context, the
 * LocationService and a DeviceIdentifier, all resolved from the calling scope. Each lookup gives a
 * new interceptor, but the LocationService it receives is the single registered by
 * PlaybackModuleDefinition.
 */
package app.player;

import android.content.Context;

import app.location.LocationService;
import device.DeviceIdentifier;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import net.landevex.DeviceLocationInterceptor;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
public final class ProviderFactory extends Lambda implements Function2 {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    public ProviderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = ModuleExtKt.androidContext(scope);
        // On first use this lookup can run PreferencesFactory to build the LocationService single;
        // the DeviceIdentifier is resolved after it.
        LocationService locationService = (LocationService) scope.get(Reflection.getOrCreateKotlinClass(LocationService.class), null, null);
        DeviceIdentifier deviceIdentifier = (DeviceIdentifier) scope.get(Reflection.getOrCreateKotlinClass(DeviceIdentifier.class), null, null);
        return new DeviceLocationInterceptor(context, locationService, deviceIdentifier);
    }
}
