/*
 * Runnable that loads a backdrop image into the details screen's background view. Its fields are
 * fixed at construction, and run switches on index: only 0 does any work, and any other value
 * returns without effect. For 0 the target must be a DetailsActivity whose Glide request manager
 * and background image view are ready. The request is built by ActivityHelper.loadImage and placed
 * into the view with into.
 */
package app.titledetails;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.theme.BaseThemedActivity;

import com.bumptech.glide.RequestBuilder;
import com.tv.odeon.ui.details.DetailsActivity;
import com.bumptech.glide.RequestManager;

import helpers.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;

public final class BackdropLoader implements Runnable {
    public final int index;
    public final BaseThemedActivity target;
    public final String backdropUrl;
    public final Drawable placeholder;
    public final Drawable errorDrawable;
    public final int cornerRadius;

    public BackdropLoader(BaseThemedActivity target, String backdropUrl, Drawable placeholder, Drawable errorDrawable, int cornerRadius, int index) {
        this.index = index;
        this.target = target;
        this.backdropUrl = backdropUrl;
        this.placeholder = placeholder;
        this.errorDrawable = errorDrawable;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void run() {
        int index = this.index;
        String str = this.backdropUrl;
        BaseThemedActivity baseThemedActivity = this.target;
        Drawable drawable;
        Drawable drawable2;
        int i;
        RequestBuilder requestBuilder;
        switch (index) {
            case 0:
                // The cast throws ClassCastException if the target is some other
                // BaseThemedActivity.
                DetailsActivity detailsActivity = (DetailsActivity) baseThemedActivity;
                drawable = this.placeholder;
                drawable2 = this.errorDrawable;
                i = this.cornerRadius;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$backdropUrl");
                requestBuilder = ActivityHelper.loadImage((RequestManager) detailsActivity.glide.getValue(), str, drawable, drawable2, null, i, 24);
                // A null builder means nothing is loaded and the view is left untouched.
                if (requestBuilder != null) {
                    ImageView imageView = detailsActivity.backgroundImageView;
                    // An unset backgroundImageView throws UninitializedPropertyAccessException
                    // rather than skipping the load.
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("backgroundImageView");
                        throw null;
                    }
                    requestBuilder.into(imageView);
                }
                break;
        }
    }
}
