package app.splash;

import dsl.ModuleFactories;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import parameter.ParametersHolder;
import scope.Scope;
import storage.SettingsStorage;

/**
 * Factory for SettingsStorage, built on the Android context held by the scope.
 */
public final class SettingsFactory extends Lambda implements Function2<Scope, ParametersHolder, SettingsStorage> {

    public static final SettingsFactory INSTANCE = new SettingsFactory();

    public SettingsFactory() {
        super(2);
    }

    @Override
    public final SettingsStorage invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // Needs the application context to be registered in the container before first use.
        return new SettingsStorage(ModuleFactories.resolveContext(scope));
    }

}
