package scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Paging for a list: once its last item shows, asks for the next page from the current item
 * count (once per init).
 */
class ScrollListener : RecyclerView.OnScrollListener() {
    private var itemCount = 0
    private var onNextPage: ((Int) -> Unit)? = null

    fun init(count: Int, nextPage: (Int) -> Unit) {
        itemCount = count
        onNextPage = nextPage
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // A count of 0 never triggers a page.
        if (itemCount > 0 && layoutManager.findLastVisibleItemPosition() >= itemCount - 1) {
            // Clearing onNextPage makes it fire once; init must be called again with the new count
            // before the next page.
            onNextPage?.invoke(itemCount).also { onNextPage = null }
        }
    }
}
