/*
 * Loads the stored profile into a HomeView and handles retry by logging out of the Session and
 * showing an error.
 */
package app.ui;

import app.config.AboutConfig;

import app.session.Session;

public final class HomePresenter implements HomePresenterContract {
    public final HomeView view;
    public final Session repository;

    public HomePresenter(HomeView view, Session repository) {
        super();
        this.view = view;
        this.repository = repository;
    }

    @Override
    public final void loadData() {
        AboutConfig config = this.repository.getProfile();
        // A missing profile sends null for both title and image to the view.
        String title = config != null ? config.title : null;
        HomeView view = this.view;

        view.showTitle(title);
        view.showImage(config != null ? config.image : null);
    }

    @Override
    public final void retry() {
        this.repository.logout();
        this.view.showError();
    }
}
