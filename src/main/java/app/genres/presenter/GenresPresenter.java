/*
 * Mediates between a genres screen and GenresInteractor. loadGenres fetches the genre list with
 * its default titles, while selectGenre, setPage and reload fetch one page of titles for a genre.
 * Each request is a Single wrapped with scheduling and loading handlers and observed by
 * GenresLoadHandler and GenresErrorHandler instances that call back into the view. Request state
 * lives in genreId and page; destroy clears the shared disposables and detaches the view, after
 * which callbacks skip all view calls.
 */
package app.genres.presenter;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Single;
import helpers.ActivityHelper;
import interactor.GenresInteractor;
import kotlin.jvm.internal.Intrinsics;
import app.model.Title;
import app.util.SingleUtils;

import java.util.List;

public final class GenresPresenter implements GenresPresenting {
    public final CompositeDisposable disposables;
    public final GenresInteractor repository;
    public String genreId;
    public int page;
    public GenresViewContract view;

    public GenresPresenter(GenresViewContract viewContract, GenresInteractor repository, CompositeDisposable disposables) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.view = viewContract;
        this.repository = repository;
        this.disposables = disposables;
        // The "-1" id stays until selectGenre runs, so setPage or reload before that requests
        // pages for that id.
        this.genreId = "-1";
    }

    @Override
    public final void loadGenres() {
        // Success goes to a kind-1 GenresLoadHandler and failure to a kind-1 GenresErrorHandler,
        // so a failed genre load is shown as fatal.
        Single single = SingleUtils.wrap(SingleUtils.applySchedulers(this.repository.loadGenres()), new GenresLoadHandler(this, 0), new GenresLoadHandler(this, 2));
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new GenresLoadHandler(this, 1), new GenresErrorHandler(this, 1));
        single.subscribe(observer);
        // The observer is passed along with the disposables that destroy clears.
        ActivityHelper.addTo(observer, this.disposables);
    }

    public final void loadPage(String genreId, int page) {
        // The page is stored before the request, so reload repeats it even if this load fails.
        this.page = page;
        Single single = SingleUtils.wrap(SingleUtils.applySchedulers(this.repository.loadPage(genreId, page)), new GenresLoadHandler(this, 0), new GenresLoadHandler(this, 2));
        // Unlike in loadGenres, a failed page load reaches the view through showError, not
        // showFatalError.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new GenresErrorHandler(this, 0), new GenresErrorHandler(this, 2));
        single.subscribe(observer);
        ActivityHelper.addTo(observer, this.disposables);
    }

    @Override
    public final SelectionHandler getSelectionHandler() {
        return new SelectionHandler(this);
    }

    @Override
    public final TitleDetailsHandler getTitleHandler() {
        return new TitleDetailsHandler(this);
    }

    @Override
    public final void selectGenre(String genreId) {
        Intrinsics.checkNotNullParameter(genreId, "genreId");
        this.genreId = genreId;
        // Selecting a genre always starts at page 0: selectGenre("7") after page 3 leaves genreId
        // "7" and page 0.
        loadPage(genreId, 0);
    }

    @Override
    public final void setPage(int page) {
        this.page = page;
        loadPage(this.genreId, page);
    }

    @Override
    public final void reload() {
        loadPage(this.genreId, this.page);
    }

    @Override
    public final void destroy() {
        this.disposables.clear();
        this.view = null;
    }

    public final void displayTitles(List<Title> titles) {
        // An empty list is not passed to the view but reported as a non-fatal "data is empty"
        // error.
        if (!titles.isEmpty()) {
            GenresViewContract genresViewContract = this.view;
            if (genresViewContract != null) {
                genresViewContract.showTitles(titles);
            }
        } else {
            new GenresErrorHandler(this, 2).accept(new Throwable("data is empty"));
        }
    }
}
