/*
 * Callbacks that the presenter and its handlers invoke on the genres screen to show genres,
 * titles, details, errors and the loading indicator.
 */
package app.genres.presenter;

import app.genre.model.Genre;
import app.model.Title;

import java.util.List;

public interface GenresViewContract  {

    void showItems(List<Genre> genres);

    void showTitles(List<Title> titles);

    void showDetails(String url);

    void showError(String message);

    void showFatalError(String message);

    void showTitleDetails(String titleId);

    void showLoading();

    void hideLoading();
}
