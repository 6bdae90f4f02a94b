package app.titledetails;

import catalogue.CatalogueItem;

import com.tv.odeon.ui.details.DetailsActivity;

/**
 * Passes the selected catalogue item to the presenter.
 */
public final class DetailsEventHandler extends jb.k_2 implements ib.l_2 {
    public final DetailsActivity activity;

    public DetailsEventHandler(DetailsActivity detailsActivity) {
        super(1);
        this.activity = detailsActivity;
    }

    @Override
    public final Object b(Object obj) {
        CatalogueItem catalogueItem = (CatalogueItem) obj;
        this.activity.getPresenter().onCatalogueSelected(catalogueItem);
        return wa.p.a;
    }
}
