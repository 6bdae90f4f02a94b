/*
 * Drives a title details screen. loadTitle fetches the title's catalogue info (seasons, related
 * items, header) and turns it into widget sections, a header and a season list for the
 * DetailsScreen, while loadTitleDetails fetches the playable title record kept in titleDetails for
 * favorites, playback and the play button. Each call on the repository's api subscribes on the io
 * scheduler, is observed on the Android main thread, gets a subscribe hook and a FinallyAction,
 * and has its observer added to the shared CompositeDisposable so close() can cancel it. The view
 * is read through the nullable view field and null-checked at each use, so results arriving after
 * close() are dropped. titleId must be set through showTitle before any request, and season and
 * episode selection read titleData left by a completed loadTitle.
 */
package app.titledetails;

import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import kotlin.Unit;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import retrofit2.HttpException;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.core.Single;
import catalogue.CatalogueItem;
import app.dto.CatalogueHeaderContent;
import app.dto.CatalogueTagContent;
import app.dto.UpdateFavoriteDto;
import device.DeviceIdentifier;
import app.media.Media;
import navigation.ScreenType;
import api.response.ApiResponse;
import app.data.AuthenticationRepository;
import app.repository.ConsumerAdapter;
import app.repository.DetailsInteractor;
import app.repository.ErrorConsumerAdapter;
import app.season.SeasonRow;
import app.series.model.Episode;
import app.series.model.RelatedInfo;
import app.series.model.Season;
import app.series.model.SeasonInfo;
import app.series.model.SeasonRowInfo;
import app.series.model.SeasonTitle;
import app.series.model.Title;
import app.series.model.TitleInfo;
import app.ui.state.ContentStateSource;
import ui.state.DetailsState;
import app.util.ErrorUtils;
import app.util.SingleUtils;
import com.tv.odeon.R;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import widget.ContentItem;
import widget.TitleHeader;
import widget.WidgetContent;
import widget.WidgetItem;
import widget.WidgetLabel;
import widget.WidgetMappingKt;

public final class TitleDetailsPresenter implements DetailsView {

    /**
     * Playable title record from getTitle, null until loadTitleDetails succeeds. onButtonClicked
     * and selectEpisode load it first when it is null, and toggleFavorite reads its favorite flag.
     */
    public Title titleDetails;
    /**
     * Episode matched by selectEpisode; the hls check in loadTitle also reads it.
     */
    public Episode selectedEpisode;
    /**
     * Catalogue info from the last successful loadTitle. showSeason does nothing while it is null,
     * and selectEpisode then falls back to season id 0.
     */
    public TitleInfo titleData;
    /**
     * Nullable: close() sets it to null, and every view call checks it first, so callbacks that
     * finish later update nothing.
     */
    public DetailsScreen view;
    /**
     * Holds the observer of each request so close() can cancel them all at once.
     */
    public final CompositeDisposable disposable;
    public final DetailsInteractor repository;
    public final AuthenticationRepository authenticationRepository;
    public final ContentStateSource settingsRepository;
    public final DeviceIdentifier deviceIdentifier;
    /**
     * Last state pushed to the view; the Loading hooks compare against it so showState is called
     * only on a change.
     */
    public DetailsState detailsState;
    /**
     * Id that every title, favorite and details request uses; replaced by showTitle.
     */
    public String titleId;

    /**
     * Starts in the Initial state with an empty titleId. No request should run until showTitle
     * supplies an id.
     */
    public TitleDetailsPresenter(DetailsScreen detailsScreen,
                                 CompositeDisposable disposable,
                                 DetailsInteractor repository,
                                 AuthenticationRepository authenticationRepository,
                                 ContentStateSource settingsRepository,
                                 DeviceIdentifier deviceIdentifier) {
        super();
        this.disposable = disposable;
        this.repository = repository;
        this.authenticationRepository = authenticationRepository;
        this.settingsRepository = settingsRepository;
        this.deviceIdentifier = deviceIdentifier;
        this.view = detailsScreen;
        this.detailsState = DetailsState.Idle.INSTANCE;
        this.titleId = "";
    }

