/*
 * A Koin factory definition that Koin calls with the resolving Scope as receiver and the
 * DefinitionParameters as second argument. It produces a SetupApi by fetching the Retrofit
 * instance qualified by RetrofitKey.Default and letting Retrofit generate the interface.
 * ModuleDefinitions registers the shared instance for SetupApi, and RepositoryDefinition's factory
 * pulls that SetupApi back out of the scope.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import api.SetupApi;
import retrofit2.Retrofit;
import network.RetrofitKey;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
public final class ApiDefinition extends Lambda implements Function2 {
    public static final ApiDefinition instance = new ApiDefinition();

    public ApiDefinition() {
        // Arity 2 matches the receiver-plus-parameters shape Koin invokes definitions with.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolves the default Retrofit-keyed Retrofit from the scope and asks it for a SetupApi
        // implementation.
        return ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), RetrofitKey.Default.INSTANCE, null)).create(SetupApi.class);
    }
}
