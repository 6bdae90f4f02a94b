package app.parentcontrol;

import app.cache.CacheSettingsProvider;
import definition.BeanOptions;
import definition.FactoryDefinition;
import dsl.ModuleFactories;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import modules.ModuleBuilder;
import scope.InstanceRegistry;

/**
 * Registers the parent control presenter and the cache settings provider it depends on.
 */
public final class ParentControlModule {

    public static final ModuleBuilder module = ModuleFactories.createModule(false, (Function1<? super ModuleBuilder, Unit>) (new Function1<ModuleBuilder, Unit>() {
        @Override
        public Unit invoke(ModuleBuilder moduleBuilder) {
            Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
            SettingsRepositoryFactory settingsFactory = SettingsRepositoryFactory.INSTANCE;
            InstanceRegistry registry = moduleBuilder.registry;
            BeanOptions options = moduleBuilder.options(false);

            // Registered as a factory, so every resolution builds a new
            // SecureCacheSettingsProvider rather than sharing one.
            InstanceRegistry.register(registry, new FactoryDefinition<>(registry, Reflection.getOrCreateKotlinClass(CacheSettingsProvider.class), null, settingsFactory, 2, options));


            ParentControlPresenterFactory presenterFactory = ParentControlPresenterFactory.INSTANCE;
            // Options are requested anew per definition so each registration carries its own
            // BeanOptions.
            registry = moduleBuilder.registry;
            BeanOptions presenterOptions = moduleBuilder.options(false);
            // Keyed by the ParentControlPresenter interface, which is the type callers must ask
            // for.
            InstanceRegistry.register(registry, new FactoryDefinition<>(registry, Reflection.getOrCreateKotlinClass(ParentControlPresenter.class), null, presenterFactory, 2, presenterOptions));

            return Unit.INSTANCE;
        }
    }), 3);
}
