/*
 * Glide request listener for drawable loads. On either outcome it hides an optional placeholder by
 * setting its alpha to zero, then runs the matching success or failure action. Both callbacks
 * return false, so Glide still carries out its own handling of the result or error.
 */
package app.util;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public final class DrawableLoadListener implements RequestListener<Drawable> {
    public final Drawable placeholder;
    /**
     * Unlike placeholder, both actions are invoked without a null check, so they must be non-null.
     */
    public final Function0<Unit> onFailureAction;
    public final Function0<Unit> onSuccessAction;

    public DrawableLoadListener(Drawable placeholder, Function0<Unit> onFailureAction, Function0<Unit> onSuccessAction) {
        this.placeholder = placeholder;
        this.onFailureAction = onFailureAction;
        this.onSuccessAction = onSuccessAction;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable placeholder = this.placeholder;
        if (placeholder != null) {
            placeholder.setAlpha(0);
        }
        onSuccessAction.invoke();
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Drawable placeholder = this.placeholder;
        if (placeholder != null) {
            placeholder.setAlpha(0);
        }
        onFailureAction.invoke();
        return false;
    }
}
