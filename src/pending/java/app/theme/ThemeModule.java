package app.theme;

import com.bumptech.glide.RequestManager;

import definition.BeanOptions;
import definition.FactoryDefinition;
import factories.ModuleFactories;
import functions.Function1;
import lang.Unit;
import app.model3.Rating;
import modules.ModuleBuilder;
import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import scope.InstanceRegistry;

/**
 * Registers the Glide request manager and the theme Rating.
 */
public final class ThemeModule {
    public static final ModuleBuilder module = ModuleFactories.createModule(false, ThemeModule.ThemeModuleDefinition.INSTANCE, 3);

    public static final class ThemeModuleDefinition extends Lambda implements Function1 {
        public static final ThemeModuleDefinition INSTANCE = new ThemeModuleDefinition();

        public ThemeModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object receiver) {
            ModuleBuilder moduleBuilder = (ModuleBuilder) receiver;
            Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
            // definition kind 1 is used for the single, 2 for the factory
            GlideProvider glideProvider = GlideProvider.INSTANCE;
            InstanceRegistry registry = moduleBuilder.registry;
            BeanOptions beanOptions = moduleBuilder.beanOptions(false);
            // As a single, one RequestManager is shared for the whole app.
            InstanceRegistry.register(registry, new FactoryDefinition<>(registry, Reflection.getOrCreateKotlinClass(RequestManager.class), null, glideProvider, 1, beanOptions));
            ThemeConfigFactory themeConfigFactory = ThemeConfigFactory.INSTANCE;
            InstanceRegistry registry2 = moduleBuilder.registry;
            BeanOptions beanOptions2 = moduleBuilder.beanOptions(false);
            // As a factory, Rating is rebuilt on each lookup, so a changed stored profile id is
            // picked up on the next resolve.
            InstanceRegistry.register(registry2, new FactoryDefinition<>(registry2, Reflection.getOrCreateKotlinClass(Rating.class), null, themeConfigFactory, 2, beanOptions2));
            return Unit.INSTANCE;
        }
    }
}
