package interactor

import api.GenreApi
import api.SubcategoryTitlesApi
import app.model.Title
import app.model3.Rating
import genres.GenresResponse
import io.reactivex.rxjava3.core.Single

/** Asks for the profile's genres, and for a genre's titles from page (the API's offset) on. */
class GenresInteractorImpl(
    private val session: Rating,
    private val genreApi: GenreApi,
    private val titlesApi: SubcategoryTitlesApi
) : GenresInteractor {

    /**
     * Both calls are scoped to the session's title.
     */
    override fun loadGenres(): Single<GenresResponse> = genreApi.getGenres(session.title).map { it.data }

    /**
     * A null data becomes an empty list, so the Single succeeds with no titles instead of failing.
     */
    override fun loadPage(genreId: String, page: Int): Single<List<Title>> =
        titlesApi.getTitlesBySubcategory(session.title, genreId, page).map { it.data ?: emptyList() }
}
