package catalogue;

import java.util.List;

/** One row of the catalogue: its title, card layout and cards. */
public final class CatalogueRow {
    public final String id;
    public final String title;
    public final ItemKind itemStyle;
    /**
     * The list is kept as passed, not copied, so changes made by its owner show in the row.
     */
    public final List<CatalogueItem> items;

    public CatalogueRow(String id, String title, ItemKind itemStyle, List<CatalogueItem> items) {
        this.id = id;
        this.title = title;
        this.itemStyle = itemStyle;
        this.items = items;
    }
}
