/*
 * Loads the subcategories of one category from the repository and turns focus and click events
 * from the catalogue into view calls. loadCategory stores the id, and reload reuses it later.
 * Every request goes into the shared CompositeDisposable and reports Loading, then Idle, through
 * updateViewState. close disposes that composite and clears the view, so later callbacks reach no
 * view.
 */
package app.subcategories

import ui.state.DetailsState
import app.dto.CatalogueHeaderContent
import app.dto.CatalogueTagContent
import navigation.ScreenType
import app.util.CatalogueRepository
import app.ui.state.ContentStateSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import catalogue.CatalogueItem as NavigationItem
import widget.WidgetContent
import widget.WidgetItem
import app.util.ErrorMessages.getMessageRes as getErrorMessage
import app.util.toSections
import com.tv.odeon.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SubCategoriesPresenterImpl(
    private var view: SubcategoriesView?,
    private val repository: CatalogueRepository,
    private val settingsRepository: ContentStateSource,
    private val disposables: CompositeDisposable
) : SubcategoriesPresenter {

    /**
     * Last state sent to the view. It starts as Idle, so an Idle update is not sent before the
     * first Loading.
     */
    private var viewState: DetailsState = DetailsState.Idle
    private var categoryId = ""

    private fun loadItems() {
        disposables.add(
            repository.getSubcategories(categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { updateViewState(DetailsState.Loading) }
                .doFinally { updateViewState(DetailsState.Idle) }
                .subscribe(
                    { response ->
                        if (response?.data.isNullOrEmpty()) view?.showError(R.string.error_title_not_found)
                        else response?.data?.let { data ->
                            // The "lite" cache mode uses reduced item representations
                            val items = if (repository.settingsCache.getCacheSettings().mode == "lite") {
                                // Wraps each non-null item with WidgetItem.withDefaultLayout. Null
                                // entries stay null.
                                data.map { item -> item?.let { WidgetItem.withDefaultLayout(it) } }
                            } else data
                            view?.showItems(items.toSections())
                        }
                    },
                    { error ->
                        view?.showError(getErrorMessage(error))
                    }
                )
        )
    }

    private fun updateViewState(state: DetailsState) {
        // Repeats of the same state are dropped, so two Loading updates in a row reach the view
        // once.
        if (viewState != state) {
            viewState = state
            view?.showLoadingState(state)
        }
    }

    override fun onItemSelected(item: NavigationItem?) {
        val label = (item?.content as WidgetContent).header
        // Every header field defaults to an empty string, so a missing header or tag gives empty
        // text rather than null.
        val title = label?.title ?: ""
        val logoUrl = label?.logoUrl ?: ""
        val tagFilled = CatalogueTagContent(
            label?.tagFilled?.description ?: "",
            label?.tagFilled?.backgroundColor ?: "",
            label?.tagFilled?.textColor ?: ""
        )
        val tagOutlined = CatalogueTagContent(
            label?.tagOutlined?.description ?: "",
            label?.tagOutlined?.backgroundColor ?: "",
            label?.tagOutlined?.textColor ?: ""
        )
        val tagAgeGroup = CatalogueTagContent(
            label?.tagAgeGroup?.description ?: "",
            label?.tagAgeGroup?.backgroundColor ?: "",
            label?.tagAgeGroup?.textColor ?: ""
        )
        // The subtitle is trimmed, so " S1 " becomes "S1". The synopsis is passed on as it is.
        val subtitle = label?.subtitle?.trim() ?: ""
        val synopsis = label?.description ?: ""
        val backgroundUrl = label?.backgroundUrl ?: ""
        // The stream format counts as HLS when it is "hls" or "hsl" in lowercase, as on home; null settings
        // give false.
        val isHls = settingsRepository.getCurrent()?.streamFormat.equals("hls", false) ||
            settingsRepository.getCurrent()?.streamFormat.equals("hsl", false)
        view?.showCatalogue(
            CatalogueHeaderContent(
                logoUrl, title, tagFilled, tagOutlined, tagAgeGroup, subtitle, synopsis, backgroundUrl, isHls
            )
        )
    }

    override fun onItemClicked(item: NavigationItem?) {
        val content = item?.content as? WidgetContent
        // redirectTo must be the exact name of a ScreenType constant, because valueOf throws for
        // any other string. A null redirectTo, or a screen type not listed below, leads to no
        // navigation.
        val screenType = content?.redirectTo?.let { ScreenType.valueOf(it) }
        val id = content?.id ?: ""
        when (screenType) {
            ScreenType.SCREEN_TITLE_DETAILS -> view?.openTitle(id)
            ScreenType.SCREEN_SHOW_MORE -> view?.openShowMore(id)
            ScreenType.SCREEN_SUBCATEGORIES -> view?.openSubcategories(id)
            else -> {}
        }
    }

    override fun loadCategory(categoryId: String) {
        this.categoryId = categoryId
        loadItems()
    }

    override fun reload() {
        loadItems()
    }

    override fun close() {
        // Once the composite is disposed, RxJava disposes any disposable added to it later at
        // once, so a reload after close is cancelled straight away.
        disposables.dispose()
        view = null
    }
}
