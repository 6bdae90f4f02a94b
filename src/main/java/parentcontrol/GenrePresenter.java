package parentcontrol;

public interface GenrePresenter {
    void load();

    /**
     * Receives the flag's new value. It changes the state that load supplied.
     */
    void setFirstFlag(boolean enabled);

    void setSecondFlag(boolean enabled);
}
