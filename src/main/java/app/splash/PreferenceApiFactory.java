package app.splash;

import api.PreferenceApi;
import retrofit2.Retrofit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.RetrofitKey;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
/**
 * Builds the PreferenceApi service from the default-qualified Retrofit.
 */
public final class PreferenceApiFactory extends Lambda<PreferenceApi> implements Function2<Scope, DefinitionParameters, PreferenceApi> {

    /**
     * One shared instance; the lambda keeps no state.
     */
    public static final PreferenceApiFactory INSTANCE = new PreferenceApiFactory();

    /**
     * Arity 2, matching Function2's scope and parameters.
     */
    public PreferenceApiFactory() {
        super(2);
    }

    @Override
    public final PreferenceApi invoke(Scope scope, DefinitionParameters it) {

        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Default qualifier picks which Retrofit binding is used; an unqualified lookup
        // would resolve another one.
        RetrofitKey.Default qualifier = RetrofitKey.Default.INSTANCE;
        // Retrofit.create builds a new service proxy from PreferenceApi's annotations each time
        // this factory runs.
        return (PreferenceApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(PreferenceApi.class);
    }

}
