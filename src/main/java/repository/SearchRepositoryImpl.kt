package repository

import api.SearchApi
import app.model.Title
import app.model3.Rating
import app.search.RecentSearchStore
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Searches within the profile. A first page that finds titles is kept as the recent search: its
 * titles, and its text at the head of the searched texts.
 */
class SearchRepositoryImpl(
    private val session: Rating,
    private val api: SearchApi,
    private val recentStore: RecentSearchStore
) : SearchRepository {

    override fun search(query: String, offset: Int): Single<List<Title>> =
        api.search(session.title, query, offset).map { response ->
            val titles = response.data ?: emptyList()
            // Later pages and empty results leave the recent search as it was.
            if (offset == 0 && titles.isNotEmpty()) {
                recentStore.saveRecentTitles(titles)
                // An empty Maybe gives null from blockingGet, so with no saved texts the list
                // starts empty.
                val searched = recentStore.getRecentSuggestions().blockingGet() ?: emptyList()
                // Example: query "a" with saved [b, a, c] gives [a, b, c]: the query moves to the
                // head without duplicates.
                recentStore.saveRecentSuggestions((listOf(query) + searched).distinct())
            }
            titles
        }

    override fun getSuggestions(query: String): Single<List<String>> =
        api.getSuggestions(session.title, query).map { it.data ?: emptyList() }

    override fun getRecent(): Maybe<List<Title>> = recentStore.getRecentTitles()

    override fun getPopular(): Maybe<List<String>> = recentStore.getRecentSuggestions()
}
