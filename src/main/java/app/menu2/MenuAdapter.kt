/*
 * Shows MenuItem titles as text rows, white for the selected item and gray for the others. A click
 * clears every item's selection, selects and activates the clicked item, redraws all rows, and
 * passes the item to the listener.
 */
package app.menu2

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import menu.ConfigurationsMenuItem

/** The configurations menu: one focusable row per item; a click selects the item and tells the listener. */
class MenuAdapter<T : MenuItem<T>>(private val listener: MenuListener, val items: List<T>) : RecyclerView.Adapter<MenuAdapter.Holder>() {

    interface MenuListener {
        fun onMenuItemSelected(item: MenuItem<ConfigurationsMenuItem>)
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Falls back to the first item when none is selected; an empty list makes first() throw.
     */
    fun getSelectedItem(): MenuItem<T> = items.firstOrNull { it.isSelected } ?: items.first()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        isFocusable = true
        textSize = 20f
        setPadding(0, 24, 0, 24)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.setText(item.titleRes)
        holder.text.setTextColor(if (item.isSelected) Color.WHITE else Color.GRAY)
        holder.text.setOnClickListener {
            // Clearing all flags first keeps at most one item selected.
            items.forEach { it.isSelected = false }
            item.isSelected = true
            item.setActive(true)
            // A full redraw is needed so the previously selected row repaints gray.
            notifyDataSetChanged()
            @Suppress("UNCHECKED_CAST")
            listener.onMenuItemSelected(item as MenuItem<ConfigurationsMenuItem>)
        }
    }

    override fun getItemCount() = items.size
}
