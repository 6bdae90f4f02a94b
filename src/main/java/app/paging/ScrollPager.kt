package app.paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Paging for a list: once its last item shows, hands pageListener the count of loaded items (the
 * next page's offset), once per count.
 */
class ScrollPager : RecyclerView.OnScrollListener() {
    /**
     * Setting the count re-arms the pager, so callers set it after each page arrives.
     */
    var pageCount = 0
        set(value) {
            field = value
            requested = false
        }
    var pageListener: ((Int) -> Unit)? = null
    private var requested = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // A count of zero never pages. For example, with a count of 20, showing position 19 calls
        // the listener with 20, and only once until the count changes.
        if (pageCount > 0 && !requested && layoutManager.findLastVisibleItemPosition() >= pageCount - 1) {
            requested = true
            pageListener?.invoke(pageCount)
        }
    }
}
