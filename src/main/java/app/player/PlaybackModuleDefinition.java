/*
 * Fills the playback Koin module with eight definitions, each pairing a type with the object that
 * builds it. Six are factories, built anew on every lookup: ResourceStringProvider,
 * ViewHistoryApi, PlaybackRepository, PlaybackPresenter, DeviceInfoInterceptor and
 * DeviceLocationInterceptor. LocationService and DeviceInfoProvider are singles, built once and
 * then shared. The builders pull their dependencies from the same scope, so one PlaybackPresenter
 * lookup builds a new PlaybackRepository, which in turn builds a new ViewHistoryApi.
 * SecurityPreferences, GenreSource, DeviceIdentifier and the default Retrofit must also be
 * resolvable in the container when these lookups run.
 */
package app.player;

import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import api.ViewHistoryApi;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import app.location.DeviceInfoProvider;
import app.location.LocationService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import net.landevex.DeviceInfoInterceptor;
import net.landevex.DeviceLocationInterceptor;
import repository.PlaybackRepository;
import org.koin.core.scope.ScopeDefinition;
import strings.ResourceStringProvider;

/** Definição dos componentes do módulo de reprodução; o tipo 1 registra um single e o tipo 2 uma factory. */
public final class PlaybackModuleDefinition extends Lambda implements Function1 {
    public static final PlaybackModuleDefinition INSTANCE = new PlaybackModuleDefinition();

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        // Koin runs this block with the module as receiver; a null module throws before anything
        // is registered.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ResourceStringFactory resourceStringFactory = ResourceStringFactory.INSTANCE;
        ScopeDefinition registry = module.getRootScope();
        // With both flags false, each definition takes its override and created-at-start settings
        // from the module itself.
        Options options = module.makeOptions(false, false);
        // No qualifier and an empty list of secondary types, so this is found only by asking for
        // ResourceStringProvider itself; each lookup runs ResourceStringFactory, which needs a
        // resource id as its first parameter.
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(ResourceStringProvider.class), null, resourceStringFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);

        ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
        ScopeDefinition registry2 = module.getRootScope();
        Options options2 = module.makeOptions(false, false);
        // As a factory, every lookup creates a new Retrofit service object through ServiceFactory.
        registry2.save(new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(ViewHistoryApi.class), null, serviceFactory, Kind.Factory, CollectionsKt.emptyList(), options2, new Properties(), new Callbacks<>()), false);

        PlaybackRepositoryFactory playbackRepositoryFactory = PlaybackRepositoryFactory.INSTANCE;
        ScopeDefinition registry3 = module.getRootScope();
        Options options3 = module.makeOptions(false, false);
        // Each lookup builds a new PlaybackRepository, which gets a fresh ViewHistoryApi from the
        // definition above.
        registry3.save(new BeanDefinition<>(registry3, Reflection.getOrCreateKotlinClass(PlaybackRepository.class), null, playbackRepositoryFactory, Kind.Factory, CollectionsKt.emptyList(), options3, new Properties(), new Callbacks<>()), false);

        PlaybackPresenterFactory playbackPresenterFactory = PlaybackPresenterFactory.INSTANCE;
        ScopeDefinition registry4 = module.getRootScope();
        Options options4 = module.makeOptions(false, false);
        // Bound to the PlaybackPresenter interface although the builder returns
        // PlaybackPresenterImpl; callers must pass their PlaybackView as the first parameter.
        registry4.save(new BeanDefinition<>(registry4, Reflection.getOrCreateKotlinClass(PlaybackPresenter.class), null, playbackPresenterFactory, Kind.Factory, CollectionsKt.emptyList(), options4, new Properties(), new Callbacks<>()), false);

        PreferencesFactory preferencesFactory = PreferencesFactory.INSTANCE;
        ScopeDefinition registry5 = module.getRootScope();
        Options options5 = module.makeOptions(false, false);
        // Single: the LocationService is built once and the same instance goes to every later
        // lookup, including each DeviceLocationInterceptor.
        registry5.save(new BeanDefinition<>(registry5, Reflection.getOrCreateKotlinClass(LocationService.class), null, preferencesFactory, Kind.Single, CollectionsKt.emptyList(), options5, new Properties(), new Callbacks<>()), false);

        LocalStoreFactory localStoreFactory = LocalStoreFactory.INSTANCE;
        ScopeDefinition registry6 = module.getRootScope();
        Options options6 = module.makeOptions(false, false);
        // Also a single, so every DeviceInfoInterceptor built below shares one DeviceInfoProvider.
        registry6.save(new BeanDefinition<>(registry6, Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), null, localStoreFactory, Kind.Single, CollectionsKt.emptyList(), options6, new Properties(), new Callbacks<>()), false);

        RepositoryWrapperFactory repositoryWrapperFactory = RepositoryWrapperFactory.INSTANCE;
        ScopeDefinition registry7 = module.getRootScope();
        Options options7 = module.makeOptions(false, false);
        // Each lookup wraps the shared DeviceInfoProvider in a new interceptor.
        registry7.save(new BeanDefinition<>(registry7, Reflection.getOrCreateKotlinClass(DeviceInfoInterceptor.class), null, repositoryWrapperFactory, Kind.Factory, CollectionsKt.emptyList(), options7, new Properties(), new Callbacks<>()), false);

        ProviderFactory providerFactory = ProviderFactory.INSTANCE;
        ScopeDefinition registry8 = module.getRootScope();
        Options options8 = module.makeOptions(false, false);
        // Each lookup needs the Android context, the shared LocationService and a DeviceIdentifier
        // from the container.
        registry8.save(new BeanDefinition<>(registry8, Reflection.getOrCreateKotlinClass(DeviceLocationInterceptor.class), null, providerFactory, Kind.Factory, CollectionsKt.emptyList(), options8, new Properties(), new Callbacks<>()), false);
        return Unit.INSTANCE;
    }

    public PlaybackModuleDefinition() {
        super(1);
    }
}
