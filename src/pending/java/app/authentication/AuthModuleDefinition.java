package app.authentication;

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
        ef.c_2 instanceRegistry = module.a;
        ye.c_2 options = module.a(false);
        // Registers AuthApi as a factory, one new instance per request.
        ef.c_2.a(instanceRegistry, new ye.a_2<>(instanceRegistry, Reflection.getOrCreateKotlinClass(AuthApi.class), null, authApiDefinition, 2, options));
        AuthRepositoryDefinition authRepositoryDefinition = AuthRepositoryDefinition.INSTANCE;
        ef.c_2 instanceRegistry2 = module.a;
        ye.c_2 options2 = module.a(false);
        // The repository definition resolves AuthApi, so AuthApi has to be registered in this
        // module or another loaded one.
        ef.c_2.a(instanceRegistry2, new ye.a_2<>(instanceRegistry2, Reflection.getOrCreateKotlinClass(AuthenticationRepository.class), null, authRepositoryDefinition, 2, options2));
        PresenterDefinition presenterDefinition = PresenterDefinition.INSTANCE;
        ef.c_2 instanceRegistry3 = module.a;
        ye.c_2 options3 = module.a(false);
        // The presenter is registered under AuthenticationActions, not its own class, so callers
        // must ask for the interface and supply the view as a parameter.
        ef.c_2.a(instanceRegistry3, new ye.a_2<>(instanceRegistry3, Reflection.getOrCreateKotlinClass(AuthenticationActions.class), null, presenterDefinition, 2, options3));
        return Unit.INSTANCE;
    }
}
