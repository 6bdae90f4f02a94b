/*
 * Declares the Koin module for the splash screen as seven factory definitions in the root scope:
 * the PreferenceApi and SettingsApi services, ContentStateSource, GenreSource,
 * ParentalControlRepository, SettingsStorage and the splash presenter. The definitions feed each
 * other at lookup time. The two services come from the Default-qualified Retrofit, and
 * ContentStateSource and GenreSource consume them. SplashPresenterFactory then combines four of
 * these definitions with DeviceIdentifier, SessionApi and PreferencesStore, which this module does
 * not register. Factories run only when an instance is requested, so the order of registration
 * does not matter.
 */
package app.splash;

import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import api.PreferenceApi;
import api.SettingsApi;
import app.genres.source.GenreSource;
import app.ui.state.ContentStateSource;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.dsl.ModuleKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import parental.ParentalControlRepository;
import org.koin.core.scope.ScopeDefinition;
import storage.SettingsStorage;

public final class SplashModule {
    /**
     * Assigned once in the static initialiser; it must be loaded into Koin before any of these
     * types is resolved.
     */
    public static final Module module;

    /**
     * Builder body run by ModuleKt.module. Each block repeats one pattern: take the root scope,
     * make default options, then save a Kind.Factory BeanDefinition with no qualifier and no
     * secondary types.
     */
    private static Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        PreferenceApiFactory preferenceApiFactory = PreferenceApiFactory.INSTANCE;
        ScopeDefinition registry = module.getRootScope();
        Options options = module.makeOptions(false, false);

        // GenreSourceFactory's PreferenceApi lookup depends on this definition.
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(PreferenceApi.class), null, preferenceApiFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);


        SettingsApiFactory settingsApiFactory = SettingsApiFactory.INSTANCE;
        registry = module.getRootScope();
        options = module.makeOptions(false, false);
        // ContentStateSourceFactory depends on this definition for its SettingsApi lookup.
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(SettingsApi.class), null, settingsApiFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);

        ContentStateSourceFactory contentStateFactory = ContentStateSourceFactory.INSTANCE;
        registry = module.getRootScope();
        options = module.makeOptions(false, false);
        // SplashPresenterFactory resolves ContentStateSource through this definition.
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(ContentStateSource.class), null, contentStateFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);


        GenreSourceFactory genreFactory = GenreSourceFactory.INSTANCE;

        registry = module.getRootScope();
        options = module.makeOptions(false, false);
        // SplashPresenterFactory resolves GenreSource through this definition.
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(GenreSource.class), null, genreFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);


        ParentalControlFactory parentalControlFactory = ParentalControlFactory.INSTANCE;
        registry = module.getRootScope();
        options = module.makeOptions(false, false);

        // This factory also needs SecurityPreferences from the scope.
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(ParentalControlRepository.class), null, parentalControlFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);

        SettingsStorageFactory settingsStorageFactory = SettingsStorageFactory.INSTANCE;

        registry = module.getRootScope();
        options = module.makeOptions(false, false);
        // Lookups of SettingsStorage require an Android context to have been registered with Koin.
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(SettingsStorage.class), null, settingsStorageFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);


        SplashPresenterFactory presenterFactory = SplashPresenterFactory.INSTANCE;
        registry = module.getRootScope();


        options = module.makeOptions(false, false);
        // The presenter is registered under SplashVideoPlayer, not SplashPresenter, so callers
        // must look up SplashVideoPlayer and pass the SplashView as the first parameter.
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(SplashVideoPlayer.class), null, presenterFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);
        return Unit.INSTANCE;
    }

    static {
        // The private invoke method serves as the builder function, with both module flags left
        // false.
        module = ModuleKt.module(false, false, (Function1<? super Module, Unit>) SplashModule::invoke);
    }
}
