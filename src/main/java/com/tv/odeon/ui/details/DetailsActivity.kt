package com.tv.odeon.ui.details

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.tv.odeon.R
import com.tv.odeon.ui.authentication.AuthenticationActivity
import com.tv.odeon.ui.components.buttons.buttonPrimary.ODButtonPrimary
import com.tv.odeon.ui.components.catalogue.CatalogueNavigationView
import com.tv.odeon.ui.components.menu.SliderNavigationMenu
import com.tv.odeon.ui.playback.PlaybackActivity
import app.titledetails.ToolbarClickListener
import app.titledetails.DetailsScreen
import app.titledetails.DetailsModule
import app.titledetails.DetailsEventHandler
import app.titledetails.CatalogueTagTinter
import app.titledetails.SeasonItemFocusHandler
import app.titledetails.SeasonItemClickHandler
import app.titledetails.DetailsView
import extensions.showNullableText
import extensions.showTagText
import util.fadeIn
import util.getDrawableCompat
import util.showToast
import util.showLoadingDialog
import util.startActivity
import util.startActivityByName
import app.theme.BaseThemedActivity
import app.titledetails.BackdropLoader
import app.ui.holder.OnClickDispatcher
import app.dispatch.ViewRunnable
import app.dispatch.SwitchRunnable
import app.menu.MenuState
import app.dto.CatalogueHeaderContent
import app.series.model.Episode
import app.series.model.Title
import authentication.LoadingDialog
import ui.state.DetailsState
import seasons.ui.SeasonsAdapter
import analytics.BackgroundLoad
import navigation.ScreenType
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.parameter.parametersOf

/**
 * Implements DetailsScreen, so the override methods below are that interface's callbacks, and the
 * activity itself is handed to the presenter's Koin definition through parametersOf(this) when the
 * presenter is first resolved.
 */
class DetailsActivity : BaseThemedActivity(), DetailsScreen {

    /**
     * Every lateinit view is assigned by findViewById in onCreate, so reading one before onCreate
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var catalogueNavigationView: CatalogueNavigationView
    lateinit var catalogueContainer: ConstraintLayout
    lateinit var logoImageView: ImageView
    lateinit var titleTextView: AppCompatTextView
    lateinit var catalogueTextViewTagFilled: AppCompatTextView
    lateinit var catalogueTextViewTagOutlined: AppCompatTextView
    lateinit var catalogueTextViewTagAgeGroup: AppCompatTextView
    lateinit var catalogueTextViewSubTitle: AppCompatTextView
    lateinit var catalogueTextViewSynopsis: AppCompatTextView
    lateinit var dataNotFoundButtonPrimary: ODButtonPrimary
    lateinit var descriptionDataNotFoundTextView: AppCompatTextView
    lateinit var homeNotFoundFrameLayout: FrameLayout
    lateinit var catalogueLiveImageView: ImageView
    lateinit var backgroundImageView: ImageView
    lateinit var sliderNavigationMenu: SliderNavigationMenu
    lateinit var backItemMenu: ConstraintLayout
    lateinit var watchButton: ODButtonPrimary
    lateinit var favoriteButton: ODButtonPrimary
    lateinit var seasonsRecyclerView: RecyclerView
    lateinit var seasonsTitleTextView: TextView

    /**
     * The same module object is loaded in onCreate and unloaded in onDestroy, so each activity
     * instance pairs one load with one unload.
     */
    val detailsModule = DetailsModule.module
    /**
     * LazyThreadSafetyMode.NONE leaves the lazy unsynchronized, so first access has to happen on a
     * single thread; here that is the main thread in onCreate.
     */
    val presenter: DetailsView by inject(mode = LazyThreadSafetyMode.NONE) { parametersOf(this) }
    /**
     * Carries only the pending header runnable, so showCatalogue can cancel a not-yet-run header
     * before posting the next one.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Starts as an empty Runnable so the first removeCallbacks in showCatalogue has something to
     * remove without a null check.
     */
    var headerRunnable: Runnable = Runnable { }
    /**
     * Held as a Lazy<RequestManager>; the manager is resolved on the first .value, which happens
     * in onDestroy or setBackgroundDelayed.
     */
    val glideLazy = inject<RequestManager>(mode = LazyThreadSafetyMode.NONE)
    /**
     * setBackgroundDelayed and loadBackground both post here, but only loadBackground remembers
     * its runnable, so a setBackgroundDelayed post is removed only by the
     * removeCallbacksAndMessages call in onDestroy.
     */
    val backgroundHandler = Handler(Looper.getMainLooper())
    var backgroundRunnable: Runnable = Runnable { }
    @JvmField val deferredHandler = Handler(Looper.getMainLooper())
    @JvmField var deferredRunnable: Runnable = Runnable { }
    /**
     * A missing "titleId" extra becomes an empty string, which is passed to showTitle unchanged;
     * navigateTo sets this extra when it opens another details screen.
     */
    val titleId by lazy { intent.getStringExtra("titleId") ?: "" }

