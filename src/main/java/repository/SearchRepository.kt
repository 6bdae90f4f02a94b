package repository

import app.model.Title
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** The search screen's data: the API's results and suggestions, and the searches kept on the device. */
interface SearchRepository {
    /**
     * offset 0 is the first page; only that page updates the recent searches.
     */
    fun search(query: String, offset: Int): Single<List<Title>>

    fun getSuggestions(query: String): Single<List<String>>

    /** The titles of the last search. */
    fun getRecent(): Maybe<List<Title>>

    /** The last searched texts, most recent first. */
    fun getPopular(): Maybe<List<String>>
}
