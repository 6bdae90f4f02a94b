/*
 * Koin single body that builds the LocationService from the Android context and
 * SecurityPreferences, both taken from the scope. PlaybackModuleDefinition registers it as a
 * single, so this runs once and later lookups reuse its result.
 */
package app.player;

import android.content.Context;

import app.utils.SecurityPreferences;
import app.location.LocationService;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
public final class PreferencesFactory extends Lambda implements Function2 {
    public static final PreferencesFactory INSTANCE = new PreferencesFactory();

    public PreferencesFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The definition parameters are null-checked but otherwise ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = ModuleExtKt.androidContext(scope);
        // This is resolved before construction, so if SecurityPreferences cannot be found the
        // lookup fails before any LocationService exists.
        Object securityPreferences = scope.get(Reflection.getOrCreateKotlinClass(SecurityPreferences.class), null, null);
        return new LocationService(context, (SecurityPreferences) securityPreferences);
    }
}