    /**
     * Written by showSeasons and showEmpty and read only in bindCatalogue, so a season change
     * reaches the views only when bindCatalogue next runs.
     */
    var seasonsVisible = false

    /** The views and the Glide manager under the names the Java helpers (app.dispatch, app.titledetails) read. */
    @JvmField val glide = glideLazy
    /**
     * Aliases to the same view objects as the lateinit fields; they stay null until onCreate
     * assigns them.
     */
    @JvmField var catalogueImageViewLogo: ImageView? = null
    @JvmField var catalogueTextViewTitle: AppCompatTextView? = null
    @JvmField var subtitleTextView: AppCompatTextView? = null
    @JvmField var synopsisTextView: AppCompatTextView? = null
    @JvmField var tagFilledTextView: AppCompatTextView? = null
    @JvmField var tagOutlinedTextView: AppCompatTextView? = null
    @JvmField var tagAgeGroupTextView: AppCompatTextView? = null

    /**
     * setContentView has to come before the findViewById calls, because the views only exist once
     * the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_details)
        // Must run before the first use of presenter, which resolves lazily from this module;
        // presenter is first used in showTitle at the end of onCreate.
        loadKoinModules(detailsModule)
        this.catalogueNavigationView = this.findViewById(R.id.catalogue_view_details)
        this.catalogueContainer = this.findViewById(R.id.catalogue_container)
        this.logoImageView = this.findViewById(R.id.image_view_logo)
        this.titleTextView = this.findViewById(R.id.text_view_title)
        this.catalogueTextViewTagFilled = this.findViewById(R.id.text_view_tag_filled)
        this.catalogueTextViewTagOutlined = this.findViewById(R.id.text_view_tag_outlined)
        this.catalogueTextViewTagAgeGroup = this.findViewById(R.id.text_view_tag_age_group)
        this.catalogueTextViewSubTitle = this.findViewById(R.id.text_view_subtitle)
        this.catalogueTextViewSynopsis = this.findViewById(R.id.text_view_synopsis)
        this.catalogueLiveImageView = this.findViewById(R.id.image_view_live)
        this.dataNotFoundButtonPrimary = this.findViewById(R.id.button_primary_data_not_found)
        this.descriptionDataNotFoundTextView = this.findViewById(R.id.text_view_description_data_not_found)
        this.homeNotFoundFrameLayout = this.findViewById(R.id.frame_layout_home_not_found)
        this.backgroundImageView = this.findViewById(R.id.image_view_background_main)
        this.sliderNavigationMenu = this.findViewById(R.id.slider_navigation_menu_details)
        this.backItemMenu = this.findViewById(R.id.constraint_layout_slider_navigation_menu_back_item)
        this.watchButton = this.findViewById(R.id.button_outlined_header_watch)
        this.favoriteButton = this.findViewById(R.id.button_outlined_header_favorite)
        this.seasonsRecyclerView = this.findViewById(R.id.seasons_recycler_view)
        this.seasonsTitleTextView = this.findViewById(R.id.seasons_title_text_view)
        // The alias fields get the same instances as the lateinit fields, so a change through
        // either name affects the same view.
        catalogueImageViewLogo = logoImageView
        catalogueTextViewTitle = titleTextView
        subtitleTextView = catalogueTextViewSubTitle
        synopsisTextView = catalogueTextViewSynopsis
        tagFilledTextView = catalogueTextViewTagFilled
        tagOutlinedTextView = catalogueTextViewTagOutlined
        tagAgeGroupTextView = catalogueTextViewTagAgeGroup

        // The back item and the not-found button each get a ToolbarClickListener, and the two
        // differ only in their int argument.
        this.sliderNavigationMenu.setMenuState(MenuState.MENU_BACK_PRESS)
        this.sliderNavigationMenu.setOnBackClickListener(ToolbarClickListener(this, 1))
        this.dataNotFoundButtonPrimary.setOnClickListener(ToolbarClickListener(this, 0))

        this.catalogueNavigationView.eventHandler = DetailsEventHandler(this)

        // This is the first access to presenter, so the presenter is resolved here, after the
        // module load and after every view has been bound.
        presenter.showTitle(titleId)
    }

    override fun onDestroy() {
        // Clearing Glide's request on the background view first keeps a late image load from
        // targeting the view after it is torn down.
        glideLazy.value.clear(this.backgroundImageView)
        // Posts still queued for the catalogue, background and backdrop go with the screen.
        mainHandler.removeCallbacksAndMessages(null)
        backgroundHandler.removeCallbacksAndMessages(null)
        deferredHandler.removeCallbacksAndMessages(null)
        // The presenter is closed while its module is still loaded; the module is unloaded just
        // before super.onDestroy.
        presenter.close()
        unloadKoinModules(detailsModule)
        super.onDestroy()
    }

    /**
     * Every branch ends by returning onKeyDown(keyCode, event), so a key release also runs the
     * key-down handling, and BACK reaches onBackPressed through both paths.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // D-pad up moves focus from the seasons list back to the header buttons
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && seasonsRecyclerView.visibility == View.VISIBLE) {
            if (favoriteButton.isFocused) {
                favoriteButton.requestFocus()
            } else if (!seasonsRecyclerView.isFocused) {
                // If the adapter is missing or is not a SeasonsAdapter, position falls back to 0.
                val adapter = seasonsRecyclerView.adapter as? SeasonsAdapter
                val position = adapter?.selected ?: 0
                // findViewHolderForAdapterPosition returns null for an item that is not laid out,
                // so the list scrolls to it but requestFocus is skipped on that key press.
                val itemView = seasonsRecyclerView.findViewHolderForAdapterPosition(position)?.itemView
                seasonsRecyclerView.scrollToPosition(position)
                itemView?.requestFocus()
            } else {
                favoriteButton.requestFocus()
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            watchButton.requestFocus()
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
        }

        return onKeyDown(keyCode, event)
    }

    /**
     * Only resets the flag; the watch button and the list swap visibility on the next
     * bindCatalogue.
     */
    override fun showEmpty() {
        this.seasonsVisible = false
    }

