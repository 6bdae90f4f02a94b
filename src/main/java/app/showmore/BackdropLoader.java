/*
 * Runnable that loads a backdrop image into the show-more activity's background view through
 * Glide. It captures the activity, the image address, an optional backdrop drawable, an optional
 * placeholder drawable and a corner radius. When run, it replaces a missing backdrop with the
 * activity's watermark drawable and a missing placeholder with a spinner. It then asks
 * ActivityHelper.loadImage for a request and, if one comes back, starts it into the background
 * ImageView.
 */
package app.showmore;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.tv.odeon.ui.showmore.ShowMoreActivity;

import helpers.ActivityHelper;
import app.util.ContextUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BackdropLoader implements Runnable {

    public final ShowMoreActivity activity;
    public final String backdropUrl;
    public final Drawable backdrop;
    public final Drawable placeholder;
    public final int cornerRadius;

    public BackdropLoader(ShowMoreActivity activity, String backdropUrl, Drawable backdrop, Drawable placeholder, int cornerRadius) {
        this.activity = activity;
        this.backdropUrl = backdropUrl;
        this.backdrop = backdrop;
        this.placeholder = placeholder;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void run() {
        ShowMoreActivity activity = this.activity;
        // These checks fail right away if the activity or the address is null, before any request
        // is built.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String backdropUrl = this.backdropUrl;
        Intrinsics.checkNotNullParameter(backdropUrl, "$backdropUrl");
        RequestManager backgroundRequestManager = (RequestManager) activity.glideRequestManager.getValue();
        Intrinsics.checkNotNullExpressionValue(backgroundRequestManager, "<get-backgroundRequestManager>(...)");
        Drawable backdrop = this.backdrop;
        // A null backdrop falls back to the drawable for the activity's watermark resource id.
        if (backdrop == null) {
            backdrop = ContextUtilsKt.getDrawable(activity, activity.watermarkResId);
        }
        Drawable placeholder = this.placeholder;
        // A null placeholder falls back to a spinner drawable created for the activity.
        if (placeholder == null) {
            placeholder = ContextUtilsKt.createSpinner(activity);
        }
        RequestBuilder<Drawable> loadMediaAsDrawable = ActivityHelper.loadImage(backgroundRequestManager, backdropUrl, backdrop, placeholder, null, this.cornerRadius, 24);
        // loadImage may return null; in that case nothing is started and the view keeps its
        // current image.
        if (loadMediaAsDrawable != null) {
            Object value = activity.backgroundImageView.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            loadMediaAsDrawable.into((ImageView) value);
        }
    }
}
