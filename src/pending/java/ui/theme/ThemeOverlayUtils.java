/*
 * Wraps a context in a ThemeContextWrapper for the materialThemeOverlay read from a view's
 * attributes, then reapplies the view's own theme on top. The original context comes back when no
 * overlay resolves or the wrapper already carries it.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.tv.odeon.R;

import theming.ThemeContextWrapper;

public final class ThemeOverlayUtils {
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] MATERIAL_OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    public static Context createThemedContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray overlayAttributes = context.obtainStyledAttributes(attributeSet, MATERIAL_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        // 0 means no overlay was found, which leads to returning the context unwrapped.
        int overlayId = overlayAttributes.getResourceId(0, 0);
        overlayAttributes.recycle();
        // Skip wrapping when the context already carries this overlay.
        boolean alreadyThemed = context instanceof ThemeContextWrapper && ((ThemeContextWrapper) context).themeResource == overlayId;
        if (overlayId != 0 && !alreadyThemed) {
            ThemeContextWrapper themedContext = new ThemeContextWrapper(context, overlayId);
            TypedArray themeAttributes = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
            // android:theme at index 0 wins; R.attr.theme at index 1 is used only when the first
            // is absent.
            int viewThemeId = themeAttributes.getResourceId(0, 0);
            int appThemeId = themeAttributes.getResourceId(1, 0);
            themeAttributes.recycle();
            if (viewThemeId == 0) {
                viewThemeId = appThemeId;
            }
            if (viewThemeId != 0) {
                // With force true, the view theme's values override those of the overlay just
                // applied.
                themedContext.getTheme().applyStyle(viewThemeId, true);
            }
            return themedContext;
        }
        return context;
    }
}
