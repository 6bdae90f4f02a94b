/*
 * Screen callbacks the presenter drives; showResults appends when the search's limit is above
 * zero.
 */
package search;

import app.model.Title;

import java.util.List;

public interface SearchView {

    void showEmpty();

    void showError(Throwable th);

    void showLoading();

    void showResults(List<Title> list, boolean append);

    void showSuggestions(List<String> list);

    void hideLoading();
}
