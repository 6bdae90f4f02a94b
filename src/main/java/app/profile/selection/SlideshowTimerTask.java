/*
 * Timer task that posts a SlideshowFrameTask to the activity's UI thread on each run, because the
 * Timer runs tasks on its own thread. Every frame task shares the same image list and counter.
 */
package app.profile.selection;

import com.tv.odeon.ui.profile.ProfileSelectionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import kotlin.jvm.internal.Ref.IntRef;
public final class SlideshowTimerTask extends TimerTask {
   public final ProfileSelectionActivity activity;
   public final IntRef counter;
   public final List images;

   public SlideshowTimerTask(ProfileSelectionActivity activity, ArrayList images, IntRef counter) {
      super();
      this.activity = activity;
      this.images = images;
      this.counter = counter;
   }

   public final void run() {
      this.activity.runOnUiThread(new SlideshowFrameTask(this.activity, this.images, this.counter));
   }
}
