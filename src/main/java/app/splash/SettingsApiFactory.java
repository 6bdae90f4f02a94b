/*
 * Koin factory function that turns the Retrofit bound under RetrofitKey.Default into a SettingsApi
 * service, in the same way the PreferenceApi service is built.
 */
package app.splash;

import api.SettingsApi;
import retrofit2.Retrofit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.RetrofitKey;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
/**
 * Builds the SettingsApi service from the default-qualified Retrofit.
 */
public final class SettingsApiFactory extends Lambda<SettingsApi> implements Function2<Scope, DefinitionParameters, SettingsApi> {

    /**
     * Shared instance that SplashModule passes as the SettingsApi definition.
     */
    public static final SettingsApiFactory INSTANCE = new SettingsApiFactory();

    public SettingsApiFactory() {
        super(2);
    }

    @Override
    public final SettingsApi invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves the Retrofit registered under the Default qualifier, as
        // PreferenceApiFactory does.
        RetrofitKey.Default qualifier = RetrofitKey.Default.INSTANCE;
        // Retrofit.create builds a proxy implementing the interface, so each lookup of this
        // factory definition returns a new proxy object.
        return (SettingsApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(SettingsApi.class);
    }
}
