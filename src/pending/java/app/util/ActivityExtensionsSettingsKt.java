package app.util;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import settings.Settings;

/**
 * ActivityExtensionsKt's showFullscreenDialog, which opens the settings dialog
 * (settings.Settings); nothing in this program calls it.
 */
public final class ActivityExtensionsSettingsKt {

    /**
     * Every call creates and shows a new Settings dialog. Repeated calls before a dismiss can
     * stack dialogs that share one tag.
     */
    public static final void showFullscreenDialog(FragmentActivity activity) {
        Settings dialogFragment = Settings.Companion.newInstance();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The activity's class name serves as the fragment tag.
        dialogFragment.show(fragmentManager, activity.getClass().getName());
    }
}