    /**
     * Each call installs a new adapter, so the selection starts over from the new SeasonsAdapter's
     * initial value; a null title shows as empty text.
     */
    override fun showSeasons(seasonsTitle: String?, seasons: java.util.ArrayList<*>) {
        seasonsVisible = true
        this.seasonsTitleTextView.text = seasonsTitle ?: ""

        this.seasonsRecyclerView.adapter = SeasonsAdapter(
            seasons,
            SeasonItemFocusHandler(this),
            SeasonItemClickHandler(this)
        )
    }

    /**
     * An episode takes precedence over a title, and only the matching extra is added. For example,
     * an episode with sourceStream "hls" gives keyEpisode plus isHLS=true. If both arguments are
     * null, a toast is shown and nothing starts.
     */
    override fun showEpisode(title: Title?, episode: Episode?) {
        val intent = Intent(this, PlaybackActivity::class.java)
        // A null sourceStream leaves stream as "", which makes isHLS false.
        var stream = ""
        when {
            episode != null -> {
                intent.putExtra("keyEpisode", episode)
                stream = episode.sourceStream ?: stream
            }
            title != null -> {
                intent.putExtra("keyTitle", title)
                stream = title.sourceStream ?: stream
            }
            else -> {
                val text = getString(R.string.error_details_media_not_found)
                this.showToast(text, Toast.LENGTH_SHORT)
                return
            }
        }
        // The comparison is exact and case-sensitive, so "HLS" gives false.
        intent.putExtra("isHLS", stream == "hls")
        startActivity(intent)
    }

    override fun openTitle(id: String) {
        navigateTo(ScreenType.SCREEN_TITLE_DETAILS, id)
    }

