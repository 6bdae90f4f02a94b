/*
 * Builds a poster tile on a CardView with a title, an image, a gradient, an optional 4K tag and a
 * progress bar for a playback position, all configured from XML attributes in init. The child
 * views are found lazily, once the layout has been inflated. Image requests go through
 * Glide.with(this), which is looked up again on each access. Both the load in loadImage and the
 * clear in setImage are posted to the view's queue, so they run later in the order they were
 * posted. A setImage call after loadImage therefore cancels that load. currentPosition and
 * lastPosition read back the bar's progress and max.
 */
package com.tv.odeon.ui.components.cards.posterCard

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.tv.odeon.R
import imageloading.buildRequest
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import app.util.ResourceUtils
import app.util.createSpinner
import app.util.getDrawable
/**
 * Карточка постера
 */
class PosterCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int = 0
) : CardView(context, attributeSet, defStyle) {

    //view
    private val titlePosterTextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.text_view_poster_title) }
    private val imagePosterImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.image_view_poster_image) }
    private val viewGradient by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.view_gradient) }
    private val currentPositionProgressBar by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ProgressBar>(R.id.progress_bar_current_position)
    }
        /**
         * Only set4kTagVisible changes this tag; its starting visibility comes from the layout.
         */
        private val imageTag4k by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.image_view_4k_tag) }

    private val loadingSpinner = createSpinner(context)
    var imageDefault: Drawable? = null
        private set
    @JvmField val notFoundDrawable = getDrawable(context, R.drawable.ic_poster_not_found_odeon)

    //manager for images
    private val imageRequestManager
        get() = Glide.with(this)

    //image
    var imageUrl: String = ""
        private set

    //current position
    val currentPosition
        get() = currentPositionProgressBar.progress

    //last position
    val lastPosition
        get() = currentPositionProgressBar.max

    //image
    fun getImage() = imagePosterImageView.drawable
    fun setImage(drawable: Drawable?) {
        // Clearing is posted, so it runs after the drawable is set below; a load still in flight
        // may replace it before then, so the drawable is set again after the clear.
        post {
            imageRequestManager.clear(imagePosterImageView)
            imagePosterImageView.setImageDrawable(drawable)
        }
        imagePosterImageView.setImageDrawable(drawable)
    }

    //title
    fun getTitle() = titlePosterTextView.text
    fun setTitle(value: CharSequence?) {
        titlePosterTextView.text = value
    }

    //title color
    fun getTitleColor() = titlePosterTextView.currentTextColor
    fun setTitleColor(color: Int) {
        titlePosterTextView.setTextColor(color)
    }

    fun getImageScaleType(): ImageView.ScaleType = imagePosterImageView.scaleType
    /**
     * Invalidating and requesting a layout make the new scale type apply on the next layout and
     * draw pass.
     */
    fun setImageScaleType(value: ImageView.ScaleType) {
        imagePosterImageView.scaleType = value
        invalidate()
        requestLayout()
    }

    init {
        val array = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.PosterCard,
            defStyle, 0
        )

        // The index read from posterImageScaleType selects an entry here by position, so the order
        // must match the attribute's values; for example, 6 selects CENTER_CROP.
        val scaleTypes = arrayOf(
            ImageView.ScaleType.MATRIX,
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE
        )

        View.inflate(context, R.layout.view_poster_card, this)

        setTitle(array.getString(R.styleable.PosterCard_posterTitleText))
        setTitleColor(array.getColor(R.styleable.PosterCard_posterTitleColor,
            ResourceUtils.getColor(this, R.color.colorPrimaryLightest)))

        val currentPosition = array.getInteger(R.styleable.PosterCard_posterCurrentPosition, 0)
        val lastPosition = array.getInteger(R.styleable.PosterCard_posterTimeTotal, 0)
        // The bar is shown only when the position is positive and strictly below the total. For
        // example, 50 of 200 shows it, while 0 of 200 or 200 of 200 hides it.
        val useCurrentPositionProgressBar = currentPosition > 0 && lastPosition > currentPosition

        currentPositionProgressBar.visibility = when {
            useCurrentPositionProgressBar -> View.VISIBLE
            else -> View.GONE
        }
        // Max is set before progress, so a progress above the default max of 100 is kept; e.g.
        // 150 of 200 ends at 150 of 200.
        if (useCurrentPositionProgressBar) {
            currentPositionProgressBar.max = lastPosition
            currentPositionProgressBar.progress = currentPosition
        }

        array.getString(R.styleable.PosterCard_posterImageUrl)?.let {
            loadImage(it, array.getDrawable(R.styleable.PosterCard_posterImageDefault))
        } ?: setImage(array.getDrawable(R.styleable.PosterCard_posterImageValue))

        // A missing attribute yields -1, which falls outside 0..7, so the scale type from the
        // layout is kept.
        setImageScaleType(array.getInt(R.styleable.PosterCard_posterImageScaleType, -1).let {
            if(it in 0..7) {
                scaleTypes[it]
            } else imagePosterImageView.scaleType
        })

        setUseGradient(array.getBoolean(R.styleable.PosterCard_posterShowGradient, false))

        // Recycled only after the last attribute has been read.
        array.recycle()
    }

    /**
     * False hides the tag with GONE, so it takes no space.
     */
    fun set4kTagVisible(value: Boolean) {
        imageTag4k.isVisible = value
    }

    /**
     * For a null or blank image, only imageDefault changes; the current picture stays and no
     * request starts.
     */
    fun loadImage(image: String?, default: Drawable?) {
        imageDefault = default
        if (!image.isNullOrBlank()) {
            imageUrl = image

            post {
                // The image is downsampled to fit inside the view. buildRequest can return null,
                // and then nothing is loaded.
                buildRequest(imageRequestManager, image, default, loadingSpinner, DownsampleStrategy.FIT_CENTER)
                    ?.into(imagePosterImageView)
            }
        }
    }

    /**
     * The gradient is removed from layout (GONE) rather than just hidden when it is not used.
     */
    fun setUseGradient(isUse: Boolean) {
        viewGradient.visibility = when {
            isUse -> View.VISIBLE
            else -> View.GONE
        }
    }
}
