/*
 * Shows a list of key labels as a grid of keys, picking one of two layouts from each label's first
 * character and passing clicks and long clicks to two optional callbacks. setItems replaces the
 * whole list and redraws every row. A holder reads its text back from its own TextView when
 * clicked, so a recycled holder always reports the key it currently shows.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tv.odeon.R

/**
 * FloatingKeyboardView's key grid: a letter or digit key (item_keyboard_character) or a symbol key
 * (item_keyboard_special_character); a click or long click hands the key's text to its listener.
 */
class KeyboardAdapter : RecyclerView.Adapter<KeyboardAdapter.ViewHolder>() {

    private val items = ArrayList<String>()

    /**
     * Optional: while null, clicking a key does nothing.
     */
    var onKeyClick: ((String) -> Unit)? = null
    var onKeyLongClick: ((String) -> Unit)? = null

    /**
     * Copies newItems into the adapter's own list, so later edits to the caller's list show only
     * after another setItems.
     */
    fun setItems(newItems: List<String>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder inflates viewType
     * directly; "A" or "7" gets the character layout, "@" the special one, and an empty label
     * makes first() throw.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].first().isLetterOrDigit()) R.layout.item_keyboard_character
        else R.layout.item_keyboard_special_character

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.keyText.text = items[position]
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val keyText: TextView = itemView.findViewById(R.id.text_view_item_keyboard)

        init {
            itemView.setOnClickListener { onKeyClick?.invoke(keyText.text.toString()) }
            // Returning true consumes the long click, so the plain click listener does not also
            // fire.
            itemView.setOnLongClickListener { onKeyLongClick?.invoke(keyText.text.toString()); true }
        }
    }
}
