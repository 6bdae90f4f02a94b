package app.player;

import api.ViewHistoryApi;
import definitions.BeanDefinition;
import definitions.BeanOptions;
import app.location.DeviceInfoProvider;
import app.location.LocationService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import modules.Module;
import net.landevex.DeviceInfoInterceptor;
import net.landevex.DeviceLocationInterceptor;
import repository.PlaybackRepository;
import scope.InstanceRegistry;
import strings.ResourceStringProvider;

/** Definição dos componentes do módulo de reprodução; o tipo 1 registra um single e o tipo 2 uma factory. */
public final class PlaybackModuleDefinition extends Lambda implements Function1 {
    public static final PlaybackModuleDefinition INSTANCE = new PlaybackModuleDefinition();

    /**
     * Only LocationService and DeviceInfoProvider are singles. Every other type registered here
     * gets a new instance on each request.
     */
    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ResourceStringFactory resourceStringFactory = ResourceStringFactory.INSTANCE;
        InstanceRegistry registry = module.registry;
        BeanOptions options = module.makeOptions(false);
        // Each instance depends on the resource id passed with the request, so every request
        // builds its own.
        InstanceRegistry.save(registry, new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(ResourceStringProvider.class), null, resourceStringFactory, 2, options));

        ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
        InstanceRegistry registry2 = module.registry;
        BeanOptions options2 = module.makeOptions(false);
        InstanceRegistry.save(registry2, new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(ViewHistoryApi.class), null, serviceFactory, 2, options2));

        PlaybackRepositoryFactory playbackRepositoryFactory = PlaybackRepositoryFactory.INSTANCE;
        InstanceRegistry registry3 = module.registry;
        BeanOptions options3 = module.makeOptions(false);
        InstanceRegistry.save(registry3, new BeanDefinition<>(registry3, Reflection.getOrCreateKotlinClass(PlaybackRepository.class), null, playbackRepositoryFactory, 2, options3));

        PlaybackPresenterFactory playbackPresenterFactory = PlaybackPresenterFactory.INSTANCE;
        InstanceRegistry registry4 = module.registry;
        BeanOptions options4 = module.makeOptions(false);
        // PlaybackPresenter takes its view as a request parameter, so callers must pass one when
        // resolving it.
        InstanceRegistry.save(registry4, new BeanDefinition<>(registry4, Reflection.getOrCreateKotlinClass(PlaybackPresenter.class), null, playbackPresenterFactory, 2, options4));

        PreferencesFactory preferencesFactory = PreferencesFactory.INSTANCE;
        InstanceRegistry registry5 = module.registry;
        BeanOptions options5 = module.makeOptions(false);
        InstanceRegistry.save(registry5, new BeanDefinition<>(registry5, Reflection.getOrCreateKotlinClass(LocationService.class), null, preferencesFactory, 1, options5));

        LocalStoreFactory localStoreFactory = LocalStoreFactory.INSTANCE;
        InstanceRegistry registry6 = module.registry;
        BeanOptions options6 = module.makeOptions(false);
        InstanceRegistry.save(registry6, new BeanDefinition<>(registry6, Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), null, localStoreFactory, 1, options6));

        RepositoryWrapperFactory repositoryWrapperFactory = RepositoryWrapperFactory.INSTANCE;
        InstanceRegistry registry7 = module.registry;
        BeanOptions options7 = module.makeOptions(false);
        // The interceptors resolve their providers from the scope when they are built.
        // DeviceIdentifier, SecurityPreferences, GenreSource and the Remote Retrofit are not
        // registered in this module.
        InstanceRegistry.save(registry7, new BeanDefinition<>(registry7, Reflection.getOrCreateKotlinClass(DeviceInfoInterceptor.class), null, repositoryWrapperFactory, 2, options7));

        ProviderFactory providerFactory = ProviderFactory.INSTANCE;
        InstanceRegistry registry8 = module.registry;
        BeanOptions options8 = module.makeOptions(false);
        InstanceRegistry.save(registry8, new BeanDefinition<>(registry8, Reflection.getOrCreateKotlinClass(DeviceLocationInterceptor.class), null, providerFactory, 2, options8));
        return Unit.INSTANCE;
    }

    public PlaybackModuleDefinition() {
        super(1);
    }
}
