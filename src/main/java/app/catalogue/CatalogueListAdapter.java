/*
 * Catalogue adapter that reads its items from the replaceable listItems list instead of the base
 * list.
 */
package app.catalogue;

import java.util.ArrayList;
import java.util.List;

import catalogue.CatalogueItem;
public final class CatalogueListAdapter extends CatalogueAdapter {
	public List<CatalogueItem> listItems = new ArrayList<>();

	@Override
	public final List<CatalogueItem> getItems() {
		return listItems;
	}

}
