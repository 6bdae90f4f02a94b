/*
 * Builds a focusable card-style button whose inflated layout holds an icon and a title.
 * Construction reads the title, background type, colour, size and icon from XML attributes into
 * the current fields and then calls updateViews once. Each public property setter stores its value
 * and calls updateViews again, which reapplies every field to the child views and the background.
 * Focus changes scale the card.
 */
package com.tv.odeon.utils.custom.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.getDimensionOrThrow
import com.tv.odeon.R
import util.animateScale
import app.util.getDrawable
class ButtonOutlined @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : CardView(context, attrs, defStyleAttr), View.OnClickListener, View.OnFocusChangeListener {

    private val imageView: ImageView
    private val textView: TextView

    private var currentTitle: String = ""
    private var currentBackgroundType: Int = BackgroundType.OutlinedWhite.ordinal
    private var currentTitleColor: Int = 0
    private var currentTitleSize: Float = 0f
    private var currentIcon: Drawable? = null

    var title: String
        get() = currentTitle
        set(newTitle) {
            currentTitle = newTitle
            updateViews()
        }

    var backgroundType: Int
        get() = currentBackgroundType
        set(newType) {
            currentBackgroundType = newType
            updateViews()
        }

    var titleColor: Int
        get() = currentTitleColor
        set(newTitleColor) {
            currentTitleColor = newTitleColor
            updateViews()
        }

    var titleSize: Float
        get() = currentTitleSize
        set(newSize) {
            currentTitleSize = newSize
            updateViews()
        }


    init {
        // With attachToRoot set to true, inflate returns the root, which is this button, so the
        // cast holds and both lookups search its new children.
        val view = LayoutInflater.from(context).inflate(R.layout.button_outlined, this, true) as CardView
        imageView = view.findViewById(R.id.image_view_outlined)
        textView = view.findViewById(R.id.text_view_outlined)

        setCardBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent))

        // The button is focusable even in touch mode so that the focus listener, and with it the
        // scale animation, can fire.
        isFocusable = true
        isFocusableInTouchMode = true
        onFocusChangeListener = this
        setOnClickListener(this)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ButtonOutlined, defStyleAttr, 0)

        typedArray.getString(R.styleable.ButtonOutlined_buttonOutlinedTitle)?.let { currentTitle = it }
        currentBackgroundType = typedArray.getInt(R.styleable.ButtonOutlined_buttonOutlinedBackgroundType, BackgroundType.OutlinedWhite.ordinal)
        currentTitleColor = typedArray.getColor(R.styleable.ButtonOutlined_buttonOutlinedTitleColor, ContextCompat.getColor(context, R.color.colorWhiteTV))
        // Without a size attribute the layout's own text size is kept.
        currentTitleSize = try {
            // getDimensionOrThrow yields pixels, and the division turns them into a
            // density-independent number that updateViews applies as sp; for example, 24px at
            // density 2 gives 12, shown as 12sp.
            typedArray.getDimensionOrThrow(R.styleable.ButtonOutlined_buttonOutlinedTitleSize) / typedArray.resources.displayMetrics.density
        } catch (e: IllegalArgumentException) {
            //Default value for textSize
            textView.textSize / typedArray.resources.displayMetrics.density
        }

        // A missing icon attribute returns null, so currentIcon stays null and the image view is
        // hidden.
        typedArray.getDrawable(R.styleable.ButtonOutlined_buttonOutlinedIcon)?.let { currentIcon = it }
        updateViews()

        // Recycling must follow the last attribute read, because a recycled TypedArray can no
        // longer be read.
        typedArray.recycle()
    }

    /**
     * XML inflation calls this two-argument form, which passes 0 so that no default style
     * attribute is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var icon: Drawable?
        get() = currentIcon
        set(newIcon) {
            currentIcon = newIcon
            updateViews()
        }

    /**
     * Reapplies every stored field together, so the order of setter calls does not matter and each
     * call redraws the whole button.
     */
    private fun updateViews() {
        //show image view if image is set, hide otherwise
        if (currentIcon != null) {
            imageView.visibility = View.VISIBLE
            // An icon with an empty title hides the text view so that only the icon is shown.
            if (currentTitle.isEmpty()) textView.visibility = View.GONE
        } else {
            imageView.visibility = View.GONE
        }

        //set background
        background = when (currentBackgroundType) {
            BackgroundType.Accent.ordinal -> getDrawable(context, BackgroundType.Accent.drawableRes)
            BackgroundType.OutlinedWhite.ordinal -> getDrawable(context, BackgroundType.OutlinedWhite.drawableRes)
            BackgroundType.OutlinedAccent.ordinal -> getDrawable(context, BackgroundType.OutlinedAccent.drawableRes)
            BackgroundType.Translucent.ordinal -> getDrawable(context, BackgroundType.Translucent.drawableRes)
            else -> getDrawable(context, BackgroundType.OutlinedWhite.drawableRes)
        }
        //update image view
        imageView.setImageDrawable(currentIcon)
        //update text view
        textView.text = currentTitle
        textView.textSize = currentTitleSize
        textView.setTextColor(currentTitleColor)
    }

    override fun onClick(v: View?) {

    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Focus gain enlarges the button slightly and focus loss scales it back.
        v?.animateScale(if (hasFocus) 1.02f else 1f, if (hasFocus) 1.02f else 1f, 25)
    }

    /**
     * Each ordinal is the int kept in backgroundType and read from the XML attribute, so the
     * values must stay distinct for updateViews to tell them apart.
     */
    sealed class BackgroundType(val ordinal: Int, @DrawableRes val drawableRes: Int) {
        object Accent : BackgroundType(0, R.drawable.bg_button_accent)
        object OutlinedWhite : BackgroundType(1, R.drawable.bg_button_outlined_white)
        object OutlinedAccent : BackgroundType(2, R.drawable.bg_button_outlined_accent)
        object Translucent : BackgroundType(3, R.drawable.bg_button_translucent)
    }
}