    /**
     * True only when the first season row has at least one episode. A null season,
     * null row list or null episode list all count as no seasons.
     */
    public static boolean hasSeasons(TitleInfo titleInfo) {
        SeasonInfo seasonInfo = titleInfo.season;
        // Only the first row is examined, so a title whose first row is empty counts as having no
        // seasons even if later rows have episodes.
        SeasonRowInfo seasonRow = seasonInfo != null && seasonInfo.items != null ? CollectionsKt.firstOrNull(seasonInfo.items) : null;
        List<ContentItem> items = seasonRow != null ? seasonRow.episodes : null;
        return !(items == null || items.isEmpty());
    }

    /**
     * Builds one playback card per episode of season row selectedRow, or returns an empty list
     * when hasSeasons is false or any level of the season data is null. selectedRow must be a
     * valid index into the rows, since rows.get is not range-checked. For a row of three episodes
     * the cards get positions 0, 1 and 2, each with a count of 3.
     */
    public static ArrayList<WidgetContent> buildEpisodeItems(TitleInfo titleInfo, int selectedRow) {
        SeasonInfo seasonInfo;

        ArrayList<WidgetContent> widgetItems = new ArrayList<>();
        // hasSeasons looks only at row 0, so a different selected row may still have a null
        // episode list, which the checks below handle.
        if (!hasSeasons(titleInfo) || (seasonInfo = titleInfo.season) == null) {
            return widgetItems;
        }

        List<SeasonRowInfo> rows = seasonInfo.items;
        if (rows == null) {
            return widgetItems;
        }

        SeasonRowInfo rowInfo = rows.get(selectedRow);
        if (rowInfo == null) {
            return widgetItems;
        }

        List<ContentItem> items = rowInfo.episodes;
        if (items == null) {
            return widgetItems;
        }

        int itemIndex = 0;
        for (ContentItem contentInfo : items) {
            String contentId = contentInfo.id;
            if (contentId == null) {
                contentId = "";
            }

            // The row is looked up again on each pass. It is the same row as rowInfo, so itemCount
            // equals items.size().
            SeasonRowInfo currentRow = rows.get(selectedRow);
            int itemCount = (currentRow != null && currentRow.episodes != null) ? currentRow.episodes.size() : 0;

            SeasonRowInfo progressRow = rows.get(selectedRow);
            ContentItem episode;
            // Progress value of the episode at the same position; a null row, list or value ends
            // up as 0 in the card.
            Integer elapsed = (progressRow != null && progressRow.episodes != null
                    && (episode = progressRow.episodes.get(itemIndex)) != null)
                    ? episode.elapsedTimeBar : null;

            // Each card redirects to SCREEN_PLAYBACK, which onCatalogueSelected routes to
            // selectEpisode with the card's id.
            widgetItems.add(new WidgetContent(contentId, itemIndex, itemCount,
                    "SCREEN_PLAYBACK", contentInfo, null,
                    Integer.valueOf(elapsed != null ? elapsed.intValue() : 0)));
            itemIndex++;
        }
        return widgetItems;
    }

    /**
     * Section heading: the season block's episodesTitle when hasSeasons is true, otherwise the
     * related block's title; an empty string when the chosen one is missing.
     */
    public static String getTitleName(TitleInfo titleInfo) {
        String name = null;
        if (hasSeasons(titleInfo)) {
            SeasonInfo seasonInfo = titleInfo.season;
            if (seasonInfo != null) {
                name = seasonInfo.episodesTitle;
            }
        } else {
            RelatedInfo relatedInfo = titleInfo.related;
            if (relatedInfo != null) {
                name = relatedInfo.title;
            }
        }
        return name != null ? name : "";
    }

    @Override
    public final void showTitle(String titleId) {
        // The id is stored before loading because loadTitle and every later request read
        // this.titleId.
        this.titleId = titleId;
        loadTitle();
    }

