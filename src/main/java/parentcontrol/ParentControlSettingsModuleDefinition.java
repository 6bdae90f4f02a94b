/*
 * Fills a Koin module with one binding, ParentControlSettingsPresenter, produced by
 * ParentControlSettingsPresenterDefinition. As a factory, it yields a new presenter with its own
 * state on every lookup, so separate lookups never share presenter state.
 */
package parentcontrol;

import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
/**
 * The Koin module DSL calls INSTANCE with the module being built; the call registers the binding
 * and returns Unit.
 */
public final class ParentControlSettingsModuleDefinition extends Lambda implements Function1 {
    public static final ParentControlSettingsModuleDefinition INSTANCE = new ParentControlSettingsModuleDefinition();

    public ParentControlSettingsModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module moduleBuilder = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        // The definition takes the view from the lookup parameters, so each caller must pass its
        // ParentControlView as the first parameter when resolving the presenter.
        ParentControlSettingsPresenterDefinition presenterDefinition = ParentControlSettingsPresenterDefinition.INSTANCE;
        ScopeDefinition instanceRegistry = moduleBuilder.getRootScope();
        Options beanOptions = moduleBuilder.makeOptions(false, false);
        // A factory, unlike the singles used for the mac-type bindings. The definition checks its
        // receiver as $this$factory and takes a ParentControlView parameter.
        instanceRegistry.save(new BeanDefinition<>(instanceRegistry, Reflection.getOrCreateKotlinClass(ParentControlSettingsPresenter.class), null, presenterDefinition, Kind.Factory, CollectionsKt.emptyList(), beanOptions, new Properties(), new Callbacks<>()), false);
        return Unit.INSTANCE;
    }
}
