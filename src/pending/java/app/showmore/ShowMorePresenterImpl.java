package app.showmore;

import app.extension.ActivityHelper;
import app.profile2.ProfileDataSource;
import app.util.SingleUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter keeping a nullable view so results arriving after destroy are ignored.
 */
public final class ShowMorePresenterImpl implements ShowMorePresenter {

    public final ia.a_2 disposables;
    public ShowMoreView view;
    public final ProfileDataSource repository;

    public ShowMorePresenterImpl(ShowMoreView showMoreView, ia.a_2 disposableContainer, ProfileDataSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.view = showMoreView;
        this.disposables = disposableContainer;
        this.repository = repository;
    }

    @Override
    public final void loadPage(String endpoint, int page) {
        // ErrorHandler's run shows loading when the request starts and ResultHandler type 1 hides
        // it when the request ends, so this wiring brackets the request with the loading state.
        ga.i_2 single = SingleUtils.wrap(SingleUtils.applySchedulers(this.repository.loadProfiles(endpoint, page)), started -> new ErrorHandler(this).run(), () -> new ResultHandler(this, 1).accept(null));
        na.b_2 observer = new na.b_2<>(new ResultHandler(this, 0), new ErrorHandler(this));
        single.a(observer);
        // Registering the observer lets destroy dispose any request still in flight.
        ActivityHelper.addTo(observer, this.disposables);
    }

    @Override
    public final void destroy() {
        // Dispose before clearing the view, so that no callback runs against a view that is going
        // away.
        this.disposables.e();
        this.view = null;
    }
}