    override fun openSubcategories(id: String) {
        navigateTo(ScreenType.SCREEN_SUBCATEGORIES, id)
    }

    override fun openShowMore(id: String) {
        navigateTo(ScreenType.SCREEN_SHOW_MORE, id)
    }

    // true shows the catalogue and hides the not-found layout, false does the opposite
    fun setNotFoundVisible(showContent: Boolean) {
        homeNotFoundFrameLayout.visibility = if (showContent) View.GONE else View.VISIBLE
        catalogueContainer.visibility = if (showContent) View.VISIBLE else View.GONE
    }

    /**
     * Debounces header updates. Calls at 0 ms and 300 ms leave only the second runnable, which
     * runs at about 800 ms.
     */
    override fun showCatalogue(content: CatalogueHeaderContent) {
        mainHandler.removeCallbacks(headerRunnable)
        headerRunnable = SwitchRunnable(14, this, content)
        mainHandler.postDelayed(headerRunnable, 500)
    }

    override fun showErrorMessage(messageResId: Int) {
        // The message text is set before the not-found layout becomes visible, and only then is
        // showTokenExpiredAlert called.
        this.descriptionDataNotFoundTextView.text = getString(messageResId)
        setNotFoundVisible(false)
        showTokenExpiredAlert()
    }

    /**
     * A first back press moves focus to the menu's back item; only a press made while that item is
     * focused reaches super.onBackPressed.
     */
    override fun onBackPressed() {
        if (!backItemMenu.isFocused) {
            backItemMenu.requestFocus()
        } else {
            super.onBackPressed()
        }
    }

    override fun setBackgroundDelayed(drawable: Drawable?, delayMillis: Long) {
        // Glide's current request on the view is cleared right away, while the new drawable is
        // applied only after delayMillis.
        glideLazy.value.clear(backgroundImageView)
        backgroundHandler.postDelayed(ViewRunnable(11, this, drawable), delayMillis)
    }

    override fun showSections(list: java.util.ArrayList<*>) {
        setNotFoundVisible(true)
        // Posted through the view itself rather than through any of the three handler fields, so
        // the removeCallbacksAndMessages calls in onDestroy do not remove it.
        catalogueNavigationView.postDelayed(SwitchRunnable(13, this, list), 1000L)
    }

    /**
     * Rebinds only the old and new rows. With selected 0 and position 2, rows 0 and 2 are
     * notified; the same position, or an adapter that is not a SeasonsAdapter, changes nothing.
     */
    override fun selectSeason(position: Int) {
        (seasonsRecyclerView.adapter as? SeasonsAdapter)?.let { adapter ->
            if (adapter.selected != position) {
                adapter.notifyItemChanged(adapter.selected)
                adapter.selected = position
                adapter.notifyItemChanged(adapter.selected)
            }
        }
    }

    fun bindCatalogue(
        content: CatalogueHeaderContent
    ) {
        // Passes null and 30 through to BackgroundLoad.loadBackground as given.
        BackgroundLoad.loadBackground(this, content.backgroundUrl, null, 30)
        // Each tinter runs 100 ms later, after the showTagText calls below have already set the
        // tag texts synchronously.
        catalogueTextViewTagFilled.postDelayed(
            CatalogueTagTinter(
                catalogueTextViewTagFilled,
                content.tagFilled,
                ContextCompat.getColor(catalogueTextViewTagFilled.context, R.color.colorGradientDarkEnd)
            ),
            100
        )
        catalogueTextViewTagOutlined.postDelayed(
            CatalogueTagTinter(
                catalogueTextViewTagOutlined,
                content.tagOutlined,
                ContextCompat.getColor(catalogueTextViewTagOutlined.context, R.color.colorWhiteTV)
            ),
            100
        )
        catalogueTextViewTagAgeGroup.postDelayed(
            CatalogueTagTinter(
                catalogueTextViewTagAgeGroup,
                content.tagAgeGroup,
                ContextCompat.getColor(catalogueTextViewTagAgeGroup.context, R.color.colorGradientDarkEnd)
            ),
            100
        )
        catalogueTextViewTagFilled.showTagText(content.tagFilled.description)
        catalogueTextViewTagOutlined.showTagText(content.tagOutlined.description)
        catalogueTextViewTagAgeGroup.showTagText(content.tagAgeGroup.description)
        catalogueTextViewSubTitle.showNullableText(content.subtitle)
        catalogueTextViewSynopsis.showNullableText(content.description)
        // The live icon is shown only when content.isHLS is true.
        catalogueLiveImageView.visibility = if (content.isHLS) View.VISIBLE else View.GONE
        favoriteButton.fadeIn(300L)
        watchButton.fadeIn(300L)
        // Listeners are set again on every bind, and each call replaces the previous listener.
        watchButton.setOnClickListener(OnClickDispatcher(3, this))
        favoriteButton.setOnClickListener(ToolbarClickListener(this, 2))
        if (!watchButton.isFocused) watchButton.requestFocus()
        this.catalogueNavigationView.update()
        // seasonsVisible decides which one is shown: the watch button or the seasons list with its
        // title.
        if (this.seasonsVisible) {
            watchButton.visibility = View.GONE
            seasonsRecyclerView.visibility = View.VISIBLE
            seasonsTitleTextView.visibility = View.VISIBLE
        } else {
            watchButton.visibility = View.VISIBLE
            seasonsRecyclerView.visibility = View.GONE
            seasonsTitleTextView.visibility = View.GONE
        }
    }

