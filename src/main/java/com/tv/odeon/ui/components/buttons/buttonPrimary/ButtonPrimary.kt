/*
 * Builds a focusable framed button from an inflated layout holding a left icon, a title and a
 * right icon. Each property setter writes straight into those child views. The init block reads
 * the ButtonPrimary attributes and inflates the layout, then assigns every property. ButtonType
 * pairs a background with one color state list, which is shared by the text and both icon tints.
 */
package com.tv.odeon.ui.components.buttons.buttonPrimary

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.tv.odeon.R
import app.util.ResourceUtils.getDrawableCompat

class ODButtonPrimary(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    /**
     * The init block maps the XML integer to an entry by ordinal, so 0 is FILLED and 1 is
     * OUTLINED.
     */
    enum class ButtonType(val colorStateListRes: Int, val backgroundRes: Int) {
        FILLED(R.color.color_states_filled, R.drawable.bg_selector_filled),
        OUTLINED(R.color.color_states_outlined, R.drawable.bg_selector_outlined)
    }

    /**
     * Resolved lazily on first use, which has to come after the layout is inflated in init.
     */
    private val imageViewIconLeft by lazy { findViewById<ImageView>(R.id.iv_icon_left) }
    private val textViewTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val imageViewIconRight by lazy { findViewById<ImageView>(R.id.iv_icon_right) }

    private val defaultTitle = context.getString(R.string.button_primary_title_default)
    private val defaultTitleAppearance = R.style.OdeonTheme_TextTitle_md

    /**
     * The getter reads the TextView, not the backing field. A null title becomes the default and a
     * blank one hides the view.
     */
    var title : CharSequence? = defaultTitle
        get() {
            return textViewTitle.text
        }
        set(newTitle) {
            val finalTitle = newTitle ?: defaultTitle
            field = finalTitle
            textViewTitle.apply {
                visibility = if(!finalTitle.isNullOrBlank()) VISIBLE else GONE
                text = finalTitle
            }
        }

    var titleAppearance = R.style.OdeonTheme_TextTitle_md
    set(newTitleAppearance) {
        // resolvedId is the requested id when getResourceName succeeds and 0 when it throws, so an
        // unknown id gets the default style.
        val resolvedId = runCatching { context.resources.getResourceName(newTitleAppearance) }
            .fold({ newTitleAppearance }, { 0 })
        // Falls back to the default appearance when the id does not resolve
        field = if(resolvedId == 0 || resolvedId == -1) defaultTitleAppearance else newTitleAppearance

        TextViewCompat.setTextAppearance(textViewTitle, field)
    }

    var type: ButtonType = ButtonType.FILLED
        set(value) {
            field = value
            // The text and both icons get one state list, so all three follow the same view
            // states.
            background = getDrawableCompat(field.backgroundRes)
            val stateList = ContextCompat.getColorStateList(context, field.colorStateListRes)
            textViewTitle.setTextColor(stateList)
            imageViewIconLeft.imageTintList = stateList
            imageViewIconRight.imageTintList = stateList
        }

    var iconLeft: Drawable?
    get() = imageViewIconLeft.drawable
    set(value) {
        // A null drawable only hides the view; the previous image stays set, so the getter still
        // returns it.
        imageViewIconLeft.apply {
            if(value != null) {
                setImageDrawable(value)
                visibility = VISIBLE
            } else visibility = GONE
        }
    }

    var iconRight: Drawable?
    get() = imageViewIconRight.drawable
    set(value) {
        imageViewIconRight.apply {
            if(value != null) {
                setImageDrawable(value)
                visibility = VISIBLE
            } else visibility = GONE
        }
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ButtonPrimary, 0, 0)
        // This runs before the property assignments, whose setters touch the child views. The
        // initial values declared above go straight to backing fields and skip the setters.
        inflate(context, R.layout.view_button_primary, this)
        isFocusable = true
        title = typedArray.getString(R.styleable.ButtonPrimary_buttonPrimaryTitle) ?: defaultTitle
        titleAppearance = typedArray.getResourceId(R.styleable.ButtonPrimary_buttonPrimaryTextAppearance, R.style.OdeonTheme_TextTitle_md)
        iconLeft = typedArray.getDrawable(R.styleable.ButtonPrimary_buttonPrimaryIconLeft)
        iconRight = typedArray.getDrawable(R.styleable.ButtonPrimary_buttonPrimaryIconRight)
        // An ordinal outside the enum, such as 2, throws and falls back to FILLED.
        type = try {
            val ordinal = typedArray.getInt(R.styleable.ButtonPrimary_buttonPrimaryType, 0)
            ButtonType.values()[ordinal]
        } catch (e: Throwable) {
            ButtonType.FILLED
        }

        typedArray.recycle()
    }
}
