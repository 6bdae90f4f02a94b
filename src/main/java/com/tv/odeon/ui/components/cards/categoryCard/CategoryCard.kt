/*
 * Builds a category tile on a CardView: it inflates a layout with an image, a title and a gradient
 * overlay, then fills them from the XML attributes in init. The child views are looked up lazily,
 * so the layout must be inflated before any accessor runs. Images either load from a URL through a
 * Glide request manager bound to the application context, or are set directly. setImage cancels a
 * pending load before it sets a drawable, and loadImage records the default drawable and the URL
 * before it starts a request.
 */
package com.tv.odeon.ui.components.cards.categoryCard

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.tv.odeon.R
import imageloading.buildRequest
import app.util.ResourceUtils
import app.util.createSpinner
import app.util.getDrawable
class CategoryCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int = 0
): CardView(context, attributeSet, defStyle) {

    //view
    private val imageImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.image_view_category_image) }
    private val titleTextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.text_view_category_title) }
    private val viewGradient by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.view_gradient) }
    private val loadingSpinner = createSpinner(context)
    /**
     * Only loadImage sets this, and it does so even when the URL is blank.
     */
    var imageDefault: Drawable? = null
        private set
    @JvmField val notFoundDrawable = getDrawable(context, R.drawable.ic_poster_not_found_odeon)
    //manager for images
    private val requestManager =
        Glide.with(context.applicationContext)
    //image
    var imageUrl: String = ""
        private set

    //image
    fun getImage() = imageImageView.drawable
    fun setImage(drawable: Drawable?) {
        // Cancels any Glide load into this view, so a late result cannot overwrite the drawable
        // set next.
        requestManager.clear(imageImageView)
        imageImageView.setImageDrawable(drawable)
    }
    
    //title
    fun getTitle() = titleTextView.text
    fun setTitle(value: CharSequence?) {
        titleTextView.text = value
    }

    //title color
    fun getTitleColor() = titleTextView.currentTextColor
    fun setTitleColor(color: Int) {
        titleTextView.setTextColor(color)
    }

    init {
        // These attributes are read throughout init and must be recycled once the last one has
        // been read.
        val array = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.CategoryCard,
            defStyle, 0
        )

        // The layout is attached as children of this card, which makes the lazy view lookups
        // valid.
        View.inflate(context, R.layout.view_category_card, this)

        setTitle(array.getString(R.styleable.CategoryCard_cardTextTitle))
        // When the attribute is absent, the title falls back to the light primary color.
        setTitleColor(array.getColor(R.styleable.CategoryCard_cardTextColor,
            ResourceUtils.getColor(this, R.color.colorPrimaryLightest)))
        // A URL attribute loads through Glide with the default image as its placeholder; without a
        // URL the image value is shown directly.
        array.getString(R.styleable.CategoryCard_cardImageUrl)?.let {
            loadImage(it, array.getDrawable(R.styleable.CategoryCard_cardImageDefault))
        } ?: setImage(array.getDrawable(R.styleable.CategoryCard_cardImageValue))

        // The gradient stays hidden unless the attribute is true.
        setUseGradient(array.getBoolean(R.styleable.CategoryCard_cardShowGradient, false))
        array.recycle()
    }

    /**
     * For a null or blank image, only imageDefault changes; the current picture stays and no
     * request starts.
     */
    fun loadImage(image: String?, default: Drawable?) {
        imageDefault = default
        if (!image.isNullOrBlank()) {
            imageUrl = image

            // buildRequest can return null, and in that case nothing is loaded.
            buildRequest(requestManager, image, default, loadingSpinner)
                ?.into(imageImageView)
        }
    }

    fun setUseGradient(isUse: Boolean) {
        viewGradient.visibility = when {
            isUse -> View.VISIBLE
            else -> View.GONE
        }
    }

}
