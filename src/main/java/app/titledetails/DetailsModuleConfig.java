/*
 * Koin module body that registers the details feature's three definitions in the module's root
 * scope. Each registration follows the same steps: take the root scope, make options with both
 * flags false, and save a BeanDefinition keyed by a class. Every definition has no qualifier, no
 * secondary types, and empty properties and callbacks. Because there is no qualifier, each class
 * key holds one unqualified definition.
 */
package app.titledetails;

import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import api.TitleApi;

import app.repository.DetailsInteractor;

public final class DetailsModuleConfig extends Lambda implements Function1 {
    public static final DetailsModuleConfig INSTANCE = new DetailsModuleConfig();

    public DetailsModuleConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Registers three definitions. Kind.Single is used only for TitleApi, matching its single
        // definition, while the rest are factories.
        Module module = (Module) obj;
        // Throws NullPointerException if invoked without a module.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        TitleApiDefinition titleApiDefinition = TitleApiDefinition.INSTANCE;
        ScopeDefinition registry = module.getRootScope();
        Options options = module.makeOptions(false, false);
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(TitleApi.class), null, titleApiDefinition, Kind.Single, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);
        // DetailsInteractor is a factory, so every lookup, including the one inside
        // PresenterDefinition, yields a fresh interactor.
        DetailsInteractorDefinition detailsInteractorDefinition = DetailsInteractorDefinition.INSTANCE;
        ScopeDefinition registry2 = module.getRootScope();
        Options options2 = module.makeOptions(false, false);
        registry2.save(new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(DetailsInteractor.class), null, detailsInteractorDefinition, Kind.Factory, CollectionsKt.emptyList(), options2, new Properties(), new Callbacks<>()), false);
        // The CompositeDisposable comes from the global modules (di/AccountModule.kt), where one
        // factory serves every screen; a second registration here would clash.
        PresenterDefinition presenterDefinition = PresenterDefinition.INSTANCE;
        // The presenter is keyed by DetailsView rather than by its own class. A scope lookup of
        // DetailsView therefore returns the TitleDetailsPresenter that PresenterDefinition builds,
        // and a new one each time.
        ScopeDefinition registry3 = module.getRootScope();
        Options options3 = module.makeOptions(false, false);
        registry3.save(new BeanDefinition<>(registry3, Reflection.getOrCreateKotlinClass(DetailsView.class), null, presenterDefinition, Kind.Factory, CollectionsKt.emptyList(), options3, new Properties(), new Callbacks<>()), false);
        return Unit.INSTANCE;
    }
}
