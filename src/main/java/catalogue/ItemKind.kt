package catalogue

/**
 * The card layout of a catalogue row or item. The constants are matched by name against the
 * widgets' layout_type; the ordinal is the adapters' view type: 1-4 are the moving variants and
 * 5-8 the static ones, each in the order top poster, vertical card, category card, horizontal card
 * (4 and 8 are the horizontally scrolling rows). Unknown names are NONE.
 */
enum class ItemKind(@JvmField val value: String) {
    /**
     * NONE must stay first, because the ordinals are the view types that ItemViewTypes fixes at 1
     * to 8.
     */
    NONE("NONE"),
    /**
     * Reordering or inserting constants changes every view type after that point.
     */
    CARD_TOP_POSTER_MOVEMENT("CARD_TOP_POSTER_MOVEMENT"),
    CARD_VERTICAL_DEFAULT_MOVEMENT("CARD_VERTICAL_DEFAULT_MOVEMENT"),
    CARD_CATEGORY_MOVEMENT("CARD_CATEGORY_MOVEMENT"),
    CARD_HORIZONTAL_DEFAULT_MOVEMENT("CARD_HORIZONTAL_DEFAULT_MOVEMENT"),
    CARD_TOP_POSTER("CARD_TOP_POSTER"),
    CARD_VERTICAL_DEFAULT("CARD_VERTICAL_DEFAULT"),
    CARD_CATEGORY("CARD_CATEGORY"),
    CARD_HORIZONTAL_DEFAULT("CARD_HORIZONTAL_DEFAULT");

    companion object
}
