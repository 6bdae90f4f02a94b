/*
 * Operations a genres screen calls on its presenter; GenresPresenter implements them all.
 */
package app.genres.presenter;

public interface GenresPresenting {

    SelectionHandler getSelectionHandler();

    TitleDetailsHandler getTitleHandler();

    void loadGenres();

    void reload();

    void setPage(int page);

    void selectGenre(String genreId);

    void destroy();
}
