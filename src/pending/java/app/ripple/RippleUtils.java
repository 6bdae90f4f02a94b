/*
 * Derives ripple colors from a ColorStateList. One method reads the color for a state set and
 * doubles its alpha. Another turns a null list into a transparent one and, on API 27 and below,
 * warns when the default color is transparent but the enabled-and-pressed color is not. A third
 * tests whether a state set has the enabled state plus a focused, pressed or hovered state. The
 * state-set constants are ready-made inputs for these lookups.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

/**
 * Helper methods for ripple colors.
 */
public final class RippleUtils {
    public static final String TAG = RippleUtils.class.getSimpleName();

    public static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
    public static final int[] SELECTED_PRESSED_STATE_SET = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE_SET = new int[]{android.R.attr.state_selected};
    public static final int[] ENABLED_PRESSED_STATE_SET = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static int getRippleColor(@Nullable ColorStateList rippleColor, @NonNull int[] stateSet) {
        // Doubles the alpha of the color for the given state.
        int color = (rippleColor != null) ? rippleColor.getColorForState(stateSet, rippleColor.getDefaultColor()) : Color.TRANSPARENT;
        // Example: an alpha of 0x40 becomes 0x80, and an alpha of 0x90 would double to 0x120, so
        // it is capped at 0xFF; a null list gives transparent, whose alpha stays 0.
        return ColorUtils.setAlphaComponent(color, Math.min(2 * Color.alpha(color), 0xFF)); // Saturate to 255 alpha.
    }

    @NonNull
    public static ColorStateList withOpaqueDefault(@Nullable ColorStateList rippleColor) {
        if (rippleColor != null) {
            // Up to API 27, warn when the default color is transparent but the enabled and pressed color is not.
            int defaultAlpha = Color.alpha(rippleColor.getDefaultColor());
            // O_MR1 is API 27; the pressed color is read with 0 as its fallback, so a list with no
            // matching state counts as transparent and no warning is logged.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && defaultAlpha == 0
                    && Color.alpha(rippleColor.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) != 0) {
                Log.w(TAG,
                        "Use a non-transparent color for the default color as it will be used to finish"
                                + " ripple animations.");
            }
        } else {
            // Without a ripple color, fall back to a transparent one.
            rippleColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        // A non-null list comes back unchanged; the check above only logs.
        return rippleColor;
    }

    public static boolean isEnabledAndActive(@NonNull int[] stateSet) {
        boolean foundEnabledState = false;
        boolean foundActiveState = false;
        // The order of states in the set does not matter, and a set holding only pressed, or only
        // enabled, gives false.
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                foundEnabledState = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                foundActiveState = true;
            }
        }
        return foundEnabledState && foundActiveState;
    }
}
