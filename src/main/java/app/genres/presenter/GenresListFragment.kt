/*
 * Shows a list of genres beside a grid of titles and acts as the view that the presenter drives
 * through GenresViewContract. onViewCreated connects the adapters, the presenter's handlers, the
 * grid layout manager and the scroll pager, and only then asks the presenter for genres. The
 * presenter sends results back through showItems, showTitles and the two error methods. Both
 * adapters are fields of the fragment, so they outlive each view, while the presenter and
 * isFirstLoad are reset in onDestroyView. That reset makes the first batch of titles for a new
 * view replace the old titles instead of adding to them.
 */
package app.genres.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import background.BackgroundHost
import app.genres.adapter.GenreAdapter
import app.genres.adapter.GenreComparator
import titles.TitleResultsAdapter
import app.genre.model.Genre
import navigation.ScreenType
import app.paging.ScrollPager
import app.theme.BaseFragment
import app.theme.BaseThemedActivity
import app.model.Title
import app.ui.hideProgress
import app.ui.showProgress
import app.util.calculateSpanCount
import app.util.requestFocusOnRecycler
import app.util.showNullableToast as showToast
import com.tv.odeon.R
import com.tv.odeon.ui.components.buttons.buttonPrimary.ODButtonPrimary
import com.tv.odeon.ui.main.fragments.genres.GenreTitlesLayoutManager
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

class GenresListFragment : BaseFragment(), GenresViewContract {

    /**
     * These lookups read the current view, so a recreated view is the one they find.
     */
    private val titleView get() = view?.findViewById<TextView>(R.id.text_view_fragment_genres_title)
    private val genresRecyclerView get() = view?.findViewById<RecyclerView>(R.id.recycler_view_fragment_genres)
    private val genreTitlesRecyclerView get() = view?.findViewById<RecyclerView>(R.id.recycler_view_fragment_title_genres)
    private val notFoundLayout get() = view?.findViewById<FrameLayout>(R.id.frame_layout_genres_not_found)
    private val notFoundDescription get() = notFoundLayout?.findViewById<TextView>(R.id.text_view_description_data_not_found)
    private val notFoundButton get() = notFoundLayout?.findViewById<ODButtonPrimary>(R.id.button_primary_data_not_found)
    /**
     * This is a var so that onDestroyView can swap in a fresh lazy; inject resolves nothing until
     * the first read, and it passes this fragment as the parameter.
     */
    private var presenterLazy = inject<GenresPresenting> { parametersOf(this) }
    /**
     * Every read goes through the current lazy, so the first access after onDestroyView resolves a
     * new presenter.
     */
    val presenter: GenresPresenting get() = presenterLazy.value
    /**
     * This is assigned in onViewCreated, and moveFocus reads it, so a titles or error callback
     * that arrives before then throws UninitializedPropertyAccessException.
     */
    private lateinit var genreTitlesLayoutManager: GenreTitlesLayoutManager
    /**
     * The adapters live as long as the fragment, not the view, so their items remain when the view
     * is recreated.
     */
    private val genreAdapter: GenreAdapter = GenreAdapter()
    private val titleAdapter: TitleResultsAdapter = TitleResultsAdapter()
    private val scrollPager = ScrollPager()
    /**
     * This flag decides whether showTitles replaces the grid's titles or passes them to
     * updateTitles.
     */
    @JvmField var isFirstLoad = true

    /**
     * The presenter comes from the global genres module (di.AppModules).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The presenter is destroyed with the view; its module stays loaded.
     */
    override fun onDestroyView() {
        // Must run before presenterLazy is replaced, because after that the presenter getter
        // resolves the new instance instead.
        presenter.destroy()
        // A recreated view gets a new presenter, and its first titles replace the old ones.
        presenterLazy = inject { parametersOf(this) }
        isFirstLoad = true
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_genres, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        genreAdapter.clickHandler = ItemClickHandler(this)
        titleAdapter.titleHandler = presenter.titleHandler
        titleAdapter.selectionHandler = presenter.selectionHandler
        notFoundButton?.setOnClickListener { loadGenres() }
        // The span count is based on one card's width plus double spacing, with 18% of the screen
        // width also passed in (345.6 px on a 1920 px display). That value falls back to 0 when
        // there is no context.
        genreTitlesLayoutManager = GenreTitlesLayoutManager(calculateSpanCount(context, resources.getDimension(R.dimen.horizontal_card_width) + resources.getDimension(R.dimen.spacing_2x), context?.resources?.displayMetrics?.widthPixels?.times(0.18f)?:0f, false), this)
        genreTitlesRecyclerView?.layoutManager = genreTitlesLayoutManager
        // The listener is attached here, but its pageCount and pageListener are only set by
        // manageScroll once titles arrive.
        genreTitlesRecyclerView?.addOnScrollListener(scrollPager)
        genresRecyclerView?.adapter = genreAdapter
        genreTitlesRecyclerView?.adapter = titleAdapter
        // Runs last, so results reach views that already have their adapters and handlers.
        loadGenres()
    }

