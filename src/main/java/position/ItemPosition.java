package position;

/** An item's place in its row: index from 0 and the row's size. */
public final class ItemPosition {
    public final int index;
    public final int total;

    /**
     * Both are stored as given; index is not checked against total.
     */
    public ItemPosition(int index, int total) {
        this.index = index;
        this.total = total;
    }
}
