/*
 * Module with a chain of three definitions. ApiService comes from ApiServiceFactory.
 * ProfileRepository comes from RepositoryFactory, which needs that ApiService plus the Rating from
 * ThemeModule. ProfileContract comes from ViewModelFactory, which needs the ProfileRepository plus
 * a ProfileDataSource that the caller passes as a parameter. All three are FactoryDefinitions with
 * the same kind argument and options, so each lookup builds a new object down the chain.
 */
package app.profile;

import api.ApiService;
import definition.BeanOptions;
import definition.FactoryDefinition;
import factories.ModuleFactories;
import functions.Function1;
import kotlin.Unit;
import modules.ModuleBuilder;
import repository.ProfileRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import scope.InstanceRegistry;

public final class ProfileModule {
    /**
     * Created once at class initialization from the definition body below.
     */
    public static final ModuleBuilder module = ModuleFactories.createModule(false, ProfileModule.ProfileModuleDefinition.INSTANCE, 3);

    public static final class ProfileModuleDefinition extends Lambda implements Function1 {
        public static final ProfileModuleDefinition INSTANCE = new ProfileModuleDefinition();

        public ProfileModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object receiver) {
            ModuleBuilder moduleBuilder = (ModuleBuilder) receiver;
            Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
            ApiServiceFactory apiServiceFactory = ApiServiceFactory.INSTANCE;
            InstanceRegistry registry = moduleBuilder.registry;
            BeanOptions beanOptions = moduleBuilder.beanOptions(false);
            // ApiService is registered by type with no qualifier, and RepositoryFactory looks it
            // up the same way.
            InstanceRegistry.register(registry, new FactoryDefinition<>(registry, Reflection.getOrCreateKotlinClass(ApiService.class), null, apiServiceFactory, 2, beanOptions));
            RepositoryFactory repositoryFactory = RepositoryFactory.INSTANCE;
            InstanceRegistry registry2 = moduleBuilder.registry;
            BeanOptions beanOptions2 = moduleBuilder.beanOptions(false);
            InstanceRegistry.register(registry2, new FactoryDefinition<>(registry2, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, repositoryFactory, 2, beanOptions2));
            ViewModelFactory viewModelFactory = ViewModelFactory.INSTANCE;
            InstanceRegistry registry3 = moduleBuilder.registry;
            BeanOptions beanOptions3 = moduleBuilder.beanOptions(false);
            // The ViewModel is exposed only as ProfileContract, so callers must ask for that type,
            // not ProfileViewModel.
            InstanceRegistry.register(registry3, new FactoryDefinition<>(registry3, Reflection.getOrCreateKotlinClass(ProfileContract.class), null, viewModelFactory, 2, beanOptions3));
            return Unit.INSTANCE;
        }
    }
}
