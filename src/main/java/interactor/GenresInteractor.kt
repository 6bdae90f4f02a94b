package interactor

import app.model.Title
import genres.GenresResponse
import io.reactivex.rxjava3.core.Single

/** The genre screen's data: the profile's genres, and a genre's titles page by page. */
interface GenresInteractor {
    fun loadGenres(): Single<GenresResponse>

    /**
     * page is passed to the API as its offset.
     */
    fun loadPage(genreId: String, page: Int): Single<List<Title>>
}
