package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the url into this view; the error drawable shows when the url is empty or fails. */
fun ImageView.loadUrl(url: String?, errorUrl: Drawable?) {
    // A null or blank URL skips Glide and shows the error drawable at once.
    if (url.isNullOrBlank()) setImageDrawable(errorUrl)
    else Glide.with(this).load(url).error(errorUrl).into(this)
}
