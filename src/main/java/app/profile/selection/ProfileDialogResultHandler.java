/*
 * Two-argument callback for a ConfirmDialogFragment answer. When the boolean is true it finishes
 * the ProfileSelectionActivity, and after either answer it dismisses the dialog and returns Unit.
 */
package app.profile.selection;

import app.fullscreen.ConfirmDialogFragment;

import com.tv.odeon.ui.profile.ProfileSelectionActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ProfileDialogResultHandler extends Lambda implements Function2 {
   public final ProfileSelectionActivity activity;

   public ProfileDialogResultHandler(ProfileSelectionActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object dialogValue, Object confirmedValue) {
      ConfirmDialogFragment dialog = (ConfirmDialogFragment)dialogValue;
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      // Unboxing throws NullPointerException if the second argument is null.
      boolean confirmed = (Boolean)confirmedValue;
      if (confirmed) {
         this.activity.finish();
      }

      // Dismissal runs after either answer, so the dialog is not left open when the user declines.
      dialog.dismiss();
      return Unit.INSTANCE;
   }
}
