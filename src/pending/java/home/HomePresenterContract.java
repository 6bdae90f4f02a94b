package home;

import catalogue.CatalogueItem;

/**
 * Called from the home fragment; item callbacks arrive through ItemSelectAction and
 * ItemLoadAction.
 */
public interface HomePresenterContract {

    void onStart();

    void onItemSelected(CatalogueItem item);

    void refresh();

    void close();

    void onItemLoaded(CatalogueItem catalogueItem);
}
