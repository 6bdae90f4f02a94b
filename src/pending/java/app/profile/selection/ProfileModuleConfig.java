package app.profile.selection;

import ib.Function1;

import jb.Intrinsics;
import jb.Lambda;
import jb.Reflection;

import wa.Unit;

/**
 * Module body that registers ProfilePresenterFactory as the definition for
 * ProfileSelectionPresenter.
 */
public final class ProfileModuleConfig extends Lambda implements Function1 {
   public static final ProfileModuleConfig INSTANCE;

   static {
      ProfileModuleConfig instance = new ProfileModuleConfig();
      INSTANCE = instance;
   }

   public ProfileModuleConfig() {
      super(1);
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object moduleValue) {
      bf.a_2 module = (bf.a_2)moduleValue;
      Intrinsics.checkNotNullParameter(module, "$this$module");
      ProfilePresenterFactory factory = ProfilePresenterFactory.INSTANCE;
      ef.c_2 registry = module.a;
      ye.c_2 options = module.a(false);
      // The definition is keyed by the presenter interface and has no qualifier, so only one such
      // binding can exist.
      ye.a_2 definition = new ye.a_2<>(registry, Reflection.getOrCreateKotlinClass(ProfileSelectionPresenter.class), null, factory, 2, options);
      ef.c_2.a(registry, definition);
      return Unit.INSTANCE;
   }
}
