/*
 * Loads the home page widgets with RxJava and turns catalogue callbacks into calls on the view.
 * loadHomePage fetches on the io scheduler and delivers on the main thread, with Loading and Idle
 * state changes around the request. It caches a successful response through Hawk and falls back to
 * that cache on failure. Subscriptions are collected in the shared CompositeDisposable, and close
 * clears them and drops the view, after which every view call becomes a no-op.
 */
package home

import app.dto.CatalogueHeaderContent
import app.dto.CatalogueTagContent
import app.ui.state.ContentStateSource
import app.util.ItemListTypeTokenB as CachedItemListTypeToken
import app.util.ItemListTypeToken
import app.util.ErrorMessages.getMessageRes as getErrorMessageRes
import app.util.gson
import catalogue.CatalogueItem
import com.tv.odeon.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import navigation.ScreenType
import repository.HomeRepository
import app.config.ContentItem as AppSettings
import ui.state.DetailsState
import com.orhanobut.hawk.Hawk
import widget.WidgetContent
import widget.WidgetItem
import widget.WidgetMappingKt

class HomePresenter(
    private var view: HomeView?,
    private val repository: HomeRepository,
    private val settingsRepository: ContentStateSource,
    private val disposables: CompositeDisposable
) : HomePresenterContract {

    /**
     * Holds the last state reported, so updateState forwards only real changes.
     */
    private var currentState: DetailsState = DetailsState.Idle

    /**
     * Refresh and retry run the identical load.
     */
    override fun refresh() = loadHomePage()

    override fun retry() = loadHomePage()

    /**
     * clear disposes the held subscriptions but leaves the composite usable for later adds.
     */
    override fun close() {
        disposables.clear()
        view = null
    }

    override fun onWidgetSelected(item: CatalogueItem?) {
        val content = (item?.content as? WidgetContent)
        // valueOf throws for a name that is not in ScreenType, and runCatching turns that into
        // null. An unknown or missing redirect therefore falls to the else branch and does
        // nothing; a missing id becomes an empty string.
        val screenType = content?.redirectTo?.let { runCatching { ScreenType.valueOf(it) }.getOrNull() }
        val id = content?.id.orEmpty()
        when (screenType) {
            ScreenType.SCREEN_TITLE_DETAILS -> view?.openTitleDetails(id)
            ScreenType.SCREEN_SHOW_MORE -> view?.openShowMore(id)
            ScreenType.SCREEN_SUBCATEGORIES -> view?.openSubcategories(id)
            else -> Unit
        }
    }

    /**
     * Every missing header field becomes an empty string, so a null header yields a content object
     * whose strings are all empty. Only the subtitle is trimmed.
     */
    override fun onContentLoaded(item: CatalogueItem?) {
        val content = (item?.content as WidgetContent)
        val logoUrl = content.header?.logoUrl.orEmpty()
        val title = content.header?.title.orEmpty()
        val tagFilled = CatalogueTagContent(
            content.header?.tagFilled?.description.orEmpty(),
            content.header?.tagFilled?.backgroundColor.orEmpty(),
            content.header?.tagFilled?.textColor.orEmpty()
        )
        val tagOutlined = CatalogueTagContent(
            content.header?.tagOutlined?.description.orEmpty(),
            content.header?.tagOutlined?.backgroundColor.orEmpty(),
            content.header?.tagOutlined?.textColor.orEmpty()
        )
        val tagAgeGroup = CatalogueTagContent(
            content.header?.tagAgeGroup?.description.orEmpty(),
            content.header?.tagAgeGroup?.backgroundColor.orEmpty(),
            content.header?.tagAgeGroup?.textColor.orEmpty()
        )
        val subtitle = content.header?.subtitle?.trim().orEmpty()
        val description = content.header?.description.orEmpty()
        val backgroundUrl = content.header?.backgroundUrl.orEmpty()
        // The flag is true when the current stream format equals either of two values, compared
        // case-sensitively; a null setting gives false.
        val isHLS = settingsRepository.getCurrent()?.streamFormat.equals("hls", ignoreCase = false)
                || settingsRepository.getCurrent()?.streamFormat.equals("hsl", ignoreCase = false)
        view?.scheduleContent(
            CatalogueHeaderContent(
                logoUrl,
                title,
                tagFilled,
                tagOutlined,
                tagAgeGroup,
                subtitle,
                description,
                backgroundUrl,
                isHLS
            )
        )
    }

    private fun loadHomePage() {
        val disposable = repository.api
            .getHomepageWidgets(repository.session.title)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { updateState(DetailsState.Loading) }
            .doFinally { updateState(DetailsState.Idle) }
            .subscribe(
                { response ->
                    val models = response?.data as List<WidgetItem?>?
                    if (models.isNullOrEmpty()) {
                        view?.showError(R.string.error_title_not_found)
                    } else {
                        // A failed Hawk read is treated as no settings. In lite mode each non-null
                        // widget is rebuilt with the default layout, and null entries stay null.
                        val cacheSettings = try {
                            Hawk.get<String>("cacheSettings")
                        } catch (e: Exception) {
                            null
                        } as String?
                        val settings = gson.fromJson(cacheSettings.orEmpty(), AppSettings::class.java)
                        val modelsList = if (settings?.mode == "lite") {
                            models.map { it?.let(WidgetItem::withDefaultLayout) }
                        } else {
                            models
                        }
                        // The list is stored after the lite mapping, so a later failure replays
                        // what was last shown.
                        val cachedHomePage = gson.toJson(modelsList, ItemListTypeToken().type).toString()
                        Hawk.put("cachedHomePage", cachedHomePage)
                        view?.showItems(WidgetMappingKt.toSections(modelsList))
                    }
                },
                { throwable ->
                    val cachedHomePage = try {
                        // Gson parses a missing or empty cache to null, which falls through to the
                        // throwable's error message.
                        Hawk.get<String>("cachedHomePage")
                    } catch (e: Exception) {
                        null
                    } as String?
                    val type = CachedItemListTypeToken().type
                    val cached: List<WidgetItem?>? = gson.fromJson(cachedHomePage.orEmpty(), type)
                    if (cached != null) {
                        view?.showItems(WidgetMappingKt.toSections(cached))
                    } else {
                        view?.showError(getErrorMessageRes(throwable))
                    }
                }
            )
        disposables.add(disposable)
    }

    /**
     * Example: a first load goes from Idle to Loading and then back to Idle, so two updates are
     * sent; a repeated Loading while already loading sends nothing.
     */
    private fun updateState(state: DetailsState) {
        if (state != currentState) {
            currentState = state
            view?.onViewStateChanged(state)
        }
    }
}
