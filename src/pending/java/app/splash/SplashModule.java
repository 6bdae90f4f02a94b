package app.splash;

import api.PreferenceApi;
import api.SettingsApi;
import app.genres.source.GenreSource;
import app.ui.state.ContentStateSource;
import definition.BeanOptions;
import definition.FactoryDefinition;
import dsl.ModuleFactories;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import modules.ModuleBuilder;
import parental.ParentalControlRepository;
import scope.InstanceRegistry;
import storage.SettingsStorage;

/**
 * Registers the splash presenter together with the APIs, sources and storage it needs.
 */
public final class SplashModule {
    public static final ModuleBuilder module;

    /**
     * Each entry is a factory definition, so every resolution creates a new instance with no
     * caching.
     */
    private static Unit invoke(ModuleBuilder module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ProfileServiceFactory preferenceApiFactory = ProfileServiceFactory.INSTANCE;
        InstanceRegistry registry = module.registry;
        BeanOptions options = module.options(false);

        // PreferenceApi must be registered here because GenreSource depends on it.
        InstanceRegistry.register(registry, new FactoryDefinition<>(registry, Reflection.getOrCreateKotlinClass(PreferenceApi.class), null, preferenceApiFactory, 2, options));


        UserProfileFactory settingsApiFactory = UserProfileFactory.INSTANCE;
        registry = module.registry;
        options = module.options(false);
        // SettingsApi backs ContentStateSource, which is registered next.
        InstanceRegistry.register(registry, new FactoryDefinition<>(registry, Reflection.getOrCreateKotlinClass(SettingsApi.class), null, settingsApiFactory, 2, options));

        ProfileUseCaseFactory contentStateFactory = ProfileUseCaseFactory.INSTANCE;
        registry = module.registry;
        options = module.options(false);
        InstanceRegistry.register(registry, new FactoryDefinition<>(registry, Reflection.getOrCreateKotlinClass(ContentStateSource.class), null, contentStateFactory, 2, options));


        ProfileSettingsFactory genreFactory = ProfileSettingsFactory.INSTANCE;

        registry = module.registry;
        options = module.options(false);
        // GenreSource depends on PreferenceApi and SecurityPreferences; SecurityPreferences must
        // come from another module.
        InstanceRegistry.register(registry, new FactoryDefinition<>(registry, Reflection.getOrCreateKotlinClass(GenreSource.class), null, genreFactory, 2, options));


        ParentalControlFactory parentalControlFactory = ParentalControlFactory.INSTANCE;
        registry = module.registry;
        options = module.options(false);

        InstanceRegistry.register(registry, new FactoryDefinition<>(registry, Reflection.getOrCreateKotlinClass(ParentalControlRepository.class), null, parentalControlFactory, 2, options));

        SettingsFactory settingsStorageFactory = SettingsFactory.INSTANCE;

        registry = module.registry;
        options = module.options(false);
        // SettingsStorage is the last dependency the splash presenter takes.
        InstanceRegistry.register(registry, new FactoryDefinition<>(registry, Reflection.getOrCreateKotlinClass(SettingsStorage.class), null, settingsStorageFactory, 2, options));


        SplashPresenterFactory presenterFactory = SplashPresenterFactory.INSTANCE;
        registry = module.registry;


        options = module.options(false);
        // Keyed by SplashVideoPlayer, so callers must resolve that type and not SplashPresenter.
        InstanceRegistry.register(registry, new FactoryDefinition<>(registry, Reflection.getOrCreateKotlinClass(SplashVideoPlayer.class), null, presenterFactory, 2, options));
        return Unit.INSTANCE;
    }

    static {
        // Built once during class initialisation, so the definitions are fixed for the life of the
        // process.
        module = ModuleFactories.createModule(false, (Function1<? super ModuleBuilder, Unit>) SplashModule::invoke, 3);
    }
}
