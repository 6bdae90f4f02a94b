/*
 * Operations the search screen asks of its presenter; destroy ends pending work.
 */
package search;

public interface SearchPresenter {
    void fetchSuggestions(String query);

    void loadRecent();

    void loadPopular();

    void search(String query, int limit);

    void destroy();
}
