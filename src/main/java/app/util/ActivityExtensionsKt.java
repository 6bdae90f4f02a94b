package app.util;

import android.app.Dialog;
import android.view.View;


import com.tv.odeon.R;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function2;
import app.fullscreen.ConfirmDialogFragment;


public final class ActivityExtensionsKt {

    /**
     * Shows a confirmation dialog; each set bit of {@code defaultsMask} replaces the
     * matching argument with its default value.
     */
    public static void showDialog(FragmentActivity activity, String title, String message, String buttonTitle,
            String leftButtonTitle, boolean cancelable, Function2 listener, int defaultsMask) {
        // Each argument has its own mask bit. Bit 2 is never checked, so message is always used as
        // passed. For example, mask 0x14 keeps the title but uses the default button text and the
        // tag below.
        if ((defaultsMask & 1) != 0) {
            title = activity.getString(R.string.alert_title_attention);
        }
        if ((defaultsMask & 4) != 0) {
            buttonTitle = activity.getString(R.string.alert_button_text_positive);
        }
        if ((defaultsMask & 8) != 0) {
            leftButtonTitle = null;
        }
        String tag;
        // The tag stays null unless bit 0x10 is set.
        if ((defaultsMask & 0x10) != 0) {
            tag = "FullscreenDialogFragment";
        } else {
            tag = null;
        }
        // Bit 0x20 forces a non-cancelable dialog, whatever value was passed in.
        if ((defaultsMask & 0x20) != 0) {
            cancelable = false;
        }
        if ((defaultsMask & 0x40) != 0) {
            listener = null;
        }
        ConfirmDialogFragment dialogFragment = new ConfirmDialogFragment(activity);
        dialogFragment.titleText = title;
        dialogFragment.messageText = message;
        dialogFragment.buttonText = buttonTitle;
        dialogFragment.leftButtonTitle = leftButtonTitle;
        dialogFragment.setCancelable(cancelable);
        // A dialog may already exist only after the fragment created one, so it gets the flag
        // directly as well. For a new fragment this is null.
        Dialog dialog = dialogFragment.getDialog();
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        dialogFragment.resultListener = listener;
        // Shown through the activity held by the fragment, using the tag chosen above.
        dialogFragment.show(dialogFragment.parent.getSupportFragmentManager(), tag);
    }

    /** A utility function for going to fullscreen mode. */
    public static final void enterFullscreen(FragmentActivity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                // Set the content to appear under the system bars so that the content
                // doesn't resize when the system bars hide and show.
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the nav bar and status bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        // Keep the app in immersive mode.
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
