package home;

import java.util.ArrayList;

import app.dto.CatalogueHeaderContent;
import ui.state.DetailsState;

/**
 * Screen operations the presenter drives; HomePresenter receives one through ViewModelDefinition.
 */
public interface HomeView {

    void setPage(int position);

    void showItems(ArrayList list);

    void showDetail(DetailsState state);

    void setTitle(String title);

    void setImageUrl(String imageUrl);

    void setSubtitle(String s);

    void showCatalogue(CatalogueHeaderContent content);
}
