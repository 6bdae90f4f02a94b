package imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the url into this view. */
fun ImageView.load(url: String?) {
    // Glide.with(this) ties the request to the lifecycle of the view's host.
    Glide.with(this).load(url).into(this)
}
