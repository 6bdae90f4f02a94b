package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;

import app.session.Session;

public final class AppModuleDefinition extends Lambda implements Function1 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;

        // RepositoryFactory
        RepositoryFactory repositoryFactory = RepositoryFactory.INSTANCE;
        ef.c_2 registry = module.a;
        ye.c_2 options = module.a(false);
        // Binds Session to a factory that returns SessionStore, so each request gets a new
        // instance.
        ef.c_2.a(registry, new ye.a_2<>(registry, Reflection.a(Session.class), null, repositoryFactory, 2, options));

        // PresenterFactory
        PresenterFactory presenterFactory = PresenterFactory.INSTANCE;
        ef.c_2 presenterRegistry = module.a;
        ye.c_2 presenterOptions = module.a(false);
        // Presenters are registered under the contract type, so callers must ask for
        // HomePresenterContract, not HomePresenter.
        ef.c_2.a(presenterRegistry, new ye.a_2<>(presenterRegistry, Reflection.a(HomePresenterContract.class), null, presenterFactory, 2, presenterOptions));

        return Unit.a;
    }

    public AppModuleDefinition() {
        super(1);
    }
}
