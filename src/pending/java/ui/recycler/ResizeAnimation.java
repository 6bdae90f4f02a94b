/*
 * An Animation that resizes a view by writing interpolated width and height into its layout params
 * on every frame and requesting a layout. It moves from the size the view had when the animation
 * was built toward baseWidth plus widthOffset and baseHeight plus targetHeight.
 */
package ui.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ResizeAnimation extends Animation {
    public final View target;

    public final int baseWidth;

    public final int widthOffset;

    public final int baseHeight;

    public final int targetHeight;

    /**
     * Read once in the constructor, so the view must already be laid out; before layout both sizes
     * read as 0 and the animation grows from nothing.
     */
    public final int initialHeight;
    public final int initialWidth;

    public ResizeAnimation(View view, int baseHeight, int baseWidth, int targetHeight) {
        this.target = view;
        this.baseWidth = baseWidth;
        this.widthOffset = 0;
        this.baseHeight = baseHeight;
        this.targetHeight = targetHeight;
        this.initialHeight = view != null ? view.getHeight() : 0;
        this.initialWidth = view != null ? view.getWidth() : 0;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams heightParams;
        ViewGroup.LayoutParams widthParams;
        // The size interpolates linearly from the start size to the final size. For example, with
        // an initial height of 100, baseHeight 150 and targetHeight 50, the height is 150 at
        // halfway and 200 at the end.
        float newHeight = (this.baseHeight + this.targetHeight - this.initialHeight) * interpolatedTime + this.initialHeight;
        float newWidth = (this.baseWidth + this.widthOffset - this.initialWidth) * interpolatedTime + this.initialWidth;
        View view = this.target;
        if (view != null) {
            heightParams = view.getLayoutParams();
        } else {
            heightParams = null;
        }
        if (heightParams != null) {
            // The cast truncates, so fractional sizes round toward zero.
            heightParams.height = (int) newHeight;
        }
        if (view != null) {
            widthParams = view.getLayoutParams();
        } else {
            widthParams = null;
        }
        if (widthParams != null) {
            widthParams.width = (int) newWidth;
        }
        if (view != null) {
            view.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds() {
        // Tells the framework this animation changes the view's bounds rather than only drawing it
        // differently.
        return true;
    }
}
