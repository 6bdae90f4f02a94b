/*
 * Each method forwards its arguments unchanged to one TextView extension and returns its result.
 */
package app.util

import android.widget.TextView
import app.dto.CatalogueTagContent
import extensions.setTextAndVisibility
import extensions.showView

/** The header tag helpers under the subcategories screen's names (extensions.TextViewExtensions). */
object TagBinder {
    fun bind(view: TextView, tag: CatalogueTagContent?, color: Int) = view.showView(tag, color)
}

object ViewBinder {
    fun setTagText(view: TextView, text: String?) = view.setTextAndVisibility(text)

    /**
     * Same call as setTagText; both names reach setTextAndVisibility.
     */
    fun setTextIfPresent(view: TextView, text: String?) = view.setTextAndVisibility(text)
}
