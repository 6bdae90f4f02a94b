/*
 * Koin factory for ApiService. It fetches the Retrofit instance registered under ApiQualifier and
 * lets Retrofit generate the interface implementation. The parameters are only null-checked.
 * ProfileModule registers it.
 */
package app.profile;

import api.ApiService;
import functions.Function2;
import retrofit2.Retrofit;
import parameters.ParametersHolder;
import qualifiers.QualifierHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import scope.Scope;

public final class ApiServiceFactory extends Lambda implements Function2 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Scope scope = (Scope) first;
        ParametersHolder parametersHolder = (ParametersHolder) second;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        QualifierHolder.ApiQualifier qualifier = QualifierHolder.ApiQualifier.INSTANCE;
        // Retrofit must be resolvable with ApiQualifier when this runs. create builds a new proxy
        // on each call and throws IllegalArgumentException if ApiService is not an interface.
        return ((Retrofit) scope.get(null, Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier)).create(ApiService.class);
    }
}
