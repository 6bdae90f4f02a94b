package com.tv.odeon.ui.components.catalogue

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalogue.CatalogueRowAdapter
import catalogue.CatalogueItem
import catalogue.CatalogueRow

/**
 * The catalogue of Home, Details and Subcategories: its rows (CatalogueRowAdapter) one under the
 * other. A card's focus goes to onContentLoaded (the header shows it), its click to
 * onCatalogueItemSelected; the screens name these two under their own names as well.
 */
class CatalogueNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * One adapter serves the view's whole life; setItems refills it rather than replacing it.
     */
    private val rowAdapter = CatalogueRowAdapter()

    /** A card was clicked (Home). */
    var onCatalogueItemSelected: ((CatalogueItem) -> Unit)? = null

    /** A card got focus (Home). */
    var onContentLoaded: ((CatalogueItem) -> Unit)? = null

    /** A card got focus (Subcategories' name). */
    var onStartSelect: ((CatalogueItem) -> Unit)?
        get() = onContentLoaded
        set(value) { onContentLoaded = value }

    /** A card was clicked (Subcategories' name). */
    var onDetailsAction: ((CatalogueItem) -> Unit)?
        get() = onCatalogueItemSelected
        set(value) { onCatalogueItemSelected = value }

    /** A card was clicked (Details' name). */
    var eventHandler: ((CatalogueItem) -> Unit)?
        get() = onCatalogueItemSelected
        set(value) { onCatalogueItemSelected = value }

    init {
        // The rows stack top to bottom.
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        // The position is dropped, so the screens get only the item. The listener is read at event
        // time and may be set after init.
        rowAdapter.onItemFocus = { _, item -> onContentLoaded?.invoke(item); Unit }
        rowAdapter.onItemClick = { _, item -> onCatalogueItemClicked(item) }
        adapter = rowAdapter
    }

    private fun onCatalogueItemClicked(item: CatalogueItem) {
        onCatalogueItemSelected?.invoke(item)
    }

    /** Shows these rows (CatalogueRow) in place of the current ones. */
    fun setItems(rows: List<*>) {
        rowAdapter.rows.clear()
        // Each element must be a CatalogueRow; any other type throws here, after clear, leaving no
        // rows.
        rowAdapter.rows.addAll(rows.map { it as CatalogueRow })
        // Everything is bound again, with no diffing between the old and new rows.
        rowAdapter.notifyDataSetChanged()
    }

    /** Binds the rows again. */
    fun update() {
        // Use this for rows already held whose content has changed in place.
        rowAdapter.notifyDataSetChanged()
    }
}
