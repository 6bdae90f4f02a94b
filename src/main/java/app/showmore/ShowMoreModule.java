package app.showmore;

import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import org.koin.dsl.ModuleKt;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.module.Module;
import api.SubcategoryTitlesApi;

import app.profile2.ProfileDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Dependency module wiring the show-more screen: the API, its data source and the presenter.
 */
public final class ShowMoreModule {

    public static final Module module = ModuleKt.module(false, false, ShowMoreModule.ModuleDefinition.INSTANCE);

    public static final class ModuleDefinition extends Lambda implements Function1 {

        public static final ShowMoreModule.ModuleDefinition INSTANCE = new ShowMoreModule.ModuleDefinition();

        public ModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Module $this$module = (Module) obj;
            Intrinsics.checkNotNullParameter($this$module, "$this$module");
            // SubcategoryTitlesApi comes from the genres module (di.AppModules), which registers it
            // once for both screens.
            UseCaseFactory definition2 = UseCaseFactory.INSTANCE;
            ScopeDefinition c2 = $this$module.getRootScope();
            Options beanOptions2 = $this$module.makeOptions(false, false);
            c2.save(new BeanDefinition<>(c2, Reflection.getOrCreateKotlinClass(ProfileDataSource.class), null, definition2, Kind.Factory, CollectionsKt.emptyList(), beanOptions2, new Properties(), new Callbacks<>()), false);
            PresenterFactory definition3 = PresenterFactory.INSTANCE;
            ScopeDefinition c3 = $this$module.getRootScope();
            Options beanOptions3 = $this$module.makeOptions(false, false);
            // The presenter is bound to the interface type, so callers must ask for
            // ShowMorePresenter, not the implementation.
            c3.save(new BeanDefinition<>(c3, Reflection.getOrCreateKotlinClass(ShowMorePresenter.class), null, definition3, Kind.Factory, CollectionsKt.emptyList(), beanOptions3, new Properties(), new Callbacks<>()), false);
            return Unit.INSTANCE;
        }
    }

}
