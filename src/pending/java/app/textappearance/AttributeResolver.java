/*
 * Resolves a styled attribute to a color state list or a drawable. It goes through ResourceCache
 * when the attribute refers to a resource and falls back to the typed array otherwise.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintTypedArray;

import resources.ResourceCache;

public final class AttributeResolver {
    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int index) {
        int resourceId;
        ColorStateList colorStateList;
        // Three conditions are tested in order: the attribute is set, it names a resource (id not
        // 0), and the cache returns a result. For example, a literal color value gives resource id
        // 0, so the typed array's own getColorStateList handles it; the same fallback applies when
        // the cache returns null.
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (colorStateList = ResourceCache.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return typedArray.getColorStateList(index);
    }

    public static ColorStateList resolveAppCompatColorStateList(Context context, TintTypedArray tintTypedArray, int index) {
        int resourceId;
        ColorStateList colorStateList;
        if (tintTypedArray.hasValue(index) && (resourceId = tintTypedArray.getResourceId(index, 0)) != 0 && (colorStateList = ResourceCache.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return tintTypedArray.getColorStateList(index);
    }

    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
        int resourceId;
        Drawable drawable;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (drawable = ResourceCache.getDrawable(context, resourceId)) != null) {
            return drawable;
        }
        return typedArray.getDrawable(index);
    }
}
