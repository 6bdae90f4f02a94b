/*
 * Shows the home catalogue screen: it binds its views, forwards catalogue callbacks to a presenter
 * injected through Koin with this fragment as its view, and renders what the presenter sends back.
 * The Koin module is loaded in onCreate before the presenter is first read, and unloaded in
 * onDestroy only after the presenter is closed. Header content arrives through scheduleContent,
 * which debounces rapid focus changes by 500 ms before handing it to BindCatalogueAction, and
 * showContent fills the header tags, texts and live icon. Errors swap the catalogue container for
 * a not-found panel whose button asks the presenter to retry.
 */
package home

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
import androidx.core.content.ContextCompat
import app.dto.CatalogueHeaderContent
import app.theme.BaseFragment
import app.ui.showProgress
import app.ui.hideProgress
import app.util.fadeIn
import app.util.fadeOut
import background.BackgroundHost
import com.tv.odeon.R
import com.tv.odeon.ui.components.buttons.buttonPrimary.ODButtonPrimary
import com.tv.odeon.ui.components.catalogue.CatalogueNavigationView
import extensions.setTextAndVisibility
import extensions.showView
import navigation.ScreenType
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.parameter.parametersOf
import ui.state.DetailsState

class HomeFragment : BaseFragment(), HomeView {

    private lateinit var catalogueNavigationView: CatalogueNavigationView
    private lateinit var catalogueContainer: ConstraintLayout
    lateinit var logoImageView: ImageView
    lateinit var titleTextView: AppCompatTextView
    private lateinit var catalogueTextViewTagFilled: AppCompatTextView
    private lateinit var catalogueTextViewTagOutlined: AppCompatTextView
    private lateinit var catalogueTextViewTagAgeGroup: AppCompatTextView
    private lateinit var catalogueTextViewSubTitle: AppCompatTextView
    private lateinit var catalogueTextViewSynopsis: AppCompatTextView
    private lateinit var catalogueLiveImageView: ImageView
    private lateinit var dataNotFoundButtonPrimary: ODButtonPrimary
    private lateinit var descriptionDataNotFoundTextView: AppCompatTextView
    private lateinit var homeNotFoundFrameLayout: FrameLayout

    /**
     * Bound to the main looper so the debounced runnable runs on the UI thread, where touching
     * views is allowed.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts as an empty runnable so the first removeCallbacks in scheduleContent has something to
     * pass; each schedule replaces it with the newest pending bind.
     */
    private var refreshRunnable: Runnable = Runnable { }

    private val koinModule = homeModule

    /**
     * Resolved lazily on first use, with this fragment passed as the HomeView parameter; first use
     * comes after onCreate has loaded the module.
     */
    private val presenter by inject<HomePresenterContract> { parametersOf(this) }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * All views are looked up first because the listeners, the focus request and the refresh below
     * rely on them; focus goes to the catalogue so remote navigation starts there, and then the
     * first load begins.
     */
    override fun onViewCreated(view: View) {
        catalogueNavigationView = view.findViewById(R.id.catalogue_view_home)
        catalogueContainer = view.findViewById(R.id.catalogue_container)
        logoImageView = view.findViewById(R.id.image_view_logo)
        titleTextView = view.findViewById(R.id.text_view_title)
        catalogueTextViewTagFilled = view.findViewById(R.id.text_view_tag_filled)
        catalogueTextViewTagOutlined = view.findViewById(R.id.text_view_tag_outlined)
        catalogueTextViewTagAgeGroup = view.findViewById(R.id.text_view_tag_age_group)
        catalogueTextViewSubTitle = view.findViewById(R.id.text_view_subtitle)
        catalogueTextViewSynopsis = view.findViewById(R.id.text_view_synopsis)
        catalogueLiveImageView = view.findViewById(R.id.image_view_live)
        dataNotFoundButtonPrimary = view.findViewById(R.id.button_primary_data_not_found)
        descriptionDataNotFoundTextView = view.findViewById(R.id.text_view_description_data_not_found)
        homeNotFoundFrameLayout = view.findViewById(R.id.frame_layout_home_not_found)

        // Retry runs the same load as the initial refresh.
        dataNotFoundButtonPrimary.setOnClickListener { presenter.retry() }

        // Selecting an item routes to presenter navigation, while a loaded item routes to header
        // building.
        catalogueNavigationView.onCatalogueItemSelected =
            { item -> presenter.onWidgetSelected(item) }
        catalogueNavigationView.onContentLoaded = { item -> presenter.onContentLoaded(item) }

        catalogueNavigationView.requestFocus()
        presenter.refresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Loaded before super.onCreate so the home definitions exist before anything injects from
        // them.
        loadKoinModules(koinModule)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_home, container, false)

