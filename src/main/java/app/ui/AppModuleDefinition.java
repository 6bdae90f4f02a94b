/*
 * Registers the app's dependency definitions on a Koin module when invoked as the module's setup
 * lambda: Session instances come from RepositoryFactory and HomePresenterContract instances from
 * PresenterFactory.
 */
package app.ui;

import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.ScopeDefinition;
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
        ScopeDefinition registry = module.getRootScope();
        Options options = module.makeOptions(false, false);
        // Kind.Factory means every lookup of Session runs RepositoryFactory again and yields a new
        // instance rather than a shared one.
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(Session.class), null, repositoryFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);

        // PresenterFactory
        PresenterFactory presenterFactory = PresenterFactory.INSTANCE;
        ScopeDefinition presenterRegistry = module.getRootScope();
        Options presenterOptions = module.makeOptions(false, false);
        // Bound to the contract type, so callers request HomePresenterContract and must pass the
        // HomeView that PresenterFactory reads as its first parameter.
        presenterRegistry.save(new BeanDefinition<>(presenterRegistry, Reflection.getOrCreateKotlinClass(HomePresenterContract.class), null, presenterFactory, Kind.Factory, CollectionsKt.emptyList(), presenterOptions, new Properties(), new Callbacks<>()), false);

        return Unit.INSTANCE;
    }

    public AppModuleDefinition() {
        // Arity 1 matches invoke's single Module receiver.
        super(1);
    }
}
