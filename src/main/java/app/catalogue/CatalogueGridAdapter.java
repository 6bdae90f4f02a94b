/*
 * Catalogue adapter whose items come from its own gridItems list, which the row adapter fills
 * before attaching it to a navigation grid. Attaching casts the RecyclerView to
 * CatalogueNavigationHorizontalGridView, so attaching it to any other RecyclerView throws
 * ClassCastException.
 */
package app.catalogue;

import androidx.recyclerview.widget.RecyclerView;

import com.tv.odeon.ui.components.catalogue.CatalogueNavigationHorizontalGridView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import catalogue.CatalogueItem;
public final class CatalogueGridAdapter extends CatalogueAdapter {
	public final ArrayList<CatalogueItem> gridItems = new ArrayList<>();

	@Override
	public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		CatalogueNavigationHorizontalGridView view = (CatalogueNavigationHorizontalGridView) recyclerView;
	}

	@Override
	public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
	}

	@Override
	public final List<CatalogueItem> getItems() {
		return gridItems;
	}
}
