package catalogue;

/** The tag printed on a card; every field may be null. */
public final class ItemBadge {
    public final String text;
    /**
     * The colors stay strings here; parsing them is left to the code that draws the badge.
     */
    public final String textColor;
    public final String backgroundColor;

    public ItemBadge(String text, String textColor, String backgroundColor) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }
}
