/*
 * Lists the operations a home screen can ask its presenter to perform.
 */
package home;

import catalogue.CatalogueItem;

public interface HomePresenterContract {

    void refresh();

    void retry();

    void close();

    void onWidgetSelected(CatalogueItem item);

    void onContentLoaded(CatalogueItem item);
}