    override fun onDestroy() {
        // Closing first disposes pending requests and drops the presenter's view reference, and
        // only then are the definitions it came from unloaded.
        presenter.close()
        unloadKoinModules(koinModule)
        super.onDestroy()
    }

    /**
     * Passing true hides the not-found panel and shows the catalogue before the sections are set;
     * focus is then put back on the catalogue.
     */
    override fun showItems(sections: ArrayList<Any>) {
        showNotFound(true)
        catalogueNavigationView.setItems(sections)
        requireCatalogueView().requestFocus()
    }

    /**
     * The message is set before the not-found panel becomes visible, so the panel never shows
     * stale text.
     */
    override fun showError(errorResId: Int) {
        descriptionDataNotFoundTextView.setText(getString(errorResId))
        showNotFound(false)
        navigateToLogin()
    }

    /**
     * Each open call pairs the widget id with a screen type and leaves the routing to navigateTo.
     */
    override fun openTitleDetails(id: String) {
        navigateTo(ScreenType.SCREEN_TITLE_DETAILS, id)
    }

    override fun openShowMore(id: String) {
        navigateTo(ScreenType.SCREEN_SHOW_MORE, id)
    }

    override fun openSubcategories(id: String) {
        navigateTo(ScreenType.SCREEN_SUBCATEGORIES, id)
    }

    /**
     * Loading is reported while a load is running and Idle when it finishes.
     */
    override fun onViewStateChanged(state: DetailsState) {
        when (state) {
            is DetailsState.Loading -> {
                showProgress()
            }
            is DetailsState.Idle -> {
                hideProgress()
            }
        }
    }

    /**
     * The background changes only when the host activity implements BackgroundHost; otherwise the
     * safe cast yields null and the step is skipped.
     */
    fun showContent(content: CatalogueHeaderContent) {
        (activity as? BackgroundHost)?.updateBackground(content.backgroundUrl)
        val tagFilledButton = content.tagFilled
        val colorResTagFilled = ContextCompat.getColor(
            catalogueTextViewTagFilled.context,
            R.color.colorGradientDarkEnd
        )
        // Each tag is posted 100 ms later on its own view's queue, so the tags appear after the
        // subtitle and synopsis, which are set immediately below.
        catalogueTextViewTagFilled.postDelayed(
            { catalogueTextViewTagFilled.showView(tagFilledButton, colorResTagFilled) },
            100
        )
        val tagOutlinedButton = content.tagOutlined
        val colorResTagOutlined = ContextCompat.getColor(
            catalogueTextViewTagOutlined.context,
            R.color.colorWhiteTV
        )
        catalogueTextViewTagOutlined.postDelayed(
            { catalogueTextViewTagOutlined.showView(tagOutlinedButton, colorResTagOutlined) },
            100
        )
        val tagAgeGroupButton = content.tagAgeGroup
        val colorResAgeGroup = ContextCompat.getColor(
            catalogueTextViewTagAgeGroup.context,
            R.color.colorGradientDarkEnd
        )
        catalogueTextViewTagAgeGroup.postDelayed(
            { catalogueTextViewTagAgeGroup.showView(tagAgeGroupButton, colorResAgeGroup) },
            100
        )
        catalogueTextViewSubTitle.setTextAndVisibility(content.subtitle)
        catalogueTextViewSynopsis.setTextAndVisibility(content.description)
        // The live icon fades in over 300 ms when the stream counts as HLS, and otherwise fades
        // out.
        if (content.isHLS) {
            catalogueLiveImageView.fadeIn(300L, null)
        } else {
            catalogueLiveImageView.fadeOut()
        }
    }

    /**
     * Exactly one of the two areas is visible: true shows the catalogue and hides the not-found
     * panel, and false does the reverse.
     */
    private fun showNotFound(contentShown: Boolean) {
        homeNotFoundFrameLayout.setVisibility(if (contentShown) View.GONE else View.VISIBLE)
        catalogueContainer.setVisibility(if (contentShown) View.VISIBLE else View.GONE)
    }

    private fun requireCatalogueView() = catalogueNavigationView

    /**
     * This is a debounce: each call cancels the pending bind before posting a new one. If three
     * items gain focus 200 ms apart, only the last binds, 500 ms after it arrived.
     */
    override fun scheduleContent(content: CatalogueHeaderContent) {
        handler.removeCallbacks(refreshRunnable)
        refreshRunnable = Runnable { BindCatalogueAction(this, content).invoke() }
        handler.postDelayed(refreshRunnable, 500)
    }
}
