/*
 * Shows one slideshow frame on the activity's image switcher. It picks a URL from the list using
 * the shared counter wrapped by the list size, then advances the counter for the next run.
 */
package app.profile.selection;

import com.tv.odeon.ui.profile.ProfileSelectionActivity;
import com.tv.odeon.utils.custom.BackgroundImageViewSwitcher;

import java.util.List;

import kotlin.jvm.internal.Ref.IntRef;
public final class SlideshowFrameTask implements Runnable {
   public final IntRef counter;
   public final List images;
   public final ProfileSelectionActivity activity;

   public SlideshowFrameTask(ProfileSelectionActivity activity, List images, IntRef counter) {
      this.images = images;
      this.counter = counter;
      this.activity = activity;
   }

   @Override
   public final void run() {
      List imageUrls = this.images;
      // An empty list shows nothing and avoids a modulo by zero.
      if (!imageUrls.isEmpty()) {
         IntRef index = this.counter;
         // Wrapping before use keeps the index in range: with 3 images, a counter of 3 becomes 0,
         // shows the first URL and is stored back as 1.
         int position = index.element % imageUrls.size();
         index.element = position;
         ProfileSelectionActivity screen = this.activity;
         ((BackgroundImageViewSwitcher) screen.imageSwitcher.getValue()).setImageFromUrl((String)imageUrls.get(position));
         ++index.element;
      }

   }
}
