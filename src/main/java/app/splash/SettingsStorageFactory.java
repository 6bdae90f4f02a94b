/*
 * Koin factory function that creates a SettingsStorage bound to the Android context registered
 * with Koin.
 */
package app.splash;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import storage.SettingsStorage;

public final class SettingsStorageFactory extends Lambda<SettingsStorage> implements Function2<Scope, DefinitionParameters, SettingsStorage> {

    public static final SettingsStorageFactory INSTANCE = new SettingsStorageFactory();

    public SettingsStorageFactory() {
        super(2);
    }

    @Override
    public final SettingsStorage invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // androidContext(scope) throws when no Android context was registered at Koin start-up, so
        // this lookup works only when the app declared one.
        return new SettingsStorage(ModuleExtKt.androidContext(scope));
    }

}
