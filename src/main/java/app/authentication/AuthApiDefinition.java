/*
 * Koin factory that builds the AuthApi: it looks up the Retrofit instance bound under the
 * ApiQualifier.Auth qualifier in the calling scope and asks it for an implementation of the
 * AuthApi interface. The definition parameters are required to be non-null but are not otherwise
 * used.
 */
package app.authentication;

import org.koin.core.parameter.DefinitionParameters;
import api.AuthApi;

import app.network.ApiQualifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

public final class AuthApiDefinition extends Lambda implements Function2 {
    /**
     * One shared instance serves the module registration, since the lambda keeps no state between
     * calls.
     */
    public static final AuthApiDefinition INSTANCE = new AuthApiDefinition();

    public AuthApiDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the Retrofit bound to the Auth qualifier is used here, not an unqualified one.
        Retrofit retrofit = (Retrofit) factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), ApiQualifier.Auth.INSTANCE, null);
        Object create = retrofit.create(AuthApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (AuthApi) create;
    }
}
