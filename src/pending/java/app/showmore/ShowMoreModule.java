package app.showmore;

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

    public static final bf.a_2 module = b1.v_2.O(false, ShowMoreModule.ModuleDefinition.INSTANCE, 3);

    public static final class ModuleDefinition extends Lambda implements Function1 {

        public static final ShowMoreModule.ModuleDefinition INSTANCE = new ShowMoreModule.ModuleDefinition();

        public ModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            bf.a_2 $this$module = (bf.a_2) obj;
            Intrinsics.checkNotNullParameter($this$module, "$this$module");
            // SubcategoryTitlesApi comes from the genres module (di.AppModules), which registers it
            // once for both screens.
            UseCaseFactory definition2 = UseCaseFactory.INSTANCE;
            ef.c_2 c2 = $this$module.a;
            ye.c_2 beanOptions2 = $this$module.a(false);
            ef.c_2.a(c2, new ye.a_2<>(c2, Reflection.getOrCreateKotlinClass(ProfileDataSource.class), null, definition2, 2, beanOptions2));
            PresenterFactory definition3 = PresenterFactory.INSTANCE;
            ef.c_2 c3 = $this$module.a;
            ye.c_2 beanOptions3 = $this$module.a(false);
            // The presenter is bound to the interface type, so callers must ask for
            // ShowMorePresenter, not the implementation.
            ef.c_2.a(c3, new ye.a_2<>(c3, Reflection.getOrCreateKotlinClass(ShowMorePresenter.class), null, definition3, 2, beanOptions3));
            return Unit.INSTANCE;
        }
    }

}
