package com.tv.odeon.ui.components.catalogue

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.catalogue.CatalogueAdapter
import catalogue.CatalogueItem

/**
 * One catalogue row's cards (CatalogueRowAdapter's grid rows): the focus and click of each card
 * reach the two listeners with the card's position and item.
 */
class CatalogueNavigationHorizontalGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    var onCatalogueItemFocusListener: ((Int, CatalogueItem) -> Unit)? = null
    var onCatalogueItemClickedListener: ((Int, CatalogueItem) -> Unit)? = null

    /**
     * Only a CatalogueAdapter gets the callbacks; any other adapter attaches with no focus or
     * click reporting.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        if (adapter is CatalogueAdapter) {
            // The listeners are read at each event, so setting them after the adapter still takes
            // effect.
            adapter.onItemFocus = { position, item -> onCatalogueItemFocusListener?.invoke(position, item); Unit }
            adapter.onItemClick = { position, item -> onCatalogueItemClickedListener?.invoke(position, item); Unit }
        }
        super.setAdapter(adapter)
    }
}
