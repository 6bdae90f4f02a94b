package app.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import app.util.DrawableLoadListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's Glide load with callbacks (the Java face of a Kotlin helper with default arguments). */
public final class ImageLoader {
    /**
     * Static helpers only, so there are no instances.
     */
    private ImageLoader() {
    }

    /**
     * Loads url into view, showing error when it fails; onError or onLoaded runs after, in
     * DrawableLoadListener's order (the header's title text when its logo fails, the logo faded in
     * when it loads). mask is unused.
     */
    public static void load(ImageView view, String url, DownsampleStrategy options, Drawable error,
                            Function0<Unit> onError, Function0<Unit> onLoaded, int mask) {
        // Glide.with(view) ties the load to the view's lifecycle. The listener runs when the load
        // succeeds or fails.
        Glide.with(view).load(url).downsample(options).error(error)
                .listener(new DrawableLoadListener(null, onError, onLoaded)).into(view);
    }

    /** The colour a hex string names ("#RRGGBB"), or fallback when it is blank or does not parse. */
    public static int parseColor(String hex, int fallback) {
        try {
            // Null or whitespace returns fallback without parsing. For example, "#FF0000" gives
            // 0xFFFF0000, and an unknown string throws and is caught below.
            return hex == null || hex.trim().isEmpty() ? fallback : android.graphics.Color.parseColor(hex);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** A dimension resource in pixels. */
    public static int dimension(android.content.res.Resources resources, int res) {
        // Rounds to whole pixels, and a non-zero size gives at least one pixel.
        return resources.getDimensionPixelSize(res);
    }
}
