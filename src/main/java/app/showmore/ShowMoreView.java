/*
 * Screen callbacks the show-more presenter drives: loading, the empty state, errors and titles.
 */
package app.showmore;

import app.model.Title;

import java.util.List;

public interface ShowMoreView {

    void hideLoading();

    void showEmptyState(boolean show);

    void showError(int messageRes);

    void showLoading();

    void showTitles(List<Title> titles);
}
