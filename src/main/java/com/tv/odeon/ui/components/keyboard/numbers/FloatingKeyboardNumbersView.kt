/*
 * Numeric keypad view that inflates its own layout and installs a NumbersKeyboardAdapter on its
 * grid, passing itself as the adapter's three callbacks. Each callback is forwarded to the
 * ChangeNotifier given to setNotifierChangedListener, so that listener must be set before any key
 * is used.
 */
package com.tv.odeon.ui.components.keyboard.numbers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.callback.Callback
import app.callback.NumbersActionListener
import app.callback.TextCallback
import com.tv.odeon.R
import adapter.NumbersKeyboardAdapter

class FloatingKeyboardNumbersView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0), TextCallback, NumbersActionListener, Callback {

    private val recyclerViewNumbersLazy = lazy { findViewById<RecyclerView>(R.id.recycler_view_numbers) }

    /**
     * Reading this before setNotifierChangedListener has run throws
     * UninitializedPropertyAccessException, as any callback below would.
     */
    private lateinit var notifierChangeListener: ChangeNotifier

    private val recyclerViewNumbers: RecyclerView? get() = recyclerViewNumbersLazy.value

    override fun accept(text: String) = notifierChangeListener.onTextEntered(text)

    /**
     * Callback's run is mapped to delete.
     */
    override fun run() = notifierChangeListener.onDelete()

    override fun onAction() = notifierChangeListener.onSubmit()

    fun setFocusOnViewWhenDone(view: View) {}

    init {
        View.inflate(context, R.layout.view_floating_keyboard_numbers, this)

        with(recyclerViewNumbers) {
            this?.adapter = NumbersKeyboardAdapter(this@FloatingKeyboardNumbersView, this@FloatingKeyboardNumbersView, this@FloatingKeyboardNumbersView)
        }

        with(recyclerViewNumbers) {
            // The grid takes focus as soon as the view is constructed.
            this?.requestFocus()
        }
    }

    fun setNotifierChangedListener(listener: ChangeNotifier) {
        this.notifierChangeListener = listener
    }

    interface ChangeNotifier {
        fun onDelete()

        fun onTextEntered(text: String)

        fun onSubmit()
    }
}
