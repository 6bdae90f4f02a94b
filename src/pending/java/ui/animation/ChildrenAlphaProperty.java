/*
 * Animatable Float property named childrenAlpha. It sets the alpha of every direct child of a
 * ViewGroup and remembers the value in a view tag.
 */
package ui.animation;

import android.util.Property;
import android.view.ViewGroup;

import com.tv.odeon.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        ViewGroup object = (ViewGroup) obj;
        Float tag = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
        // A view never set through this property reads as fully opaque, 1.0.
        return tag == null ? Float.valueOf(1.0f) : tag;
    }

    @Override // android.util.Property
    public final void set(Object obj, Object value) {
        ViewGroup object = (ViewGroup) obj;
        float floatValue = (Float) value;
        // The tag, not the children, is what get reads, so it returns the last value set even if
        // children change alpha or are added later.
        object.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int childCount = object.getChildCount();
        for (int i = 0; i < childCount; i++) {
            object.getChildAt(i).setAlpha(floatValue);
        }
    }
}
