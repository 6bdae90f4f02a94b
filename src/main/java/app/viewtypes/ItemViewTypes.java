package app.viewtypes;

/**
 * The card kind of a catalogue item's view type, which is its ItemKind ordinal: 1-4 the moving
 * variants and 5-8 the static ones, each in the order top poster, vertical, category, horizontal.
 */
public final class ItemViewTypes {
    /**
     * Only static checks, so the class is never instantiated.
     */
    private ItemViewTypes() {
    }

    /**
     * 0 (NONE) and values above 8 match no kind, so every check is false for them.
     */
    public static boolean isTopPoster(int viewType) {
        return viewType == 1 || viewType == 5;
    }

    public static boolean isVerticalPoster(int viewType) {
        return viewType == 2 || viewType == 6;
    }

    public static boolean isCategory(int viewType) {
        return viewType == 3 || viewType == 7;
    }

    public static boolean isHorizontalPoster(int viewType) {
        return viewType == 4 || viewType == 8;
    }
}
