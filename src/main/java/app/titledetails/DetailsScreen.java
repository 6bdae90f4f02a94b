/*
 * View contract the details presenter drives: it receives episodes, catalogue headers, sections,
 * seasons, and empty, loading, error and favorite states. The two default methods only forward,
 * showState to setFavoriteState and showFavorite to onFavoriteUpdated. An implementer supplies the
 * latter pair, and both names reach the same code.
 */
package app.titledetails;

import java.util.ArrayList;

import app.dto.CatalogueHeaderContent;

import mvp.BaseView;

import app.series.model.Episode;
import app.series.model.Title;
import ui.state.DetailsState;
public interface DetailsScreen extends BaseView {
    void showEpisode(Title title, Episode episode);

    void showCatalogue(CatalogueHeaderContent header);

    void openTitle(String titleId);

    void openShowMore(String subcategoryId);

    void openSubcategories(String categoryId);

    void selectSeason(int position);

    void showSections(ArrayList sections);

    void showSeasons(String string, ArrayList seasons);

    void showEmpty();

    void refresh();

    /**
     * Takes a string resource id, such as R.string.error_details_favorite_update from
     * FavoriteUpdateHandler.
     */
    void showErrorMessage(int messageRes);

    void onFavoriteUpdated();

    void hideLoading();

    void setFavoriteState(DetailsState detailsState);

    /** setFavoriteState under the name the presenter calls. */
    default void showState(DetailsState detailsState) {
        setFavoriteState(detailsState);
    }

    /** onFavoriteUpdated (the filled icon) under the name the presenter calls. */
    default void showFavorite() {
        onFavoriteUpdated();
    }
}
