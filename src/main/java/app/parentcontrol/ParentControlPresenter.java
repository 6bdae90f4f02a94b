package app.parentcontrol;

/** The configurations menu's presenter (ParentControlPresenterImpl): lists the menu entries. */
public interface ParentControlPresenter {
    /**
     * Takes and returns nothing, so the entries reach the screen through the implementation.
     */
    void load();
}
