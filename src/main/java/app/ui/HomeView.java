/*
 * Callbacks through which HomePresenter shows title, image URL or error.
 */
package app.ui;

public interface HomeView {
    void showError();

    void showImage(String url);

    void showTitle(String title);
}
