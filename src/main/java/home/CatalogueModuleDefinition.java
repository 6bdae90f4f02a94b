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
 * Registers the home bindings. HomeWidgetApi uses a "single" definition (kind 1), while the other
 * three are factories (kind 2) and yield a new object on each lookup.
 */
public final class CatalogueModuleDefinition extends Lambda implements Function1 {
    public static final home.CatalogueModuleDefinition INSTANCE = new home.CatalogueModuleDefinition();

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // HomeWidgetApi singleton
        {
            RetrofitServiceDefinition definition = RetrofitServiceDefinition.INSTANCE;
            ScopeDefinition instanceRegistry = module.getRootScope();
            Options options = module.makeOptions(false, false);
            // These class keys are what PresenterDefinition and ViewModelDefinition resolve, so
            // changing a key here breaks those lookups.
            instanceRegistry.save(new BeanDefinition<>(instanceRegistry, Reflection.getOrCreateKotlinClass(HomeWidgetApi.class), null, definition, Kind.Single, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);
        }

        // HttpClient factory
        {
            home.HttpClientDefinition definition = home.HttpClientDefinition.INSTANCE;
            ScopeDefinition instanceRegistry_2 = module.getRootScope();
            Options options_2 = module.makeOptions(false, false);
            instanceRegistry_2.save(new BeanDefinition<>(instanceRegistry_2, Reflection.getOrCreateKotlinClass(Gson.class), null, definition, Kind.Factory, CollectionsKt.emptyList(), options_2, new Properties(), new Callbacks<>()), false);
        }

        // CataloguePresenter factory
        {
            home.PresenterDefinition definition = home.PresenterDefinition.INSTANCE;
            ScopeDefinition instanceRegistry_3 = module.getRootScope();
            Options options_3 = module.makeOptions(false, false);
            instanceRegistry_3.save(new BeanDefinition<>(instanceRegistry_3, Reflection.getOrCreateKotlinClass(HomeRepository.class), null, definition, Kind.Factory, CollectionsKt.emptyList(), options_3, new Properties(), new Callbacks<>()), false);
        }

        // HomePresenterContract factory
        {
            home.ViewModelDefinition definition = home.ViewModelDefinition.INSTANCE;
            ScopeDefinition instanceRegistry_4 = module.getRootScope();
            Options options_4 = module.makeOptions(false, false);
            // Registered under the contract type rather than HomePresenter, since callers such as
            // ItemSelectAction cast to HomePresenterContract.
            instanceRegistry_4.save(new BeanDefinition<>(instanceRegistry_4, Reflection.getOrCreateKotlinClass(HomePresenterContract.class), null, definition, Kind.Factory, CollectionsKt.emptyList(), options_4, new Properties(), new Callbacks<>()), false);
        }

        return Unit.INSTANCE;
    }

    public CatalogueModuleDefinition() {
        super(1);
    }
}