    override fun showItems(items: List<Genre>) {
        genreAdapter.apply {
            // The old count is read before clearing, so the removal covers every old row. For
            // example, 5 old genres are removed as positions 0 to 4, then the sorted new list is
            // inserted from 0.
            val removed = itemCount
            genres.clear()
            notifyItemRangeRemoved(0, removed)
            genres.addAll(items.sortedWith(GenreComparator()))
            notifyItemRangeInserted(0, itemCount)
        }
        setResultsVisible(true)
    }

    override fun showError(description: String?) {
        // The empty state appears only while no genres are listed. Otherwise a toast reports the
        // error and the current list stays on screen.
        if (genreAdapter.itemCount == 0) {
            setResultsVisible(false)
            moveFocus(false)
            notFoundDescription?.text = description
        } else (activity as? BaseThemedActivity)?.let { showToast(0, it, description) }
        onDataUpdated()
    }

    override fun showFatalError(description: String?) {
        // A fatal error is judged by the titles grid alone. It hides only the grid and leaves the
        // genre list and its title as they were.
        if (titleAdapter.itemCount == 0) {
            genreTitlesRecyclerView?.visibility = View.GONE
            notFoundLayout?.visibility = View.VISIBLE
            moveFocus(false)
            notFoundDescription?.text = description
        } else (activity as? BaseThemedActivity)?.let { showToast(0, it, description) }
        onDataUpdated()
    }

    private fun loadGenres() {
        presenter.loadGenres()
    }

    private fun setResultsVisible(visible: Boolean) {
        titleView?.visibility = if (visible) View.VISIBLE else View.GONE
        genresRecyclerView?.visibility = if (visible) View.VISIBLE else View.GONE
        val showNotFound = !visible
        notFoundLayout?.visibility = if (showNotFound) View.VISIBLE else View.GONE
    }

    override fun showTitles(newTitles: List<Title>) {
        titleAdapter.apply {
            if (isFirstLoad) {
                resetTitles(newTitles.toMutableList())
                isFirstLoad = false
            } else updateTitles(newTitles.toMutableList())
        }
        // The pager receives the total number of titles held after this batch, not the size of the
        // batch.
        manageScroll(titleAdapter.itemCount)
        genreTitlesRecyclerView?.visibility = View.VISIBLE
        notFoundLayout?.visibility = View.GONE
        moveFocus(true)
    }

    override fun showDetails(url: String) {
        (activity as? BackgroundHost)?.openUrl(url)
    }

    /**
     * Each batch refreshes the pager's count of loaded items and routes its page requests to
     * setPage.
     */
    private fun manageScroll(pageCount: Int) {
        scrollPager.apply {
            this.pageCount = pageCount
            this.pageListener = PageSelectedHandler(this@GenresListFragment)
        }
    }

    override fun showLoading() {
        showProgress()
    }

    override fun hideLoading() {
        hideProgress()
    }

    override fun showTitleDetails(titleId: String) = navigate(ScreenType.SCREEN_TITLE_DETAILS, titleId)

    private fun moveFocus(hasResults: Boolean) {
        if (hasResults) {
            // This is null when focus sits outside the titles grid, and in that case focus is
            // requested on the grid instead.
            val focused: View? = this.genreTitlesRecyclerView?.findFocus()
            if (focused != null) {
                // With focus on position 7 and spanCount 4, this scrolls to position 11, the same
                // column one row down.
                val position = genreTitlesLayoutManager.getPosition(focused)
                // Move one row further down from the focused title
                genreTitlesLayoutManager.scrollToPosition(position + genreTitlesLayoutManager.spanCount)
            } else this.genreTitlesRecyclerView?.requestFocusOnRecycler()
        } else this.notFoundLayout?.requestFocus()
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
