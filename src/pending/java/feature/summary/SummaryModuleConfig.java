package feature.summary;

import app.placeholder.Binding;

import modules.ModuleBuilder;

import scope.InstanceRegistry;

import definition.BeanOptions;
import definition.FactoryDefinition;

import functions.Function1;

import jvm.Intrinsics;
import jvm.Lambda;
import jvm.Reflection;

import core.Unit;

/**
 * Registers two factories: Binding built by ViewModelDefinition and Presenter built by
 * PresenterDefinition. The Presenter factory resolves Binding, so both registrations belong
 * together.
 */
public final class SummaryModuleConfig extends Lambda implements Function1 {
    public static final SummaryModuleConfig INSTANCE = new SummaryModuleConfig();

    public SummaryModuleConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleBuilder module = (ModuleBuilder) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        ViewModelDefinition viewModelDefinition = ViewModelDefinition.INSTANCE;
        InstanceRegistry instanceRegistry = module.registry;
        BeanOptions beanOptions = module.createOptions(false);
        // Each lookup runs the lambda again, and that lambda returns a new object.
        InstanceRegistry.register(instanceRegistry, new FactoryDefinition(instanceRegistry, Reflection.getOrCreateKotlinClass(Binding.class), null, viewModelDefinition, 2, beanOptions));

        PresenterDefinition presenterDefinition = PresenterDefinition.INSTANCE;
        InstanceRegistry instanceRegistry2 = module.registry;
        BeanOptions beanOptions2 = module.createOptions(false);
        InstanceRegistry.register(instanceRegistry2, new FactoryDefinition(instanceRegistry2, Reflection.getOrCreateKotlinClass(Presenter.class), null, presenterDefinition, 2, beanOptions2));

        return Unit.INSTANCE;
    }
}
