package app.showmore

import android.os.Bundle
import app.ui.holder.OnClickDispatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.Title
import app.poster.PosterAdapter
import app.theme.BaseFragment
import app.ui.showProgress
import app.ui.hideProgress
import app.util.calculateSpanCount
import com.tv.odeon.R
import navigation.ScreenType
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import scroll.ScrollListener

/**
 * The show-more screen: the titles of the subcategory
 * in the host's subcategoryIdKey, a page at a time once the last one shows; a click opens the
 * title, a focused title becomes the background. An empty first page shows "no titles", an error
 * its message; both with a retry of the current page.
 */
@Suppress("UNCHECKED_CAST")
class ShowMoreFragment : BaseFragment(), ShowMoreView {
    /** The offset of the page asked last (the API's pages start at the count already loaded). */
    class Pagination {
        /**
         * The offset asked last; loadPage sets it before each request, and 0 is the first page.
         */
        var page = 0

        fun currentPage() = page
    }

    @JvmField val pagination = Pagination()
    val presenter: ShowMorePresenter by inject { parametersOf(this) }
    private val adapter = PosterAdapter()
    private val scrollListener = ScrollListener()
    private lateinit var notFound: View

    /**
     * Without an activity or the extra the id is empty, and that empty id still goes to the
     * presenter.
     */
    private val subcategoryId get() = activity?.intent?.getStringExtra("subcategoryIdKey") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_show_more, container, false)

    override fun onViewCreated(view: View) {
        notFound = view.findViewById(R.id.frame_layout_show_more_not_found)
        notFound.findViewById<View>(R.id.button_primary_data_not_found).setOnClickListener(OnClickDispatcher(5, this))
        // The handlers are raw Java functions (Function2/Function3 of Object).
        adapter.onPosterClickListener = TitleClickHandler(this) as (Int, Title) -> Unit
        adapter.onPosterFocusChangeListener = TitleFocusHandler(this) as (Int, Title, View) -> Unit
        view.findViewById<RecyclerView>(R.id.recycler_view_show_more).apply {
            // Each column takes a card plus its spacing; for example, a 200 px card and 16 px of
            // spacing give 216 px per column.
            val cardWidth = resources.getDimension(R.dimen.horizontal_card_width) + resources.getDimension(R.dimen.spacing_2x)
            layoutManager = GridLayoutManager(context, calculateSpanCount(context, cardWidth, 0f, false))
            adapter = this@ShowMoreFragment.adapter
            addOnScrollListener(scrollListener)
        }
        // The first page starts at offset 0.
        loadPage(0)
    }

    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }

    fun loadPage(page: Int) {
        // Recorded before the request, so currentPage names the page in flight when a retry
        // repeats it.
        pagination.page = page
        presenter.loadPage(subcategoryId, page)
    }

    /** The list's end was reached with position titles loaded: the page from there. */
    fun selectIndex(position: Int) = loadPage(position)

    fun openScreen(screen: ScreenType, id: String) = navigateTo(screen, id)

    override fun showLoading() = showProgress()

    override fun hideLoading() = hideProgress()

    /** show: the page has titles; otherwise the list ends here, or is empty when nothing came before. */
    override fun showEmptyState(show: Boolean) {
        // A false result while titles are shown leaves the list as it is. The not-found message
        // appears only when nothing was loaded before.
        if (show || adapter.items.isEmpty()) setMessage(if (show) null else getString(R.string.error_title_not_found))
    }

    override fun showTitles(titles: List<Title>) {
        // New titles go after the ones shown. For example, 20 loaded and 10 new insert positions
        // 20 to 29.
        val start = adapter.items.size
        adapter.items.addAll(titles)
        adapter.notifyItemRangeInserted(start, titles.size)
        // The listener gets the new total, so the next page starts after the last title.
        scrollListener.init(adapter.items.size, IndexSelectHandler(this) as (Int) -> Unit)
        // The host hears of the change after the items are in the adapter.
        onDataUpdated()
    }

    override fun showError(messageRes: Int) = setMessage(getString(messageRes))

    /** The not-found state with message, or the list when there is none. */
    private fun setMessage(message: String?) {
        // A null message shows the list and hides the not-found frame; any text does the reverse.
        notFound.findViewById<TextView>(R.id.text_view_description_data_not_found).text = message
        notFound.visibility = if (message == null) View.GONE else View.VISIBLE
        requireView().findViewById<View>(R.id.recycler_view_show_more).visibility = if (message == null) View.VISIBLE else View.GONE
        // Focus moves to the retry button, so the remote can still reach something while the list
        // is hidden.
        if (message != null) notFound.findViewById<View>(R.id.button_primary_data_not_found).requestFocus()
    }
}
