/*
 * Module-building lambda that adds two factory bean definitions to the module's root scope. Each
 * is keyed by its Kotlin class, with no qualifier, no secondary types, options from
 * makeOptions(false, false), empty properties and empty callbacks.
 */
package feature.summary;

import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import app.placeholder.Binding;

import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
/**
 * Registers two factories: Binding built by BindingDefinition and Presenter built by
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
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        BindingDefinition bindingDefinition = BindingDefinition.INSTANCE;
        ScopeDefinition instanceRegistry = module.getRootScope();
        Options beanOptions = module.makeOptions(false, false);
        // Factory kind makes Koin call BindingDefinition on each resolve instead of caching one
        // instance.
        instanceRegistry.save(new BeanDefinition<>(instanceRegistry, Reflection.getOrCreateKotlinClass(Binding.class), null, bindingDefinition, Kind.Factory, CollectionsKt.emptyList(), beanOptions, new Properties(), new Callbacks<>()), false);

        PresenterDefinition presenterDefinition = PresenterDefinition.INSTANCE;
        ScopeDefinition instanceRegistry2 = module.getRootScope();
        Options beanOptions2 = module.makeOptions(false, false);
        // The key is the Presenter interface, not SummaryPresenter, so callers must resolve
        // Presenter to reach PresenterDefinition.
        instanceRegistry2.save(new BeanDefinition<>(instanceRegistry2, Reflection.getOrCreateKotlinClass(Presenter.class), null, presenterDefinition, Kind.Factory, CollectionsKt.emptyList(), beanOptions2, new Properties(), new Callbacks<>()), false);

        // Returns Unit because the lambda acts only through the module it receives.
        return Unit.INSTANCE;
    }
}
