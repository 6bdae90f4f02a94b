package background

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.util.createSpinner
import com.bumptech.glide.RequestManager
import imageloading.buildRequest

/**
 * The pending background load of BackgroundHost.loadBackground: the image at url into view, the
 * watermark when it fails, the fallback (a spinner when none) while it loads.
 */
fun backdropTask(requestManager: RequestManager, view: ImageView, url: String, watermark: Drawable?, fallback: Drawable?) = Runnable {
    // A spinner is built only when no fallback is given; a null request loads nothing into the
    // view.
    buildRequest(requestManager, url, watermark, fallback ?: createSpinner(view.context))?.into(view)
}
