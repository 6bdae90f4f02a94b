/*
 * Forwards each loaded CatalogueItem to the presenter taken from the fragment's viewModel, which
 * is fetched again on every call.
 */
package home;

import catalogue.CatalogueItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemLoadAction extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public ItemLoadAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a CatalogueItem fails this cast before the presenter is reached.
        CatalogueItem it = (CatalogueItem) obj;
        ((HomePresenterContract) this.fragment.viewModel.getValue()).onItemLoaded(it);
        return Unit.INSTANCE;
    }
}
