package search;

import app.util.SingleUtils;

import repository.SearchRepository;

/**
 * Connects the search view to the repository; every subscription joins one container so destroy
 * can cancel them together.
 */
public final class SearchPresenterImpl implements SearchPresenter {
    /**
     * Kept from the latest search so the result consumer knows whether to append.
     */
    public int searchLimit;
    public SearchView view;
    public final ia.a_2 disposables;
    public final SearchRepository repository;

    @Override
    public final void fetchSuggestions(String query) {
        jb.i_2.f(query, "query");
        ga.i_2 flow = SingleUtils.toResultFlow(repository.getSuggestions(query));
        ResultConsumer resultCallback = new ResultConsumer(SearchPresenterImpl.this, 3);
        ResultConsumer errorSub = new ResultConsumer(SearchPresenterImpl.this, 1);
        na.b_2 disposable = new na.b_2<>(resultCallback, errorSub);
        flow.a(disposable);
        disposables.b(disposable);
    }

    @Override
    public final void loadRecent() {
        ga.c_2 source = SingleUtils.toResult(repository.getRecent());
        ResultCallback resultCallback = new ResultCallback(SearchPresenterImpl.this, 0);
        pa.b_2 disposable = new pa.b_2<>(resultCallback);
        source.a(disposable);
        disposables.b(disposable);
    }

    @Override
    public final void search(String query, int limit) {
        jb.i_2.f(query, "query");
        // Set before subscribing; an older response arriving later is judged by this newer limit.
        searchLimit = limit;
        ra.h multi = SingleUtils.toResultFlow(repository.search(query, limit));
        // Shows the empty state when the subscription starts.
        ResultCallback errorCallback = new ResultCallback(SearchPresenterImpl.this, 3);
        ra.d mapped = new ra.d<>(multi, errorCallback);
        // Shows loading before the search runs.
        ResultCallback errorCallback2 = new ResultCallback(SearchPresenterImpl.this, 1);
        ga.i_2 consumableResult = new ra.b_2<>(mapped, errorCallback2);
        ResultConsumer success = new ResultConsumer(SearchPresenterImpl.this, 0);
        ResultCallback error = new ResultCallback(SearchPresenterImpl.this, 2);
        na.b_2 disposable = new na.b_2<>(success, error);
        consumableResult.a(disposable);
        // Each call adds a subscription; earlier ones keep running until destroy.
        disposables.b(disposable);
    }

    @Override
    public final void loadPopular() {
        ga.c_2 source = SingleUtils.toResult(repository.getPopular());
        // Kind 2 routes popular titles to the suggestion list.
        ResultConsumer resultCallback = new ResultConsumer(SearchPresenterImpl.this, 2);
        pa.b_2 disposable = new pa.b_2<>(resultCallback);
        source.a(disposable);
        disposables.b(disposable);
    }

    public SearchPresenterImpl(SearchView mView, ia.a_2 disposables, SearchRepository repository) {
        jb.i_2.f(repository, "repository");
        view = mView;
        this.disposables = disposables;
        this.repository = repository;
    }

    @Override
    public final void destroy() {
        // Cancelling first means no later callback can reach the view, which is then released.
        disposables.e();
        view = null;
    }
}
