package app.profile.selection;

import androidx.appcompat.widget.r0_2;

import app.genres.source.GenreSource;
import app.ui.state.ContentStateSource;

import ib.Function2;

import jb.Lambda;
import jb.Reflection;

/**
 * Koin-style factory that builds a presenter from the view passed as the first definition
 * parameter.
 */
public final class ProfilePresenterFactory extends Lambda implements Function2 {
   public static final ProfilePresenterFactory INSTANCE;

   static {
      ProfilePresenterFactory instance = new ProfilePresenterFactory();
      INSTANCE = instance;
   }

   public ProfilePresenterFactory() {
      super(2);
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object scopeValue, Object parametersValue) {
      ef.b_2 scope = (ef.b_2)scopeValue;
      // The view is taken by destructuring the parameters, so the caller has to pass it first.
      ProfileSelectionView view = (ProfileSelectionView)
         r0_2.c(scope, "$this$factory", (cf.a_2)parametersValue, "<name for destructuring parameter 0>");
      // Every presenter gets its own new disposables container, and refreshCustomer adds its
      // subscriptions to it.
      ia.a_2 disposables = new ia.a_2();
      // The repositories are resolved from the scope by class, so both have to be registered in
      // some loaded module.
      Object customerRepository = scope.a(null, Reflection.getOrCreateKotlinClass(GenreSource.class), null);
      Object settingsRepository = scope.a(null, Reflection.getOrCreateKotlinClass(ContentStateSource.class), null);
      return new ProfileSelectionPresenterImpl(
         view, disposables, (GenreSource)customerRepository, (ContentStateSource)settingsRepository
      );
   }
}
