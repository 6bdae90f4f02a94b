/*
 * Click callback for a profile rating on ProfileSelectionActivity. The PRIVE rating goes through
 * the presenter's routeBySubscription, which leads home or to a subscribe prompt; any other rating
 * opens the main screen with that rating.
 */
package app.profile.selection;

import app.model3.Rating;

import com.tv.odeon.ui.profile.ProfileSelectionActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ProfileTypeClickHandler extends Lambda implements Function1 {
   public final ProfileSelectionActivity activity;

   public ProfileTypeClickHandler(ProfileSelectionActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object value) {
      Rating rating = (Rating)value;
      Intrinsics.checkNotNullParameter(rating, "it");
      boolean isPrive;
      // Compared against the PriveRating singleton, so only that object takes the presenter path.
      if (Intrinsics.areEqual(rating, Rating.PriveRating.INSTANCE)) {
         isPrive = true;
      } else {
         isPrive = false;
      }

      Unit result;
      if (isPrive) {
         // getValue creates the lazy presenter on first access and returns the same one
         // afterwards.
         ProfileSelectionPresenter presenter = (ProfileSelectionPresenter)
            this.activity.viewModelLazy.getValue();
         presenter.routeBySubscription();
         result = Unit.INSTANCE;
      } else {
         this.activity.openMainScreen(rating);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
