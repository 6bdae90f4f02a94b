/*
 * Search screen that wires a floating keyboard, a suggestions list and a horizontal results list
 * to a presenter that Koin injects with this fragment as its parameter. The SearchView overrides
 * take results, suggestions and errors and switch the visibility of the results list and the
 * not-found group, move focus, and ask the host activity to change the background. A screen Koin
 * module must be loaded before the lazy presenter is first read, and the presenter is destroyed
 * and re-injected with each view. After each result batch, a single ScrollListener is
 * re-initialised with the new item count.
 */
package search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.Title
import app.model3.Rating
import app.theme.BaseFragment
import app.theme.BaseThemedActivity
import app.util.ErrorMessages
import app.util.getDrawable
import app.util.showToast
import com.airbnb.lottie.LottieAnimationView
import com.tv.odeon.R
import com.tv.odeon.ui.components.keyboard.FloatingKeyboardView
import scroll.ScrollListener
import background.BackgroundHost
import search2.PosterAdapter
import search2.SuggestionsAdapter
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.parameter.parametersOf

class SearchFragment : BaseFragment(), SearchView {

    companion object {
        private const val defaultOffset = 0
    }

    /**
     * Each view getter runs findViewById on the current view, so it returns null before the view
     * is created or after it is destroyed; callers therefore use safe calls.
     */
    val keyboardView get() = view?.findViewById<FloatingKeyboardView>(R.id.floating_keyboard_search)
    private val suggestionsList get() = view?.findViewById<RecyclerView>(R.id.recycler_view_search_suggestions)
    private val recentlySearchedText get() = view?.findViewById<TextView>(R.id.text_view_search_recently_searched)
    val resultsList get() = view?.findViewById<RecyclerView>(R.id.recycler_view_search_results)
    private val progressAnimation get() = view?.findViewById<LottieAnimationView>(R.id.lottie_animation_progress_search_results)
    private val notFoundGroup get() = view?.findViewById<Group>(R.id.group_search_not_found)
    /**
     * The Lazy is replaced in onDestroyView, so the next read of presenter builds a new instance.
     */
    private var presenterLazy = inject<SearchPresenter> { parametersOf(this) }
    val presenter get() = presenterLazy.value
    /**
     * Resolved on first use and then cached; if the activity is not a BackgroundHost, background
     * calls quietly do nothing.
     */
    @JvmField val host = lazy { activity as? BackgroundHost }
    /**
     * This Koin module is loaded in onCreate and unloaded in onDestroy, so it lives as long as
     * this fragment.
     */
    private val screenModule = SearchModule.module
    /**
     * Assigned in onViewCreated; calling showResults before then throws because the property is
     * uninitialised.
     */
    private lateinit var resultsAdapter: PosterAdapter

    /**
     * Each read builds a new horizontal, non-reversed manager, so it is read only once, when the
     * results list is set up.
     */
    private val layoutManager get() = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
    private val suggestionsAdapter = SuggestionsAdapter()

    /**
     * When true, showResults keeps the current background instead of loading the first result's
     * image.
     */
    @JvmField var isQueryPending = false

    private val scrollListener = ScrollListener()

