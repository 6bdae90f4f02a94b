/*
 * Presenter that loads pages of titles for a subcategory and reports them to a ShowMoreView. Each
 * request runs through SingleUtils for scheduling and loading hooks. Results go to ResultHandler,
 * failures go to ErrorHandler, and the request is tracked in a CompositeDisposable. destroy
 * disposes that container and drops the view, after which the handlers skip all view calls.
 */
package app.showmore;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Single;
import helpers.ActivityHelper;
import app.profile2.ProfileDataSource;
import app.util.SingleUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMorePresenterImpl implements ShowMorePresenter {

    public final CompositeDisposable disposables;
    public ShowMoreView view;
    public final ProfileDataSource repository;

    public ShowMorePresenterImpl(ShowMoreView showMoreView, CompositeDisposable disposableContainer, ProfileDataSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.view = showMoreView;
        this.disposables = disposableContainer;
        this.repository = repository;
    }

    @Override
    public final void loadPage(String subcategoryId, int page) {
        // ErrorHandler's run shows loading when the request starts and ResultHandler type 1 hides
        // it when the request ends, so this wiring brackets the request with the loading state.
        Single single = SingleUtils.wrap(SingleUtils.applySchedulers(this.repository.loadProfiles(subcategoryId, page)), started -> new ErrorHandler(this).run(), () -> new ResultHandler(this, 1).accept(null));
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new ResultHandler(this, 0), new ErrorHandler(this));
        single.subscribe(observer);
        // The observer is added to the container so that destroy can cancel a request that is
        // still running.
        ActivityHelper.addTo(observer, this.disposables);
    }

    @Override
    public final void destroy() {
        this.disposables.dispose();
        // Clearing the view lets late callbacks check for null instead of touching a screen that
        // is gone.
        this.view = null;
    }
}