    /**
     * SCREEN_TITLE_DETAILS starts another DetailsActivity with the "titleId" extra on top of this
     * one. The other two screens are started by class name, each with its own extra key, and any
     * other ScreenType only shows a toast.
     */
    fun navigateTo(screen: ScreenType, id: String) {
        when (screen) {
            ScreenType.SCREEN_TITLE_DETAILS -> {
                startActivity(Intent(this, DetailsActivity::class.java).putExtra("titleId", id))
            }
            ScreenType.SCREEN_SUBCATEGORIES -> {
                startActivityByName("com.tv.odeon.ui.subcategories.SubCategoriesActivity", "categoryId" to id)
            }
            ScreenType.SCREEN_SHOW_MORE -> {
                startActivityByName("com.tv.odeon.ui.showmore.ShowMoreActivity", "subcategoryIdKey" to id)
            }
            else -> {
                this.showToast("redirect_to NÃO MAPEADO!", Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * refresh sets the outline favorite icon, and onFavoriteUpdated sets the filled accent icon.
     */
    override fun refresh() {
        this.favoriteButton.setIconLeft(this.getDrawableCompat(R.drawable.ic_favorite))
    }

    override fun onFavoriteUpdated() {
        this.favoriteButton.setIconLeft(this.getDrawableCompat(R.drawable.ic_favorite_filled_accent))
    }

    /**
     * Starts AuthenticationActivity and then finishes this activity, so it is removed from the
     * back stack.
     */
    override fun hideLoading() {
        this.startActivity<AuthenticationActivity>()
        finish()
    }

    /**
     * Loading opens the dialog and Idle closes the shared LoadingDialog instance; runCatching
     * swallows any exception from getInstance or close, and other states do nothing.
     */
    override fun setFavoriteState(state: DetailsState) {
        if (state is DetailsState.Loading) {
            showLoadingDialog(this)
        } else if (state is DetailsState.Idle) {
            runCatching { LoadingDialog.getInstance().close(false, false) }
        }
    }

    override fun loadBackground(
        backgroundUrl: String,
        watermark: Drawable?,
        fallback: Drawable?,
        size: Int,
        delayMillis: Long
    ) {
        // Same debounce as showCatalogue: a pending BackdropLoader is cancelled before the new one
        // is posted, so only the last request within delayMillis runs.
        backgroundHandler.removeCallbacks(backgroundRunnable)
        backgroundRunnable = BackdropLoader(this, backgroundUrl, watermark, fallback, size, 0)
        backgroundHandler.postDelayed(backgroundRunnable, delayMillis)
    }

    companion object {
        /** Read by the merged handlers (app.dispatch.SwitchRunnable, app.ui.holder.OnClickDispatcher). */
        const val NO_FLAGS = 0

        @JvmStatic
        fun getSeasonEpisodeLabel(view: View): String {
            val season = view.findViewById<TextView>(R.id.item_text_view_season).text
            val episodeLabel = view.findViewById<TextView>(R.id.item_text_view_episodes).text
            return StringBuilder()
                .append(season)
                .append('+')
                .append(episodeLabel)
                .toString()
        }
    }
}
