/*
 * Provides a background that switches between two child views made by ImageViewFactory. Each image
 * setter, including the Glide URL loader, writes into the currently hidden child and then calls
 * showNext so that child becomes visible. The companion helper starts an animator that loops
 * forever.
 */
package com.tv.odeon.utils.custom

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ViewSwitcher
import background.ImageViewFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BackgroundImageViewSwitcher(context: Context, attributeSet: AttributeSet?) : ViewSwitcher(context, attributeSet) {

    init {
        setFactory(ImageViewFactory(this, context))
    }

    fun setImageFromUrl(url: String) {
        // The image is loaded into a custom target and passed to setImageDrawable only when it is
        // ready, so a failed load leaves the current image on screen.
        Glide.with(context).asDrawable().load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                setImageDrawable(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    public override fun getAccessibilityClassName(): CharSequence? {
        return BackgroundImageViewSwitcher::class.java.name
    }

    @JvmField var imageView: ImageView? = null
    @JvmField var translateX: ObjectAnimator? = null
    @JvmField var scaleUpX: ObjectAnimator? = null
    @JvmField var scaleUpY: ObjectAnimator? = null

    // Each setter fills the hidden view and then switches to it.
    fun setImageDrawable(drawable: Drawable?) {
        (nextView as? ImageView)?.setImageDrawable(drawable)
        // The switch happens even when the next child is not an ImageView, in which case nothing
        // was set on it.
        showNext()
    }

    fun setImageResource(resId: Int) {
        (nextView as? ImageView)?.setImageResource(resId)
        showNext()
    }

    fun setImageURI(uri: Uri?) {
        (nextView as? ImageView)?.setImageURI(uri)
        showNext()
    }

    companion object {
        // Plays the animator back and forth without end.
        @JvmStatic fun configureAnimator(animator: ObjectAnimator) {
            with(animator) {
                // Each pass takes ten seconds, so with REVERSE one out-and-back cycle takes twenty
                // seconds.
                duration = 10000
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
    }
}
