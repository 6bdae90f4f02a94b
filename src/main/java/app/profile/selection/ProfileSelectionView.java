/*
 * Screen operations the presenter drives: listing profiles, showing or hiding the subscription
 * offer, routing, and playing an image slideshow with a given delay.
 */
package app.profile.selection;

import app.model.ExpirationInfo;

import java.util.ArrayList;

public interface ProfileSelectionView {
   void navigateToHome();
   void playSlideshow(ArrayList images, Long duration);
   void showProfiles(ArrayList profiles);
   void showSubscriptionOffer(ExpirationInfo info);
   void showSubscribePrompt();
   void hideSubscriptionOffer();
}
