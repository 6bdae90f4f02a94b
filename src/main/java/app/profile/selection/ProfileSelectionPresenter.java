/*
 * Operations the profile screen asks of its presenter, implemented by
 * ProfileSelectionPresenterImpl.
 */
package app.profile.selection;

import app.model3.Rating;

public interface ProfileSelectionPresenter {
   void loadProfiles();
   void refreshCustomer();
   void routeBySubscription();
   void startSlideshow(Rating profileType);
}
