/*
 * Declares the screen actions a home presenter drives: rendering, errors, navigation and state
 * updates.
 */
package home;

import java.util.ArrayList;

import app.dto.CatalogueHeaderContent;
import ui.state.DetailsState;

/**
 * Screen operations the presenter drives; HomePresenter receives one through HomePresenterDefinition.
 */
public interface HomeView {

    /**
     * Sections are typed Object, so an implementation must inspect each element's type itself.
     */
    void showItems(ArrayList<Object> sections);

    void showError(int errorResId);

    void openTitleDetails(String id);

    void openShowMore(String id);

    void openSubcategories(String id);

    void onViewStateChanged(DetailsState state);

    void scheduleContent(CatalogueHeaderContent content);
}
