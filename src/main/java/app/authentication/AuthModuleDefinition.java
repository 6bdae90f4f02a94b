/*
 * Builds the authentication module by registering three factory definitions in the module's root
 * scope: AuthApi made by AuthApiDefinition, AuthenticationRepository made by
 * AuthRepositoryDefinition, and AuthenticationActions made by PresenterDefinition. They form a
 * chain: the presenter asks the scope for the repository, the repository asks for AuthApi, and
 * AuthApi asks for the Auth-qualified Retrofit, which is not registered here. The lookups happen
 * only inside each definition's invoke, so the order of registration does not constrain
 * resolution.
 */
package app.authentication;

import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.ScopeDefinition;
import api.AuthApi;

import app.data.AuthenticationRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

public final class AuthModuleDefinition extends Lambda implements Function1 {
    public static final AuthModuleDefinition INSTANCE = new AuthModuleDefinition();

    public AuthModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        AuthApiDefinition authApiDefinition = AuthApiDefinition.INSTANCE;
        ScopeDefinition instanceRegistry = module.getRootScope();
        Options options = module.makeOptions(false, false);
        // Kind.Factory yields a new AuthApi for every lookup, and the null qualifier means it is
        // found by type alone, which is how AuthRepositoryDefinition asks for it.
        instanceRegistry.save(new BeanDefinition<>(instanceRegistry, Reflection.getOrCreateKotlinClass(AuthApi.class), null, authApiDefinition, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);
        AuthRepositoryDefinition authRepositoryDefinition = AuthRepositoryDefinition.INSTANCE;
        ScopeDefinition instanceRegistry2 = module.getRootScope();
        Options options2 = module.makeOptions(false, false);
        instanceRegistry2.save(new BeanDefinition<>(instanceRegistry2, Reflection.getOrCreateKotlinClass(AuthenticationRepository.class), null, authRepositoryDefinition, Kind.Factory, CollectionsKt.emptyList(), options2, new Properties(), new Callbacks<>()), false);
        PresenterDefinition presenterDefinition = PresenterDefinition.INSTANCE;
        ScopeDefinition instanceRegistry3 = module.getRootScope();
        Options options3 = module.makeOptions(false, false);
        // Bound to the AuthenticationActions interface rather than to AuthenticationPresenter, so
        // callers must request the interface type and pass the view as a definition parameter.
        instanceRegistry3.save(new BeanDefinition<>(instanceRegistry3, Reflection.getOrCreateKotlinClass(AuthenticationActions.class), null, presenterDefinition, Kind.Factory, CollectionsKt.emptyList(), options3, new Properties(), new Callbacks<>()), false);
        return Unit.INSTANCE;
    }
}
