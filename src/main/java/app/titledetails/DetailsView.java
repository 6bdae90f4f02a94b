/*
 * Actions the screen sends to its presenter; DetailsModuleConfig registers the presenter under
 * this type.
 */
package app.titledetails;

import catalogue.CatalogueItem;

public interface DetailsView {
    void onCatalogueSelected(CatalogueItem catalogueItem);

    void retry();

    void close();

    void showTitle(String titleId);

    void toggleFavorite();

    void showSeason(String string);

    void onButtonClicked();
}
