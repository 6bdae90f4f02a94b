package app.splash;

import api.PreferenceApi;
import http.ApiProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.ApiQualifiers;
import parameter.ParametersHolder;
import scope.Scope;

/**
 * Builds the PreferenceApi service from the default-qualified ApiProvider.
 */
public final class ProfileServiceFactory extends Lambda implements Function2<Scope, ParametersHolder, PreferenceApi> {

    public static final ProfileServiceFactory INSTANCE = new ProfileServiceFactory();

    public ProfileServiceFactory() {
        super(2);
    }

    @Override
    public final PreferenceApi invoke(Scope scope, ParametersHolder it) {

        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Default qualifier picks which ApiProvider binding is used; an unqualified lookup
        // would resolve another one.
        ApiQualifiers.Default qualifier = ApiQualifiers.Default.INSTANCE;
        return (PreferenceApi) ((ApiProvider) scope.get(null, Reflection.getOrCreateKotlinClass(ApiProvider.class), qualifier)).createService(PreferenceApi.class);
    }

}
