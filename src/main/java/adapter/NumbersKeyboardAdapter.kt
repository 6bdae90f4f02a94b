/*
 * A fixed twelve-key keypad in which each key's label selects one of three view types, and each
 * type gets a different holder wired to one of the three constructor callbacks. All keys inflate
 * the same layout; only the holder and the bound text differ. Digit holders are given this adapter
 * as their IntCallback, and accept maps a position back to its digit.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.Callback
import app.callback.IntCallback
import app.callback.NumbersActionListener
import app.callback.TextCallback
import app.ui.holder.ActionViewHolder
import app.ui.holder.OptionViewHolder
import app.ui.holder.PasswordKeyboardViewHolder
import com.tv.odeon.R

/**
 * FloatingKeyboardNumbersView's keypad, three keys a row: 1-9, delete, 0, OK. A digit key gives
 * its digit to the text callback, delete runs the delete callback, OK asks the action listener to
 * submit.
 */
class NumbersKeyboardAdapter(
    private val textCallback: TextCallback,
    private val actionListener: NumbersActionListener,
    private val deleteCallback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IntCallback {

    /**
     * Positions index this list, so its order is the on-screen order; DELETE and SUBMIT are marker
     * strings that are never shown, and onBindViewHolder swaps them for string resources.
     */
    private val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", DELETE, "0", SUBMIT)

    /**
     * Maps a key position to its text: accept(0) passes "1" and accept(10) passes "0".
     */
    override fun accept(position: Int) = textCallback.accept(keys[position])

    /**
     * Matched by label rather than position, so reordering keys keeps each key's type.
     */
    override fun getItemViewType(position: Int): Int = when (keys[position]) {
        DELETE -> TYPE_DELETE
        SUBMIT -> TYPE_SUBMIT
        else -> TYPE_DIGIT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_password_keyboard, parent, false)
        return when (viewType) {
            TYPE_DELETE -> OptionViewHolder(view, deleteCallback)
            TYPE_SUBMIT -> ActionViewHolder(view, actionListener)
            else -> PasswordKeyboardViewHolder(view, this)
        }
    }

    /**
     * The text view is looked up on every bind, since the three holder types share one layout but
     * no common field for it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val text = holder.itemView.findViewById<TextView>(R.id.text_view_item_password_keyboard)
        text.text = when (keys[position]) {
            DELETE -> holder.itemView.context.getString(R.string.numbers_keyboard_delete)
            SUBMIT -> holder.itemView.context.getString(R.string.alert_button_text_positive)
            else -> keys[position]
        }
    }

    override fun getItemCount(): Int = keys.size

    /**
     * The marker values only need to differ from every digit label.
     */
    private companion object {
        const val DELETE = "delete"
        const val SUBMIT = "submit"
        const val TYPE_DIGIT = 0
        const val TYPE_DELETE = 1
        const val TYPE_SUBMIT = 2
    }
}
