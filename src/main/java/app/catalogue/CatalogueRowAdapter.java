/*
 * Builds the vertical list of catalogue rows, each showing a title over a nested horizontal list
 * of items. getItemViewType sorts each CatalogueRow into padding, navigation grid or horizontal
 * row, and onCreateViewHolder inflates the matching layout with a spacing decoration.
 * onBindViewHolder creates a fresh child adapter on each bind and marks the holder non-recyclable.
 * Focus and click on child items are funnelled to this adapter's onItemFocus and onItemClick,
 * which are looked up when the event happens rather than at bind time.
 */
package app.catalogue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.odeon.R;
import com.tv.odeon.ui.components.catalogue.CatalogueNavigationHorizontalGridView;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.ui.holders.EmptyHolder;
import app.ui.holders.HorizontalRowHolder;
import app.ui.holders.NavigationGridHolder;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import catalogue.CatalogueItem;
import catalogue.CatalogueRow;
import catalogue.ItemKind;
import kotlin.collections.ArraysKt;
import ui.recycler.SpacingDecoration;

import kotlin.Unit;

public final class CatalogueRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Grid-row holders keyed by adapter position, recorded each time a grid row is bound; entries
	 * are replaced but never removed here.
	 */
	public final HashMap<Integer, RecyclerView.ViewHolder> holders = new HashMap<>();
	public final ArrayList<CatalogueRow> rows = new ArrayList<>();
	/**
	 * Gap passed to a SpacingDecoration on each nested list; the no-argument constructor uses 0.
	 */
	public final int spacing;

	public Function2<? super Integer, ? super CatalogueItem, Unit> onItemClick;
	public Function2<? super Integer, ? super CatalogueItem, Unit> onItemFocus;

	public CatalogueRowAdapter() {
		this(0);
	}

	public CatalogueRowAdapter(int spacing) {
		this.spacing = spacing;
	}


	@Override
	public int getItemViewType(int position) {
		CatalogueRow item = CollectionsKt.getOrNull(rows, position);
		boolean horizontalCollection = false;

		int itemTypeValue;
		// A row with id "-1" is type 0, which onCreateViewHolder turns into an empty padding
		// holder.
		if (Intrinsics.areEqual(item != null ? item.id : null, "-1"))
			itemTypeValue = 0;
		else {
			item = CollectionsKt.getOrNull(rows, position);
			if (item != null) {
				ItemKind itemStyle = item.itemStyle;
				if (itemStyle != null) {
					// Styles with ordinal 4 or 8 use the horizontally scrolling row layout
					horizontalCollection = ArraysKt.asList(new Integer[]{4, 8}).contains(itemStyle.ordinal());
				}
			}

			// A style with ordinal 4 gives 2; missing rows and rows without a style fall to type
			// 1, the navigation grid.
			itemTypeValue = horizontalCollection ? 2 : 1;
		}

		return itemTypeValue;
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		RecyclerView.ViewHolder holder;
		// Type 1 gets a navigation grid whose focus and click listeners are forwarders back to
		// this adapter, wired once per created holder.
		if (viewType == 1) {
			View view = inflater.inflate(R.layout.item_catalogue_vertical, parent, false);
			View gridView = view.findViewById(R.id.catalogue_navigation_horizontal_grid_view);
			Intrinsics.checkNotNullExpressionValue(gridView, "findViewById(...)");
			CatalogueNavigationHorizontalGridView navigationGrid = (CatalogueNavigationHorizontalGridView) gridView;
			navigationGrid.addItemDecoration(new SpacingDecoration(spacing));
			navigationGrid.setOnCatalogueItemFocusListener(new RowFocusForwarder(this));
			navigationGrid.setOnCatalogueItemClickedListener(new RowClickForwarder(this));
			holder = new NavigationGridHolder(view);
		} else if (viewType == 2) {
			// Type 2 gets only spacing here; its focus and click wiring is done on each bind
			// through the child adapter.
			View view = inflater.inflate(R.layout.item_catalogue_vertical_movement, parent, false);
			View recyclerView = view.findViewById(R.id.recycler_view_horizontal_movement);
			Intrinsics.checkNotNullExpressionValue(recyclerView, "findViewById(...)");
			((RecyclerView) recyclerView).addItemDecoration(new SpacingDecoration(spacing));
			holder = new HorizontalRowHolder(view);
		} else {
			holder = new EmptyHolder(inflater.inflate(R.layout.item_catalogue_padding, parent, false));
		}

		return holder;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof NavigationGridHolder) {
			// A new grid adapter is made on every bind; its own callbacks stay unset because
			// events reach this adapter through the forwarders set on the grid view.
			CatalogueGridAdapter adapter = new CatalogueGridAdapter();

			CatalogueRow row = CollectionsKt.getOrNull(rows, position);
			if (row != null) {
				List<CatalogueItem> rowItems = CollectionsKt.toMutableList(row.items);

				// Fill the grid with 50 copies of the row's items
				ArrayList<CatalogueItem> gridItems = adapter.gridItems;
				gridItems.clear();
				// IntRange(1, 50) is inclusive, so the row is appended 50 times: six items give
				// 300 grid entries, and an empty row gives an empty grid.
				IntIterator iterator = new IntRange(1, 50).iterator();

				while (iterator.hasNext()) {
					iterator.nextInt();
					gridItems.addAll(rowItems);
				}

				holders.put(position, holder);
				NavigationGridHolder gridHolder = (NavigationGridHolder) holder;
				gridHolder.categoryText.setText(row.title);
				gridHolder.navigationGridView.setAdapter(adapter);

				// A non-recyclable holder is kept out of the recycled view pool, so this row keeps
				// its child adapter.
				holder.setIsRecyclable(false);
			}
		}
		if (holder instanceof HorizontalRowHolder) {
			CatalogueListAdapter adapter = new CatalogueListAdapter();

			// These lambdas read this adapter's callbacks when an item event fires, so callbacks
			// set after binding still take effect.
			adapter.onItemFocus = (index, content) -> {
				Intrinsics.checkNotNullParameter(content, "content");
				Function2<? super Integer, ? super CatalogueItem, Unit> callback = onItemFocus;
				if (callback != null)
					callback.invoke(index, content);
				return Unit.INSTANCE;
			};
			adapter.onItemClick = (index, content) -> {
				Intrinsics.checkNotNullParameter(content, "content");
				Function2<? super Integer, ? super CatalogueItem, Unit> callback = onItemClick;
				if (callback != null)
					callback.invoke(index, content);
				return Unit.INSTANCE;
			};

			// When no row exists at the position, the fresh adapter is never attached and the
			// holder stays recyclable.
			CatalogueRow row = CollectionsKt.getOrNull(rows, position);
			if (row != null) {
				// The child adapter gets a mutable copy of the row's items.
				List<CatalogueItem> items = CollectionsKt.toMutableList(row.items);
				adapter.listItems = items;

				HorizontalRowHolder rowHolder = (HorizontalRowHolder) holder;
				rowHolder.categoryText.setText(row.title);
				rowHolder.recyclerView.setAdapter(adapter);
				rowHolder.updateSelectionVisibility(false);

				holder.setIsRecyclable(false);
			}
		}
	}

	@Override
	public int getItemCount() {
		return rows.size();
	}
}
