/*
 * Display contract that SummaryPresenter calls with a title, subtitle and description, any of
 * which may be null.
 */
package feature.summary;

public interface SummaryView {
    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showDescription(String description);
}