    /**
     * Fetches catalogue info for titleId under the session's profile. On success it starts
     * loadTitleDetails and renders sections, header and seasons. On failure it shows an error
     * message, or sends a device authentication request when the server answers 403.
     */
    public final void loadTitle() {
        String titleId = this.titleId;
        DetailsInteractor titleDetailsInteractor = this.repository;
        // The profile id comes from the interactor's session title field.
        String profileId = titleDetailsInteractor.session.title;

        Single request = titleDetailsInteractor.api.getTitleInfo(titleId, profileId).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        SingleObserveOn observed = new SingleObserveOn<>(request, mainThread);
        // Loading is pushed only when the current state differs, so repeated loads do not show it
        // again.
        SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe<>(observed, new ConsumerAdapter(5, new Function1() {
            @Override
            public final Object invoke(Object o) {
                TitleDetailsPresenter presenter = TitleDetailsPresenter.this;
                DetailsState state = DetailsState.Loading.INSTANCE;
                if (!Objects.equals(state, presenter.detailsState)) {
                    presenter.detailsState = state;
                    DetailsScreen screen = presenter.view;
                    if (screen != null) {
                        screen.showState(state);
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        // SingleDoFinally runs FinallyAction with tag 0 after success, error or disposal of this
        // request.
        Single single = new SingleDoFinally<>(subscribed, new FinallyAction(this, 0));

        ConsumerAdapter onSuccess = new ConsumerAdapter(6, new Function1() {
            @Override
            public final Object invoke(Object o) {
                ApiResponse response = (ApiResponse) o;
                TitleDetailsPresenter presenter = TitleDetailsPresenter.this;
                // A null response and null data both lead to the title-not-found message in the
                // else branch.
                TitleInfo title = response != null ? (TitleInfo) response.getData() : null;

                if (title != null) {
                    // Starts the separate details request at the same time. It completes later, so
                    // the hls check below still sees titleDetails and selectedEpisode from an
                    // earlier load, or null on the first one.
                    presenter.loadTitleDetails(null);
                    presenter.titleData = title;

                    // Related cards carry their position and the total count; a null id becomes an
                    // empty string.
                    ArrayList<WidgetContent> relatedItems = new ArrayList<>();
                    RelatedInfo relatedInfo = title.related;
                    if (relatedInfo != null) {
                        List<ContentItem> containers = relatedInfo.items;
                        if (containers != null) {
                            int index = 0;
                            for (ContentItem contentInfo : containers) {
                                String contentId = contentInfo.id;
                                if (contentId == null) {
                                    contentId = "";
                                }
                                relatedItems.add(new WidgetContent(contentId, index, containers.size(), contentInfo));
                                index += 1;
                            }
                        }
                    }

                    // The first season row (index 0) is shown initially. This matches
                    // selectSeason(0) below.
                    ArrayList<WidgetContent> seasonRows = TitleDetailsPresenter.buildEpisodeItems(title, 0);
                    String titleName = TitleDetailsPresenter.getTitleName(title);
                    // With seasons the section holds horizontal episode cards, and without seasons
                    // it holds vertical related cards. For example, a title with no season rows
                    // shows its related items.
                    String listKind = TitleDetailsPresenter.hasSeasons(title)
                            ? "CARD_HORIZONTAL_DEFAULT_MOVEMENT" : "CARD_VERTICAL_DEFAULT_MOVEMENT";
                    ArrayList<WidgetContent> contentItems = TitleDetailsPresenter.hasSeasons(title) ? seasonRows : relatedItems;

                    List sections = CollectionsKt.listOf(new WidgetItem(titleName, listKind, contentItems));

                    DetailsScreen screen = presenter.view;
                    if (screen != null) {
                        screen.selectSeason(0);
                    }

                    DetailsScreen screen2 = presenter.view;
                    if (screen2 != null) {
                        screen2.showSections(WidgetMappingKt.toSections(sections));
                    }

                    // videoUrl is null when details are not loaded and empty when they lack a
                    // source stream. Neither matches. The match is case-sensitive, so "HLS" does
                    // not count. A loaded sourceStream of "hls" sets hasHls without looking at the
                    // episode.
                    Title details = presenter.titleDetails;
                    String videoUrl;
                    if (details != null) {
                        videoUrl = details.sourceStream;
                        if (videoUrl == null) {
                            videoUrl = "";
                        }
                    } else {
                        videoUrl = null;
                    }
                    boolean hasHls;
                    // hasHls is true when either the loaded details URL or the selected episode
                    // URL equals "hls". A null URL on both sides goes to
                    // the check as null.
                    if (!StringsKt.equals(videoUrl, "hls", false)) {
                        Episode episode = presenter.selectedEpisode;
                        String url;
                        if (episode != null) {
                            url = episode.getSourceStream();
                            if (url == null) {
                                url = "";
                            }
                        } else {
                            url = null;
                        }
                        hasHls = StringsKt.equals(url, "hls", false);
                    } else {
                        hasHls = true;
                    }

                    TitleHeader header = title.header;
                    String logo = header != null ? header.logoUrl : null;
                    if (logo == null) {
                        logo = "";
                    }

                    String headerTitle = header != null ? header.title : null;
                    if (headerTitle == null) {
                        headerTitle = "";
                    }

                    // The first tag takes description, background colour and text colour from
                    // header.tagFilled. The next two tags take the same three fields from
                    // tagOutlined and tagAgeGroup. A missing header, label or field becomes an
                    // empty string.
                    WidgetLabel outlinedLabel = header != null ? header.tagFilled : null;
                    String outlinedBg = outlinedLabel != null ? outlinedLabel.description : null;
                    if (outlinedBg == null) {
                        outlinedBg = "";
                    }
                    WidgetLabel labelFill = header != null ? header.tagFilled : null;
                    String fillColor = labelFill != null ? labelFill.backgroundColor : null;
                    if (fillColor == null) {
                        fillColor = "";
                    }
                    WidgetLabel labelText = header != null ? header.tagFilled : null;
                    String textColor = labelText != null ? labelText.textColor : null;
                    if (textColor == null) {
                        textColor = "";
                    }
                    CatalogueTagContent tagStyle = new CatalogueTagContent(outlinedBg, fillColor, textColor);

                    WidgetLabel subscriptionLabel = header != null ? header.tagOutlined : null;
                    String subtitle = subscriptionLabel != null ? subscriptionLabel.description : null;
                    if (subtitle == null) {
                        subtitle = "";
                    }
                    WidgetLabel subscriptionLabel2 = header != null ? header.tagOutlined : null;
                    String borderColor = subscriptionLabel2 != null ? subscriptionLabel2.backgroundColor : null;
                    if (borderColor == null) {
                        borderColor = "";
                    }
                    WidgetLabel subscriptionLabel3 = header != null ? header.tagOutlined : null;
                    String border = subscriptionLabel3 != null ? subscriptionLabel3.textColor : null;
                    if (border == null) {
                        border = "";
                    }
                    CatalogueTagContent subscriptionTag = new CatalogueTagContent(subtitle, borderColor, border);

                    WidgetLabel descriptionLabel = header != null ? header.tagAgeGroup : null;
                    String description = descriptionLabel != null ? descriptionLabel.description : null;
                    if (description == null) {
                        description = "";
                    }
                    WidgetLabel descriptionLabel2 = header != null ? header.tagAgeGroup : null;
                    String descriptionText = descriptionLabel2 != null ? descriptionLabel2.backgroundColor : null;
                    if (descriptionText == null) {
                        descriptionText = "";
                    }
                    WidgetLabel descriptionLabel3 = header != null ? header.tagAgeGroup : null;
                    String descriptionStyle = descriptionLabel3 != null ? descriptionLabel3.textColor : null;
                    if (descriptionStyle == null) {
                        descriptionStyle = "";
                    }
                    CatalogueTagContent descriptionTag = new CatalogueTagContent(description, descriptionText, descriptionStyle);

                    // Only the subtitle is trimmed; the description and background URL are passed
                    // as received.
                    String headerSubtitle = header != null ? header.subtitle : null;
                    if (headerSubtitle != null) {
                        headerSubtitle = StringsKt.trim(headerSubtitle).toString();
                    }
                    if (headerSubtitle == null) {
                        headerSubtitle = "";
                    }
                    String headerDescription = header != null ? header.description : null;
                    if (headerDescription == null) {
                        headerDescription = "";
                    }
                    String backdropUrl = header != null ? header.backgroundUrl : null;
                    if (backdropUrl == null) {
                        backdropUrl = "";
                    }

                    // hasHls goes in as the last header argument, next to the backdrop URL.
                    CatalogueHeaderContent catalogueContent = new CatalogueHeaderContent(
                            logo, headerTitle, tagStyle, subscriptionTag, descriptionTag,
                            headerSubtitle, headerDescription, backdropUrl, hasHls);

                    DetailsScreen screen3 = presenter.view;
                    if (screen3 != null) {
                        screen3.showCatalogue(catalogueContent);
                    }

                    // Every row adds an entry, a null row included, so list positions match row
                    // indexes. A null row yields a SeasonRow with a null id and name.
                    ArrayList<SeasonRow> seasonRowInfoList = new ArrayList<>();
                    SeasonInfo seasonInfo = title.season;
                    if (seasonInfo != null) {
                        List<SeasonRowInfo> seasonItems = seasonInfo.items;
                        if (seasonItems != null) {
                            for (SeasonRowInfo seasonRow : seasonItems) {
                                String seasonId = seasonRow != null && seasonRow.title != null ? seasonRow.title.season : null;
                                String seasonName = seasonRow != null && seasonRow.title != null ? seasonRow.title.episodes : null;
                                seasonRowInfoList.add(new SeasonRow(seasonId, seasonName));
                            }
                        }
                    }

                    // The same hasSeasons test chose the card kind above, so the season list and
                    // the episode cards are shown or hidden together.
                    if (TitleDetailsPresenter.hasSeasons(title)) {
                        DetailsScreen screen4 = presenter.view;
                        if (screen4 != null) {
                            String seasonDescription = seasonInfo != null ? seasonInfo.seasonTitle : null;
                            screen4.showSeasons(seasonDescription, seasonRowInfoList);
                        }
                    } else {
                        DetailsScreen screen5 = presenter.view;
                        if (screen5 != null) {
                            screen5.showEmpty();
                        }
                    }
                } else {
                    // A missing response or missing data shows the title-not-found message, and
                    // the view is given no sections.
                    DetailsScreen screen6 = presenter.view;
                    if (screen6 != null) {
                        screen6.showErrorMessage(R.string.error_title_not_found);
                    }
                }
                return Unit.INSTANCE;
            }
        });

        ErrorConsumerAdapter onError = new ErrorConsumerAdapter(6, new Function1() {
            @Override
            public final Object invoke(Object o) {
                Throwable error = (Throwable) o;
                TitleDetailsPresenter presenter = TitleDetailsPresenter.this;
                // Only an HTTP 403 takes the authentication route; any other HTTP code, network or
                // parsing failure is mapped through ErrorUtils.
                if (error instanceof HttpException && ((HttpException) error).code() == 403) {
                    // A null device id is sent as an empty string.
                    String deviceId = presenter.deviceIdentifier.getDeviceId();
                    if (deviceId == null) {
                        deviceId = "";
                    }
                    // 6 is the default-argument mask: only the device id is passed
                    Single authentication = SingleUtils.applySchedulers(
                            AuthenticationRepository.authenticateDevice(presenter.authenticationRepository, deviceId, null, 6));
                    // The authentication observer goes into the same container, so close() cancels
                    // it as well.
                    ConsumerSingleObserver authenticationObserver = new ConsumerSingleObserver<>(
                            new ConsumerAdapter(7, new ResultHandler(presenter)),
                            new ErrorConsumerAdapter(7, new ErrorNotifier(presenter)));
                    authentication.subscribe(authenticationObserver);
                    presenter.disposable.add(authenticationObserver);
                } else {
                    presenter.showErrorMessage(ErrorUtils.getMessageRes(error));
                }
                return Unit.INSTANCE;
            }
        });

        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        single.subscribe(observer);
        this.disposable.add(observer);
    }

    @Override
    public final void onCatalogueSelected(CatalogueItem item) {
        WidgetContent content;
        Object contentInfo = item != null ? item.content : null;
        if (contentInfo instanceof WidgetContent) {
            content = (WidgetContent) contentInfo;
        } else {
            content = null;
        }

        ScreenType screenType = content != null && content.redirectTo != null ? ScreenType.valueOf(content.redirectTo) : null;
        // A card without an id is routed with an empty string.
        String contentId = (content != null ? content.id : null);
        if (contentId == null) {
            contentId = "";
        }
        if (screenType != null) {
            // dispatch by the screen the content opens
            switch (screenType) {
                case SCREEN_TITLE_DETAILS:
                    DetailsScreen screen = this.view;
                    if (screen != null) {
                        screen.openTitle(contentId);
                    }
                    return;
                case SCREEN_SUBCATEGORIES:
                    DetailsScreen screen2 = this.view;
                    if (screen2 != null) {
                        screen2.openSubcategories(contentId);
                    }
                    return;
                case SCREEN_SHOW_MORE:
                    DetailsScreen screen3 = this.view;
                    if (screen3 != null) {
                        screen3.openShowMore(contentId);
                    }
                    return;
                case SCREEN_PLAYBACK:
                    // Playback cards go through selectEpisode, which may first load the title
                    // details.
                    selectEpisode(contentId);
                    return;
                // Any other screen is ignored.
                default:
                    return;
            }
        }
    }

    @Override
    public final void toggleFavorite() {
        Title title = this.titleDetails;
        boolean addToFavorites = title != null && !title.favorite;

        if (addToFavorites) {
            DetailsInteractor titleDetailsInteractor = this.repository;

            // The add request sends the id in a body object, while the remove request passes it as
            // a plain argument.
            UpdateFavoriteDto updateFavoriteDto = new UpdateFavoriteDto(this.titleId);

            Single request = titleDetailsInteractor.api.addFavorite(updateFavoriteDto).subscribeOn(Schedulers.io());
            Scheduler mainThread = AndroidSchedulers.mainThread();
            SingleObserveOn observed = new SingleObserveOn<>(request, mainThread);
            SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe<>(observed, new ConsumerAdapter(12, new FavoriteStateHandler(this)));
            Single single = new SingleDoFinally<>(subscribed, new FinallyAction(this, 3));
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(
                    new ConsumerAdapter(13, new FavoriteUpdateHandler(this)),
                    new ErrorConsumerAdapter(10, new ErrorCodeHandler(this)));
            single.subscribe(observer);
            this.disposable.add(observer);
        } else {
            Single request = this.repository.api.removeFavorite(this.titleId).subscribeOn(Schedulers.io());
            Scheduler mainThread = AndroidSchedulers.mainThread();
            SingleObserveOn observed = new SingleObserveOn<>(request, mainThread);
            SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe<>(observed, new ConsumerAdapter(14, new FavoriteStateHandler(this)));
            Single single = new SingleDoFinally<>(subscribed, new FinallyAction(this, 4));
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(
                    new ConsumerAdapter(15, new RemoveFavoriteSuccessCallback(this)),
                    new ErrorConsumerAdapter(11, new ErrorCodeNotifier(this)));
            single.subscribe(observer);
            this.disposable.add(observer);
        }
    }

    @Override
    public final void retry() {
        loadTitle();
    }

    @Override
    public final void close() {
        // clear() disposes every tracked request but leaves the container usable, so a later load
        // can still add observers. With view null, pending callbacks skip all view updates.
        this.disposable.clear();
        this.view = null;
    }

    /** showErrorMessage under the name the error handlers call. */
    public final void showError(int errorMessageResId) {
        // Same result as calling showErrorMessage directly; nothing is shown when the view is
        // gone.
        showErrorMessage(errorMessageResId);
    }

    public final void showErrorMessage(int errorMessageResId) {
        DetailsScreen screen = this.view;
        if (screen != null) {
            screen.showErrorMessage(errorMessageResId);
        }
    }

    @Override
    public final void onButtonClicked() {
        Title title = this.titleDetails;
        if (title != null) {
            ArrayList<Media> medias;
            ArrayList<Season> seasons = title.seasons;
            // A null seasons list counts as empty, so such a title takes the media path.
            ArrayList<Season> list = seasons != null ? seasons : new ArrayList<>();
            boolean isEmpty = list.isEmpty();
            if (isEmpty) {
                medias = title.getMedias();
                if (medias.isEmpty()) {
                    medias = null;
                }
                if (medias != null) {
                    Media media = CollectionsKt.firstOrNull(medias);
                    media.selected = true;
                }
            }
            DetailsScreen screen = this.view;
            if (screen != null) {
                screen.showEpisode(title, null);
            }
        } else {
            loadTitleDetails(null);
        }
    }

    /**
     * Fetches the title record into titleDetails and shows the favorite mark or refreshes the
     * view, then runs callback. The callback runs only on success with non-null data, so
     * selectEpisode can rely on titleDetails when it re-enters.
     */
    public final void loadTitleDetails(final Function0<Unit> callback) {
        // A one-element array because the disposable container's addAll is given an array.
        Disposable[] disposables = new Disposable[1];
        DetailsInteractor titleDetailsInteractor = this.repository;

        Single request = titleDetailsInteractor.api.getTitle(this.titleId).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        SingleObserveOn observed = new SingleObserveOn<>(request, mainThread);
        SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe<>(observed, new ConsumerAdapter(8, new Function1() {
            @Override
            public final Object invoke(Object o) {
                TitleDetailsPresenter presenter = TitleDetailsPresenter.this;
                DetailsState state = DetailsState.Loading.INSTANCE;
                // Same change-only Loading update as in loadTitle, so running both requests
                // together shows Loading once.
                if (!Objects.equals(state, presenter.detailsState)) {
                    presenter.detailsState = state;
                    DetailsScreen screen = presenter.view;
                    if (screen != null) {
                        screen.showState(state);
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        Single single = new SingleDoFinally<>(subscribed, new FinallyAction(this, 1));

        ConsumerAdapter onSuccess = new ConsumerAdapter(9, new Function1() {
            @Override
            public final Object invoke(Object o) {
                Title title = (Title) ((ApiResponse) o).getData();
                TitleDetailsPresenter presenter = TitleDetailsPresenter.this;

                // Null data shows the invalid-title-id message and skips the callback, so
                // titleDetails keeps its earlier value.
                if (title != null) {
                    presenter.titleDetails = title;
                    if (title.favorite) {
                        DetailsScreen screen = presenter.view;
                        if (screen != null) {
                            screen.showFavorite();
                        }
                    } else {
                        DetailsScreen screen = presenter.view;
                        if (screen != null) {
                            screen.refresh();
                        }
                    }

                    // The callback runs after the favorite or refresh update.
                    if (callback != null) {
                        callback.invoke();
                    }
                } else {
                    presenter.showErrorMessage(R.string.error_details_invalid_title_id);
                }
                return Unit.INSTANCE;
            }
        });

        ErrorConsumerAdapter onError = new ErrorConsumerAdapter(8, new Function1() {
            @Override
            public final Object invoke(Object o) {
                Throwable error = (Throwable) o;
                // Every failure here, a 403 included, only shows a message; only loadTitle starts
                // device authentication.
                int messageResId = ErrorUtils.getMessageRes(error);
                TitleDetailsPresenter.this.showErrorMessage(messageResId);
                return Unit.INSTANCE;
            }
        });

        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        single.subscribe(observer);
        disposables[0] = observer;
        this.disposable.addAll(disposables);
    }

    @Override
    public final void showSeason(String seasonKey) {
        // A null or blank key leaves the current list unchanged.
        if (seasonKey == null || StringsKt.isBlank(seasonKey)) {
            return;
        }

        TitleInfo titleInfo = this.titleData;
        if (titleInfo != null) {
            int selectedIndex = 0;
            SeasonInfo seasonInfo = titleInfo.season;

            if (seasonInfo != null) {
                List<SeasonRowInfo> seasonRows = seasonInfo.items;

                if (seasonRows != null) {
                    // rowIndex counts null rows too, so it stays aligned with the indexes
                    // buildEpisodeItems uses.
                    int rowIndex = 0;
                    for (SeasonRowInfo seasonRow : seasonRows) {
                        SeasonTitle seasonTitle = seasonRow != null ? seasonRow.title : null;
                        String seasonId = seasonTitle != null ? seasonTitle.season : null;
                        String seasonName = seasonTitle != null ? seasonTitle.episodes : null;
                        // a season is addressed as "<season>+<episodes>", the label the season list shows
                        if (Objects.equals(seasonId + "+" + seasonName, seasonKey)) {
                            selectedIndex = rowIndex;
                        }
                        rowIndex++;
                    }
                }
            }

            ArrayList<WidgetContent> episodeItems = buildEpisodeItems(titleInfo, selectedIndex);
            String titleName = getTitleName(titleInfo);
            String listKind = hasSeasons(titleInfo)
                    ? "CARD_HORIZONTAL_DEFAULT_MOVEMENT" : "CARD_VERTICAL_DEFAULT_MOVEMENT";
            // Without seasons, an empty list is shown instead of the episode cards.
            List contentItems = !hasSeasons(titleInfo) ? CollectionsKt.emptyList() : episodeItems;
            List sections = CollectionsKt.listOf(new WidgetItem(titleName, listKind, contentItems));

            DetailsScreen screen = this.view;
            if (screen != null) {
                // The selected row index is passed to selectSeason so the view can mark that season.
                screen.selectSeason(selectedIndex);
            }
            DetailsScreen screen2 = this.view;
            if (screen2 != null) {
                screen2.showSections(WidgetMappingKt.toSections(sections));
            }
        }
    }

    /**
     * Finds the season row holding contentId in titleData, fetches that season's episodes and
     * shows the matching one. When titleDetails is missing it loads it first and calls itself
     * again from the success callback. That callback runs only once titleDetails is set, so the
     * second call takes the else branch.
     */
    public final void selectEpisode(final String contentId) {
        if (titleDetails == null) {
            loadTitleDetails(new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    selectEpisode(contentId);
                    return Unit.INSTANCE;
                }
            });
        } else {
            TitleInfo titleInfo = titleData;
            String seasonId = null;

            if (titleInfo != null) {
                SeasonInfo seasonInfo = titleInfo.season;
                if (seasonInfo != null) {
                    List<SeasonRowInfo> seasonRows = seasonInfo.items;
                    if (seasonRows != null) {
                        for (SeasonRowInfo seasonRow : seasonRows) {
                            if (seasonRow != null) {
                                List<ContentItem> episodes = seasonRow.episodes;
                                if (episodes != null) {
                                    for (ContentItem contentInfo : episodes) {
                                        // A null id becomes the text "null" here before
                                        // comparison.
                                        String episodeId = String.valueOf(contentInfo.id);

                                        if (Objects.equals(episodeId, contentId)) {
                                            // There is no break, so if the id appears in several
                                            // rows the last row's id is used.
                                            seasonId = seasonRow.id;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // seasonRow.id must be a decimal number, since Long.parseLong throws
            // NumberFormatException otherwise. With no matching row, season 0 is requested.
            long seasonIdValue = seasonId != null ? Long.parseLong(seasonId) : 0L;

            Function1 onEpisodes = new Function1() {
                @Override
                public final Object invoke(Object o) {
                    ArrayList episodes = (ArrayList) o;
                    TitleDetailsPresenter presenter = TitleDetailsPresenter.this;
                    Iterator iterator = episodes.iterator();

                    while (iterator.hasNext()) {
                        Episode episode = (Episode) iterator.next();
                        // A null _id is compared as "-1". Every match gets its first media marked,
                        // and the last matching episode in the list becomes selectedEpisode.
                        String episodeId = String.valueOf(episode._id != null ? episode._id : -1L);

                        if (Objects.equals(episodeId, contentId)) {
                            presenter.selectedEpisode = episode;
                            // Only the first media is marked selected, and only when
                            // one is returned.
                            Media media = CollectionsKt.firstOrNull(episode.getMedias());
                            if (media != null) {
                                media.selected = true;
                            }
                        }
                    }

                    DetailsScreen screen = presenter.view;
                    if (screen != null) {
                        // selectedEpisode is still null here when no episode matched. The view then
                        // receives the title alone.
                        screen.showEpisode(presenter.titleDetails, presenter.selectedEpisode);
                    }
                    // selectedEpisode is cleared straight after use, so it is non-null only during
                    // this callback. The hls check in loadTitle usually reads it as null.
                    presenter.selectedEpisode = null;

                    return Unit.INSTANCE;
                }
            };

            Disposable[] disposables = new Disposable[1];
            DetailsInteractor titleDetailsInteractor = repository;
            // The season is requested by the numeric id found above, not by titleId.
            Single request = titleDetailsInteractor.api.getSeason(seasonIdValue).subscribeOn(Schedulers.io());
            Scheduler mainThread = AndroidSchedulers.mainThread();
            SingleObserveOn observed = new SingleObserveOn<>(request, mainThread);
            SingleDoOnSubscribe subscribed = new SingleDoOnSubscribe<>(observed, new ConsumerAdapter(10, new FavoriteStateHandler(this)));
            Single single = new SingleDoFinally<>(subscribed, new FinallyAction(this, 2));
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(
                    new ConsumerAdapter(11, new EpisodesSuccessCallback(this, onEpisodes)),
                    new ErrorConsumerAdapter(9, new ErrorCodeHandler(this)));
            single.subscribe(observer);
            disposables[0] = observer;
            // Tracking the observer lets close() cancel the season request before onEpisodes runs.
            this.disposable.addAll(disposables);
        }
    }
}
