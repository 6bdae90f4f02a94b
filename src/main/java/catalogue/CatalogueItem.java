package catalogue;

import position.ItemPosition;

/**
 * One card of a catalogue row, built from a widget's content (widget.WidgetMappingKt). content is
 * the WidgetContent it came from, which the presenters read to open the item.
 */
public final class CatalogueItem {
    public final String id;
    public final String title;
    public final ItemBadge tag;
    public final String subtitle;
    public final String image;
    public final ItemKind type;
    /**
     * Typed as Object, so readers cast it back to the widget content they expect.
     */
    public final Object content;
    public final ItemPosition placeholderIcon;
    /**
     * progress, is4k and lastPosition are boxed, so null means the widget gave no value.
     */
    public final Integer progress;
    public final Boolean is4k;
    public final Integer lastPosition;

    /**
     * Every argument is stored as given, with no checks.
     */
    public CatalogueItem(String id, String title, ItemBadge tag, String subtitle, String image, ItemKind type, Object content,
                         ItemPosition placeholderIcon, Integer progress, Boolean is4k, Integer lastPosition) {
        this.id = id;
        this.title = title;
        this.tag = tag;
        this.subtitle = subtitle;
        this.image = image;
        this.type = type;
        this.content = content;
        this.placeholderIcon = placeholderIcon;
        this.progress = progress;
        this.is4k = is4k;
        this.lastPosition = lastPosition;
    }
}
