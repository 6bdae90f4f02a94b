package home;

import api.HomeWidgetApi;
import definitions.BeanOptions;
import definitions.FactoryDefinition;
import injection.InstanceRegistry;
import json.tree.HttpClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import modules.ModuleBuilder;
import presentation.CataloguePresenter;

/**
 * Registers the home bindings. HomeWidgetApi uses a "single" definition (kind 1), while the other
 * three are factories (kind 2) and yield a new object on each lookup.
 */
public final class CatalogueModuleDefinition extends Lambda implements Function1 {
    public static final home.CatalogueModuleDefinition INSTANCE = new home.CatalogueModuleDefinition();

    @Override
    public final Object invoke(Object obj) {
        ModuleBuilder module = (ModuleBuilder) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // HomeWidgetApi singleton
        {
            RetrofitServiceDefinition definition = RetrofitServiceDefinition.INSTANCE;
            InstanceRegistry instanceRegistry = module.instanceRegistry;
            BeanOptions options = module.options(false);
            // These class keys are what PresenterDefinition and ViewModelDefinition resolve, so
            // changing a key here breaks those lookups.
            InstanceRegistry.register(instanceRegistry, new FactoryDefinition(instanceRegistry, Reflection.getOrCreateKotlinClass(HomeWidgetApi.class), null, definition, 1, options));
        }

        // HttpClient factory
        {
            home.HttpClientDefinition definition = home.HttpClientDefinition.INSTANCE;
            InstanceRegistry instanceRegistry_2 = module.instanceRegistry;
            BeanOptions options_2 = module.options(false);
            InstanceRegistry.register(instanceRegistry_2, new FactoryDefinition(instanceRegistry_2, Reflection.getOrCreateKotlinClass(HttpClient.class), null, definition, 2, options_2));
        }

        // CataloguePresenter factory
        {
            home.PresenterDefinition definition = home.PresenterDefinition.INSTANCE;
            InstanceRegistry instanceRegistry_3 = module.instanceRegistry;
            BeanOptions options_3 = module.options(false);
            InstanceRegistry.register(instanceRegistry_3, new FactoryDefinition(instanceRegistry_3, Reflection.getOrCreateKotlinClass(CataloguePresenter.class), null, definition, 2, options_3));
        }

        // HomePresenterContract factory
        {
            home.ViewModelDefinition definition = home.ViewModelDefinition.INSTANCE;
            InstanceRegistry instanceRegistry_4 = module.instanceRegistry;
            BeanOptions options_4 = module.options(false);
            // Registered under the contract type rather than HomePresenter, since callers such as
            // ItemSelectAction cast to HomePresenterContract.
            InstanceRegistry.register(instanceRegistry_4, new FactoryDefinition(instanceRegistry_4, Reflection.getOrCreateKotlinClass(HomePresenterContract.class), null, definition, 2, options_4));
        }

        return Unit.INSTANCE;
    }

    public CatalogueModuleDefinition() {
        super(1);
    }
}
