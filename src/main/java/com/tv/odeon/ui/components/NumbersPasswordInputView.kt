/*
 * Provides a four-slot PIN entry widget. Each typed digit shows briefly and is then masked with an
 * asterisk. The password string is the only state, and its length picks the slot to write, clear
 * or highlight. Callers feed keys through appendDigit, deleteLastDigit and clearDigits and read
 * the result with getPassword. setInputFocused switches the slot highlight on or off.
 */
package com.tv.odeon.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.ResourceUtils.getDrawable as getViewDrawable
import com.tv.odeon.R

class NumbersPasswordInputView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    /**
     * These lookups resolve lazily, after init has inflated the layout into this view.
     */
    private val textViewDigitOne: TextView? by lazy { findViewById<TextView>(R.id.text_view_one) }
    private val textViewDigitTwo: TextView? by lazy { findViewById<TextView>(R.id.text_view_two) }
    private val textViewDigitThree: TextView? by lazy { findViewById<TextView>(R.id.text_view_three) }
    private val textViewDigitFour: TextView? by lazy { findViewById<TextView>(R.id.text_view_four) }

    private var password: String = ""

    init {
        inflate(context, R.layout.view_numbers_password_input, this)
    }

    fun getPassword() = password

    /**
     * Must run before the password grows, because the slot comes from the current length. With
     * password "12", the digit goes into slot three.
     */
    private fun setCharacterOnTextView(currentCharacter: String) {
        // The delayed mask only replaces text that is not empty, so a slot emptied by delete or
        // clear within 500 ms stays empty.
        this.getCurrentTextView()?.apply {
            text = currentCharacter
            // Mascara o dígito após 500 ms
            postDelayed({ if (text.isNotEmpty()) text = "*" }, 500)
        }
    }

    fun appendDigit(digit: String) {
        // Once four digits are stored, further digits are ignored and the highlight is left as it
        // is.
        if (password.length < 4) {
            setCharacterOnTextView(digit)
            password += digit
            highlightCurrentDigit()
        }
    }

    /**
     * The slot is found after the drop: "123" becomes "12" and slot three is cleared. On an empty
     * password the drop does nothing and slot one is blanked.
     */
    fun deleteLastDigit() {
        password = password.dropLast(1)
        getCurrentTextView()?.text = ""
        highlightCurrentDigit()
    }

    /**
     * Only text and state are reset. The backgrounds stay unchanged until highlightCurrentDigit or
     * setInputFocused is called.
     */
    fun clearDigits() {
        password = ""
        textViewDigitOne?.text = ""
        textViewDigitTwo?.text = ""
        textViewDigitThree?.text = ""
        textViewDigitFour?.text = ""
    }

    /**
     * A full password of length 4 maps to null, which turns the append and delete writes into
     * no-ops.
     */
    private fun getCurrentTextView(): TextView? =
        when (password.length) {
            0 -> textViewDigitOne
            1 -> textViewDigitTwo
            2 -> textViewDigitThree
            3 -> textViewDigitFour
            else -> null
        }

    fun resetDigitBackgrounds() {
        val textViewPasswordBackground = getViewDrawable(this, R.drawable.bg_text_view_password)
        textViewDigitOne?.run { background = textViewPasswordBackground }
        textViewDigitTwo?.run { background = textViewPasswordBackground }
        textViewDigitThree?.run { background = textViewPasswordBackground }
        textViewDigitFour?.run { background = textViewPasswordBackground }
    }

    /**
     * All slots are reset first, then only the slot at the current length is focused. A full
     * four-digit password leaves no slot highlighted.
     */
    fun highlightCurrentDigit() {
        this.resetDigitBackgrounds()
        val textViewPasswordBackgroundFocused =
            getViewDrawable(this, R.drawable.bg_text_view_password_focused)
        when (password.length) {
            0 -> textViewDigitOne?.run { background = textViewPasswordBackgroundFocused }
            1 -> textViewDigitTwo?.run { background = textViewPasswordBackgroundFocused }
            2 -> textViewDigitThree?.run { background = textViewPasswordBackgroundFocused }
            3 -> textViewDigitFour?.run { background = textViewPasswordBackgroundFocused }
        }
    }

    fun setInputFocused(focused: Boolean) {
        if (focused) {
            this.highlightCurrentDigit()
        } else {
            this.resetDigitBackgrounds()
        }
    }
}
