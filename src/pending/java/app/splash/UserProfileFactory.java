package app.splash;

import api.SettingsApi;
import http.ApiProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.ApiQualifiers;
import parameter.ParametersHolder;
import scope.Scope;

/**
 * Builds the SettingsApi service from the default-qualified ApiProvider.
 */
public final class UserProfileFactory extends Lambda implements Function2<Scope, ParametersHolder, SettingsApi> {

    public static final UserProfileFactory INSTANCE = new UserProfileFactory();

    public UserProfileFactory() {
        super(2);
    }

    @Override
    public final SettingsApi invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves the ApiProvider registered under the Default qualifier, as
        // ProfileServiceFactory does.
        ApiQualifiers.Default qualifier = ApiQualifiers.Default.INSTANCE;
        return (SettingsApi) ((ApiProvider) scope.get(null, Reflection.getOrCreateKotlinClass(ApiProvider.class), qualifier)).createService(SettingsApi.class);
    }
}
