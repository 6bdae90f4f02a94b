/*
 * Contract the show-more screen uses to request pages and release the presenter.
 */
package app.showmore;

public interface ShowMorePresenter {

    void destroy();

    void loadPage(String subcategoryId, int page);
}
