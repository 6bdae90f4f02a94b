package app.callback;

/**
 * Asked to act on what was typed (the numbers keypad's OK key).
 */
public interface NumbersActionListener {
    /**
     * Takes no argument, so the OK key does not hand over the typed digits.
     */
    void onAction();
}
