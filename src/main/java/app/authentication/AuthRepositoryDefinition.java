/*
 * Koin factory that builds an AuthenticationRepository around an AuthApi resolved from the calling
 * scope. The definition parameters are checked non-null but are otherwise unused.
 */
package app.authentication;

import org.koin.core.parameter.DefinitionParameters;
import api.AuthApi;

import app.data.AuthenticationRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class AuthRepositoryDefinition extends Lambda implements Function2 {
    public static final AuthRepositoryDefinition INSTANCE = new AuthRepositoryDefinition();

    public AuthRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // AuthApi is looked up by type with no qualifier, matching the factory that
        // AuthModuleDefinition registers, so each repository gets its own new API instance.
        return new AuthenticationRepository((AuthApi) factory.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null));
    }

}
