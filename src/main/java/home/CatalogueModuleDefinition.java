/*
 * Koin module body that stores four class-keyed definitions in the module's root scope: one single
 * and three factories, each built by a stateless definition lambda. Only definitions are recorded
 * here; objects are made when looked up. Lookups then chain through the definitions:
 * HomePresenterContract needs HomeRepository, which needs HomeWidgetApi.
 */
package home;

import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import api.HomeWidgetApi;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.ScopeDefinition;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import repository.HomeRepository;

/**
 * Registers the home bindings. HomeWidgetApi uses a "single" definition, while the other
 * three are factories and yield a new object on each lookup.
 */
public final class CatalogueModuleDefinition extends Lambda implements Function1 {
    /**
     * CatalogueModule passes this instance to ModuleKt.module. The lambda holds no fields, so one
     * instance serves every module build.
     */
    public static final home.CatalogueModuleDefinition INSTANCE = new home.CatalogueModuleDefinition();

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        // The argument is the Module under construction, which is Koin's DSL receiver. A null
        // receiver fails here, before any definition is saved.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // HomeWidgetApi singleton
        {
            // This definition gets its Retrofit from the binding qualified by RetrofitKey.Default,
            // which must be resolvable when the API is first requested.
            RetrofitServiceDefinition definition = RetrofitServiceDefinition.INSTANCE;
            ScopeDefinition instanceRegistry = module.getRootScope();
            // makeOptions(false, false) adds neither an override flag nor an eager-creation flag
            // beyond what the module itself carries.
            Options options = module.makeOptions(false, false);
            // These class keys are what HomeRepositoryDefinition and HomePresenterDefinition resolve, so
            // changing a key here breaks those lookups.
            instanceRegistry.save(new BeanDefinition<>(instanceRegistry, Reflection.getOrCreateKotlinClass(HomeWidgetApi.class), null, definition, Kind.Single, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);
        }

        // Gson factory
        {
            home.GsonDefinition definition = home.GsonDefinition.INSTANCE;
            ScopeDefinition instanceRegistry = module.getRootScope();
            Options options = module.makeOptions(false, false);
            instanceRegistry.save(new BeanDefinition<>(instanceRegistry, Reflection.getOrCreateKotlinClass(Gson.class), null, definition, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);
        }

        // HomeRepository factory
        {
            home.HomeRepositoryDefinition definition = home.HomeRepositoryDefinition.INSTANCE;
            ScopeDefinition instanceRegistry = module.getRootScope();
            Options options = module.makeOptions(false, false);
            instanceRegistry.save(new BeanDefinition<>(instanceRegistry, Reflection.getOrCreateKotlinClass(HomeRepository.class), null, definition, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);
        }

        // HomePresenterContract factory
        {
            home.HomePresenterDefinition definition = home.HomePresenterDefinition.INSTANCE;
            ScopeDefinition instanceRegistry = module.getRootScope();
            Options options = module.makeOptions(false, false);
            // The key is the interface, though HomePresenterDefinition returns a HomePresenter.
            // Lookups must therefore use HomePresenterContract and pass the view as the first
            // parameter, because the definition reads component1.
            instanceRegistry.save(new BeanDefinition<>(instanceRegistry, Reflection.getOrCreateKotlinClass(HomePresenterContract.class), null, definition, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);
        }

        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches Function1, whose single argument is the Module.
     */
    public CatalogueModuleDefinition() {
        super(1);
    }
}
