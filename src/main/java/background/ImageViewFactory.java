/*
 * Supplies the view a ViewSwitcher asks for: a full-size ImageView stretched to fit, plus three
 * animators on it that shift it 50 along X and scale it to 1.1 on both axes. The new view and the
 * animators are written into fields of the given BackgroundImageViewSwitcher, so the switcher
 * holds them as shared state. Each animator is then passed to the switcher's static
 * configureAnimator. The imageView field must be set first, since every later step reads it back
 * from the switcher. Each call replaces all of those fields, so they refer to the view made last.
 */
package background;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.tv.odeon.utils.custom.BackgroundImageViewSwitcher;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewFactory implements ViewSwitcher.ViewFactory {
    /**
     * Switcher whose imageView, translateX, scaleUpX and scaleUpY fields makeView overwrites.
     */
    public final BackgroundImageViewSwitcher switcher;
    /**
     * Context used to construct each new ImageView.
     */
    public final Context context;

    public ImageViewFactory(BackgroundImageViewSwitcher backgroundImageViewSwitcher, Context context) {
        this.switcher = backgroundImageViewSwitcher;
        this.context = context;
    }

    public final View makeView() {
        BackgroundImageViewSwitcher backgroundImageViewSwitcher = this.switcher;
        // Both captured values are checked first, so a null switcher or context throws before any
        // view is built.
        Intrinsics.checkNotNullParameter(backgroundImageViewSwitcher, "this$0");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        ImageView imageView = new ImageView(context);
        // Stored before anything else because the scale type and all three animators read the view
        // back from this field.
        backgroundImageViewSwitcher.imageView = imageView;
        // The background fills the switcher in both directions.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ImageView imageView2 = backgroundImageViewSwitcher.imageView;
        if (imageView2 != null) {
            // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
            imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageView imageView3 = backgroundImageViewSwitcher.imageView;
            if (imageView3 != null) {
                // With a single value, the animator runs from the property's value at start time
                // to 50, moving the view right by 50 pixels.
                ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(imageView3, "translationX", new float[]{50.0f});
                Intrinsics.checkNotNullExpressionValue(translateAnimator, "ofFloat(...)");
                backgroundImageViewSwitcher.translateX = translateAnimator;
                ImageView imageView4 = backgroundImageViewSwitcher.imageView;
                if (imageView4 != null) {
                    // A target of 1.1 enlarges the view by ten percent, and scaleY below uses the
                    // same factor so both axes zoom equally.
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(imageView4, "scaleX", new float[]{1.1f});
                    Intrinsics.checkNotNullExpressionValue(scaleXAnimator, "ofFloat(...)");
                    backgroundImageViewSwitcher.scaleUpX = scaleXAnimator;
                    ImageView imageView5 = backgroundImageViewSwitcher.imageView;
                    if (imageView5 != null) {
                        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(imageView5, "scaleY", new float[]{1.1f});
                        Intrinsics.checkNotNullExpressionValue(scaleYAnimator, "ofFloat(...)");
                        backgroundImageViewSwitcher.scaleUpY = scaleYAnimator;
                        ObjectAnimator scaleUpX = backgroundImageViewSwitcher.scaleUpX;
                        if (scaleUpX != null) {
                            // All three animators get the same setup from configureAnimator before
                            // the view is returned.
                            BackgroundImageViewSwitcher.configureAnimator(scaleUpX);
                            ObjectAnimator scaleUpY = backgroundImageViewSwitcher.scaleUpY;
                            if (scaleUpY != null) {
                                BackgroundImageViewSwitcher.configureAnimator(scaleUpY);
                                ObjectAnimator translateX = backgroundImageViewSwitcher.translateX;
                                if (translateX != null) {
                                    BackgroundImageViewSwitcher.configureAnimator(translateX);
                                    ImageView imageView6 = backgroundImageViewSwitcher.imageView;
                                    if (imageView6 != null) {
                                        return imageView6;
                                    }
                                    // These branches run only when a field read back is null, and
                                    // each one throws UninitializedPropertyAccessException naming
                                    // that property.
                                    Intrinsics.throwUninitializedPropertyAccessException("imageView");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("translateX");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("scaleUpY");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("scaleUpX");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("imageView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("imageView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageView");
        throw null;
    }
}
