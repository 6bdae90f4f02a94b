/*
 * Shows one category's subcategory catalogue. The fragment inflates the layout, binds its views,
 * and forwards focus, clicks and retry taps to a presenter that Koin resolves with this fragment
 * as its view. The presenter calls back to show items, errors and loading state, to fill the
 * header for the focused item, or to navigate. The Koin module lasts from onCreate to onDestroy.
 * Each view lifetime gets its own presenter, and onDestroyView closes it and cancels any pending
 * header bind.
 */
package app.subcategories

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.theme.BaseFragment
import ui.state.DetailsState
import com.tv.odeon.R
import com.tv.odeon.ui.components.buttons.buttonPrimary.ODButtonPrimary
import com.tv.odeon.ui.components.catalogue.CatalogueNavigationView
import app.dto.CatalogueHeaderContent
import navigation.ScreenType
import background.BackgroundHost
import helpers.ActivityHelper
import androidx.core.content.ContextCompat
import app.util.TagBinder
import app.util.ViewBinder
import app.util.fadeIn
import app.util.fadeOut
import org.koin.android.ext.android.get
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.parameter.parametersOf
import java.util.ArrayList

class SubCategoriesFragment : BaseFragment(), SubcategoriesView {

    private lateinit var catalogueNavigationView: CatalogueNavigationView
    private lateinit var catalogueContainer: ConstraintLayout
    private lateinit var logoImageView: ImageView
    private lateinit var titleTextView: AppCompatTextView
    private lateinit var catalogueTextViewTagFilled: AppCompatTextView
    private lateinit var catalogueTextViewTagOutlined: AppCompatTextView
    private lateinit var catalogueTextViewTagAgeGroup: AppCompatTextView
    private lateinit var catalogueTextViewSubTitle: AppCompatTextView
    private lateinit var catalogueTextViewSynopsis: AppCompatTextView
    private lateinit var dataNotFoundButtonPrimary: ODButtonPrimary
    private lateinit var descriptionDataNotFoundTextView: AppCompatTextView
    private lateinit var homeNotFoundFrameLayout: FrameLayout
    private lateinit var catalogueLiveImageView: ImageView

    /**
     * This main-thread handler delays header binding so that quick focus changes collapse into one
     * bind.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the last posted header bind. It starts as an empty runnable, so removeCallbacks does
     * no harm before any item has been focused.
     */
    private var runnable = Runnable { }
    private val subcategoriesModule = subcategoriesPresenterModule
    /**
     * This is public and reassignable so that onDestroyView can swap in a fresh lazy. The first
     * read of presenter resolves it from Koin and passes this fragment as the view parameter.
     */
    @JvmField var presenterLazy = lazy(LazyThreadSafetyMode.NONE) {
        get<SubcategoriesPresenter> { parametersOf(this) }
    }
    private val presenter get() = presenterLazy.value
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sub_categories, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Modules are loaded before super.onCreate so the presenter can be resolved in any later
        // callback; they are unloaded in onDestroy.
        loadKoinModules(subcategoriesModule)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        catalogueNavigationView = view.findViewById(R.id.catalogue_view_home)
        catalogueContainer = view.findViewById(R.id.catalogue_container)
        logoImageView = view.findViewById(R.id.image_view_logo)
        titleTextView = view.findViewById(R.id.text_view_title)
        catalogueTextViewTagFilled = view.findViewById(R.id.text_view_tag_filled)
        catalogueTextViewTagOutlined = view.findViewById(R.id.text_view_tag_outlined)
        catalogueTextViewTagAgeGroup = view.findViewById(R.id.text_view_tag_age_group)
        catalogueTextViewSubTitle = view.findViewById(R.id.text_view_subtitle)
        catalogueTextViewSynopsis = view.findViewById(R.id.text_view_synopsis)
        dataNotFoundButtonPrimary = view.findViewById(R.id.button_primary_data_not_found)
        descriptionDataNotFoundTextView = view.findViewById(R.id.text_view_description_data_not_found)
        homeNotFoundFrameLayout = view.findViewById(R.id.frame_layout_home_not_found)
        catalogueLiveImageView = view.findViewById(R.id.image_view_live)

