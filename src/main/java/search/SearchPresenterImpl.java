/*
 * Presenter for the search screen: each request takes a repository stream, runs it on the IO
 * scheduler, observes it on the main scheduler and routes its events to the view through
 * ResultConsumer and ResultCallback objects whose kind number selects the handler. Every
 * subscription is kept in one CompositeDisposable, and the handlers read the view field on each
 * event, so destroy, which clears the container and nulls the view, keeps pending work from
 * reaching the screen. searchLimit is shared state read by ResultConsumer kind 0 to decide whether
 * results are appended.
 */
package search;

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.util.SingleUtils;

import repository.SearchRepository;

public final class SearchPresenterImpl implements SearchPresenter {
    /**
     * Limit of the latest search; a value above zero makes its results be shown appended.
     */
    public int searchLimit;
    /**
     * The latest search, disposed when a newer one starts so that its late answer is dropped.
     */
    public Disposable currentSearch;
    /**
     * Null after destroy, or when constructed without a view; every handler checks it first.
     */
    public SearchView view;
    public final CompositeDisposable disposables;
    public final SearchRepository repository;

    @Override
    public final void fetchSuggestions(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        Single flow = SingleUtils.applySchedulers(repository.getSuggestions(query));
        // Kind 3 falls into ResultConsumer's default branch, which shows the strings as
        // suggestions; earlier suggestion requests are not cancelled, so each answer is shown as
        // it arrives.
        ResultConsumer resultConsumer = new ResultConsumer(SearchPresenterImpl.this, 3);
        ResultConsumer errorConsumer = new ResultConsumer(SearchPresenterImpl.this, 1);
        ConsumerSingleObserver disposable = new ConsumerSingleObserver<>(resultConsumer, errorConsumer);
        flow.subscribe(disposable);
        disposables.add(disposable);
    }

    @Override
    public final void loadRecent() {
        Maybe source = repository.getRecent().subscribeOn(SingleUtils.ioScheduler).observeOn(SingleUtils.mainScheduler);
        ResultCallback resultCallback = new ResultCallback(SearchPresenterImpl.this, 0);
        // An empty Maybe completes with no view call, and an error goes to RxJava's
        // missing-handler path instead of the view.
        MaybeCallbackObserver disposable = new MaybeCallbackObserver<>(resultCallback, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        source.subscribe(disposable);
        disposables.add(disposable);
    }

    @Override
    public final void search(String query, int limit) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Set before subscribing; an older search still running is disposed first, so no late
        // answer is judged by this newer limit.
        searchLimit = limit;
        if (currentSearch != null) disposables.remove(currentSearch);
        SingleObserveOn scheduled = SingleUtils.applySchedulers(repository.search(query, limit));
        ResultCallback emptyCallback = new ResultCallback(SearchPresenterImpl.this, 3);
        // Kind 3 as the subscribe hook shows the empty state as soon as the request starts.
        SingleDoOnSubscribe mapped = new SingleDoOnSubscribe<>(scheduled, emptyCallback);
        ResultCallback loadingCallback = new ResultCallback(SearchPresenterImpl.this, 1);
        Single consumableResult = new SingleDoFinally<>(mapped, loadingCallback);
        // Success shows results with the append flag taken from searchLimit, then hides loading;
        // errors go to ResultCallback kind 2.
        ResultConsumer success = new ResultConsumer(SearchPresenterImpl.this, 0);
        ResultCallback error = new ResultCallback(SearchPresenterImpl.this, 2);
        ConsumerSingleObserver disposable = new ConsumerSingleObserver<>(success, error);
        consumableResult.subscribe(disposable);
        // Each call adds its subscription, so destroy also disposes the one still running.
        currentSearch = disposable;
        disposables.add(disposable);
    }

    @Override
    public final void loadPopular() {
        Maybe source = repository.getPopular().subscribeOn(SingleUtils.ioScheduler).observeOn(SingleUtils.mainScheduler);
        ResultConsumer resultConsumer = new ResultConsumer(SearchPresenterImpl.this, 2);
        MaybeCallbackObserver disposable = new MaybeCallbackObserver<>(resultConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        source.subscribe(disposable);
        disposables.add(disposable);
    }

    public SearchPresenterImpl(SearchView mView, CompositeDisposable disposables, SearchRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        view = mView;
        this.disposables = disposables;
        this.repository = repository;
    }

    @Override
    public final void destroy() {
        // clear disposes every subscription yet leaves the container usable, so calls after
        // destroy still subscribe but find a null view.
        disposables.clear();
        view = null;
    }
}
