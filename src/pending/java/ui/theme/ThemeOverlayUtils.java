package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.tv.odeon.R;

import theming.ThemeContextWrapper;

public final class ThemeOverlayUtils {
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] MATERIAL_OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    /**
     * Returns the context unchanged when no materialThemeOverlay resolves. Otherwise it wraps the
     * context and re-applies any theme set on the view itself.
     */
    public static Context createThemedContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, MATERIAL_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        // Recycled before wrapping, so the array is not held across the second lookup.
        obtainStyledAttributes.recycle();
        // Skip wrapping when the context already carries this overlay.
        boolean alreadyThemed = context instanceof ThemeContextWrapper && ((ThemeContextWrapper) context).themeResource == resourceId;
        if (resourceId != 0 && !alreadyThemed) {
            ThemeContextWrapper themedContext = new ThemeContextWrapper(context, resourceId);
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
            int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
            int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
            obtainStyledAttributes2.recycle();
            // android:theme takes precedence, and the app's theme attribute is used only when
            // android:theme is absent.
            if (resourceId2 == 0) {
                resourceId2 = resourceId3;
            }
            if (resourceId2 != 0) {
                // Applied with force after the overlay, so the view's explicit theme wins over the
                // overlay on shared attributes.
                themedContext.getTheme().applyStyle(resourceId2, true);
            }
            return themedContext;
        }
        return context;
    }
}
