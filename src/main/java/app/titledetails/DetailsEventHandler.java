/*
 * One-argument callback that forwards a chosen catalogue item to the details presenter through
 * onCatalogueSelected and returns Unit.
 */
package app.titledetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import catalogue.CatalogueItem;

import com.tv.odeon.ui.details.DetailsActivity;

public final class DetailsEventHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DetailsActivity activity;

    public DetailsEventHandler(DetailsActivity detailsActivity) {
        super(1);
        this.activity = detailsActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Any argument that is not a CatalogueItem throws ClassCastException here.
        CatalogueItem catalogueItem = (CatalogueItem) obj;
        this.activity.getPresenter().onCatalogueSelected(catalogueItem);
        return Unit.INSTANCE;
    }
}