    /**
     * Runs on the main looper; showResults removes any pending debounceRunnable before reposting
     * it, so only the latest two-second delay stays queued.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val debounceRunnable = Runnable { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_search, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Loaded before super.onCreate, so its definitions exist by the time onViewCreated first
        // reads presenter.
        loadKoinModules(screenModule)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // If presenter was never read, this line injects it first and then destroys it.
        presenter.destroy()
        // A recreated view gets a new presenter.
        presenterLazy = inject { parametersOf(this) }
        super.onDestroyView()
    }

    override fun onDestroy() {
        unloadKoinModules(screenModule)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadBackground(null)

        // Worked case: a PriveRating theme picks the horizontal item layout and the prive
        // placeholder; any other theme, or an activity that is not a BaseThemedActivity, gets
        // item_search_response and the odeon placeholder.
        resultsAdapter = PosterAdapter(if ((activity as? BaseThemedActivity)?.themeConfig is Rating.PriveRating) R.layout.item_search_horizontal_response else R.layout.item_search_response, if ((activity as? BaseThemedActivity)?.themeConfig is Rating.PriveRating) R.drawable.ic_poster_not_found_prive else R.drawable.ic_poster_not_found_odeon)

        resultsAdapter.onItemClick = OpenDetailsAction(this)
        resultsAdapter.onItemFocus = ShowBackgroundAction(this)
        suggestionsAdapter.onSuggestionClick = SuggestionClickAction(this)

        keyboardView?.onSearchClick = SubmitSearchAction(this)
        keyboardView?.onTextChange = TypingSearchAction(this)

        resultsList?.apply {
            // The qualified receiver is needed because inside apply, a bare layoutManager would
            // mean the list's own property.
            layoutManager = this@SearchFragment.layoutManager
            adapter = resultsAdapter
            addOnScrollListener(scrollListener)
        }

        suggestionsList?.adapter = suggestionsAdapter
        // First read of presenter here triggers its injection.
        presenter.loadPopular()
        presenter.loadRecent()
        keyboardView?.requestFocus()
    }

    override fun showResults(results: List<Title>, append: Boolean) {
        (if (append) resultsAdapter.appendItems(results) else resultsAdapter.setItems(results))
        // Example: 20 items followed by an appended page of 20 re-initialises the listener with
        // 40.
        scrollListener.init(resultsAdapter.itemCount, TypeTextSearchAction(this))
        setResultsVisible(true)
        focusResults(true)
        if (!isQueryPending && results.isNotEmpty()) loadBackground(results.first().backgroundUrl)
        recentlySearchedText?.visibility = View.GONE
        handler.removeCallbacks(debounceRunnable)
        handler.postDelayed(debounceRunnable, 2000)
    }

    fun setResultsVisible(visible: Boolean) {
        resultsList?.visibility = if (visible) View.VISIBLE else View.GONE
        notFoundGroup?.visibility = if (visible) View.GONE else View.VISIBLE
    }

    fun focusResults(focus: Boolean) {
        if (focus) {
            resultsList?.apply {
                runCatching {
                    // Inside apply, layoutManager is the list's own manager; if item 3 holds
                    // focus, the list scrolls to 4. With no focus it does nothing, and runCatching
                    // discards any exception from the lookup or the scroll.
                    findFocus()?.let { focus ->
                        layoutManager?.let { it.scrollToPosition(it.getPosition(focus) + 1) }
                    }
                }

            }
        } else {
            notFoundGroup?.requestFocus()
        }
    }

    override fun showSuggestions(suggestions: List<String>) {
        // Keep only as many suggestions as fit in the list's height
        val fitting =
            suggestionsList?.run { ArrayList(suggestions.filterIndexed { index, _ -> index < (height - 24) / 72 }) } ?: ArrayList(suggestions)
        suggestionsAdapter.setSuggestions(fitting)
    }

    fun loadBackground(url: String?) {
        // A non-null url is handed to the host together with the default drawable; a null url goes
        // to the elvis branch, which fades in the default search background over 500 ms.
        url?.run { host.value?.loadImage(this, getDrawable(requireContext(), R.drawable.bg_search_default)) } ?: host.value?.fadeInBackground(getDrawable(requireContext(), R.drawable.bg_search_default), 500L)
    }

    override fun showLoading() {
        progressAnimation?.visibility = View.GONE
    }

    override fun showEmpty() {
        progressAnimation?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        recentlySearchedText?.visibility = View.GONE
    }

    override fun showError(error: Throwable) {
        // Hides the results and shows the not-found group, then gives that group focus.
        setResultsVisible(false)
        focusResults(false)
        // Uses the throwable's message unless it is null or blank, in which case ErrorMessages
        // maps the error to a string resource; the toast appears only in a BaseThemedActivity.
        val errorMessage: String = error.message?.run {
            if (isBlank()) {
                getString(ErrorMessages.getMessageRes(error))
            } else {
                this
            }
        } ?: getString(ErrorMessages.getMessageRes(error))
        (activity as? BaseThemedActivity)?.showToast(errorMessage)
    }
}
