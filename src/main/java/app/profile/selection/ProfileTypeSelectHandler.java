/*
 * Selection callback for a profile rating that asks the activity's lazily obtained presenter to
 * start the slideshow. The presenter looks up the profile whose type equals the rating's title and
 * sends its images to the view.
 */
package app.profile.selection;

import app.model3.Rating;

import com.tv.odeon.ui.profile.ProfileSelectionActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ProfileTypeSelectHandler extends Lambda implements Function1 {
   public final ProfileSelectionActivity activity;

   public ProfileTypeSelectHandler(ProfileSelectionActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object value) {
      Rating rating = (Rating)value;
      Intrinsics.checkNotNullParameter(rating, "it");
      ProfileSelectionPresenter presenter = (ProfileSelectionPresenter)this.activity.viewModelLazy.getValue();
      presenter.startSlideshow(rating);
      return Unit.INSTANCE;
   }
}