        // Retry asks the presenter to reload, and it reuses the category id it already holds.
        dataNotFoundButtonPrimary.setOnClickListener {
            presenter.reload()
        }
        catalogueNavigationView.apply {
            // A focus change only refreshes the header. Navigation happens only on a click,
            // through onDetailsAction.
            onStartSelect = { presenter.onItemSelected(it) }
            onDetailsAction = { presenter.onItemClicked(it) }
        }
        // The id comes first from the hosting activity's intent, then from the fragment arguments,
        // and is an empty string when neither has it.
        presenter.loadCategory(activity?.intent?.getStringExtra("categoryId") ?: arguments?.getString("categoryId") ?: "")
    }

    override fun onDestroyView() {
        presenter.close()
        // Drops a header bind still waiting out its 500 ms delay, so it cannot write to the views
        // of a destroyed layout.
        handler.removeCallbacks(runnable)
        // A recreated view gets a new presenter.
        presenterLazy = lazy(LazyThreadSafetyMode.NONE) { get<SubcategoriesPresenter> { parametersOf(this) } }
        super.onDestroyView()
    }

    override fun onDestroy() {
        unloadKoinModules(subcategoriesModule)
        super.onDestroy()
    }

    /**
     * The message is a string resource id, and the not-found panel replaces the catalogue
     * container.
     */
    override fun showError(messageRes: Int) {
        descriptionDataNotFoundTextView.text = getString(messageRes)
        // Passing false shows the not-found panel. After filling its text, the fragment calls
        // navigateToLogin straight away.
        setNotFoundVisible(false)
        navigateToLogin()
    }

    override fun showItems(items: ArrayList<Any>) {
        // Passing true hides the not-found panel and shows the catalogue again, which undoes an
        // earlier error.
        setNotFoundVisible(true)
        catalogueNavigationView.setItems(items)
        onDataUpdated()
        // Focus goes to the root view after the new items are set and onDataUpdated has run.
        requireView().requestFocus()
    }

    override fun showLoadingState(state: DetailsState) {
        // ActivityHelper shows the loading indicator for Loading and hides it for Idle.
        when (state) {
            is DetailsState.Loading -> ActivityHelper.showLoading(this)
            is DetailsState.Idle -> ActivityHelper.hideLoading(this)
        }
    }

    /**
     * Each open method passes one ScreenType, with the id it got from the presenter, to
     * navigateTo.
     */
    override fun openSubcategories(categoryId: String) {
        navigateTo(ScreenType.SCREEN_SUBCATEGORIES, categoryId)
    }

    override fun openShowMore(subcategoryId: String) {
        navigateTo(ScreenType.SCREEN_SHOW_MORE, subcategoryId)
    }

    override fun openTitle(titleId: String) {
        navigateTo(ScreenType.SCREEN_TITLE_DETAILS, titleId)
    }

    override fun showCatalogue(catalogue: CatalogueHeaderContent) {
        // Each call cancels the pending bind and schedules a new one 500 ms later. If focus moves
        // across three items 200 ms apart, only the third is bound, 500 ms after it was focused.
        handler.removeCallbacks(runnable)
        runnable = Runnable { bindCatalogue(catalogue) }
        handler.postDelayed(runnable, 500)
    }

    fun setNotFoundVisible(visible: Boolean) {
        // The flag works the other way from the name: true hides the not-found panel and shows the
        // catalogue, and false does the reverse. This method always sets the two views to opposite
        // states.
        homeNotFoundFrameLayout.visibility = if (visible) View.GONE else View.VISIBLE
        catalogueContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Runs on the main thread from the delayed runnable. The background is loaded only when the
     * activity implements BackgroundHost.
     */
    fun bindCatalogue(catalogue: CatalogueHeaderContent) {
        (activity as? BackgroundHost)?.run { loadBackground(catalogue.backgroundUrl) }
        // Tag styling is applied shortly after the view has been laid out
        catalogueTextViewTagFilled.run {
            // The filled and age-group tags pass colorGradientDarkEnd to TagBinder.bind, and the
            // outlined tag passes colorWhiteTV. The tag titles set below are applied at once,
            // before this 100 ms styling runs.
            val color = ContextCompat.getColor(context, R.color.colorGradientDarkEnd)
            postDelayed({ TagBinder.bind(this, catalogue.tagFilled, color) }, 100)
        }
        catalogueTextViewTagOutlined.run {
            val color = ContextCompat.getColor(context, R.color.colorWhiteTV)
            postDelayed({ TagBinder.bind(this, catalogue.tagOutlined, color) }, 100)
        }
        catalogueTextViewTagAgeGroup.run {
            val color = ContextCompat.getColor(context, R.color.colorGradientDarkEnd)
            postDelayed({ TagBinder.bind(this, catalogue.tagAgeGroup, color) }, 100)
        }
        catalogueTextViewTagFilled.run { ViewBinder.setTagText(this, catalogue.tagFilled.title) }
        catalogueTextViewTagOutlined.run { ViewBinder.setTagText(this, catalogue.tagOutlined.title) }
        catalogueTextViewTagAgeGroup.run { ViewBinder.setTagText(this, catalogue.tagAgeGroup.title) }
        catalogueTextViewSubTitle.run { ViewBinder.setTextIfPresent(this, catalogue.subtitle) }
        catalogueTextViewSynopsis.run { ViewBinder.setTextIfPresent(this, catalogue.description) }
        catalogueLiveImageView.run {
            // The live badge fades in over 300 ms for HLS content and fades out otherwise.
            if (catalogue.isHLS) fadeIn(this, 300, null)
            else fadeOut(this)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

    }
}
