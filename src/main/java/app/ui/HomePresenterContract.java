package app.ui;

/**
 * What the older home screen asks of its presenter (HomePresenter; registered by AppModule).
 */
public interface HomePresenterContract {
    void loadData();

    /**
     * Asks for the data again.
     */
    void retry();
}
