/*
 * Koin factory that builds a new ProfileSelectionPresenterImpl on each call. The view comes from
 * the first definition parameter, each presenter gets its own new CompositeDisposable, and the
 * GenreSource and ContentStateSource are resolved from the calling scope.
 */
package app.profile.selection;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.genres.source.GenreSource;
import app.ui.state.ContentStateSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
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
      Scope scope = (Scope)scopeValue;
      // The caller must pass the view as the first definition parameter; component1 returns it
      // without a type check at this point.
      ProfileSelectionView view = ((DefinitionParameters)parametersValue).component1();
      // A separate container per presenter means clearing one presenter's subscriptions leaves
      // other instances' subscriptions running.
      CompositeDisposable disposables = new CompositeDisposable();
      Object customerRepository = scope.get(Reflection.getOrCreateKotlinClass(GenreSource.class), null, null);
      Object settingsRepository = scope.get(Reflection.getOrCreateKotlinClass(ContentStateSource.class), null, null);
      return new ProfileSelectionPresenterImpl(
         view, disposables, (GenreSource)customerRepository, (ContentStateSource)settingsRepository
      );
   }
}
