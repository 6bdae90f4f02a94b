package app.genres.source;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import app.preferences.CustomerPreferences;
import api.response.ApiResponse;
/**
 * Genre loading and selection state behind the genre screen.
 */
public interface GenreSource {

    Single<ApiResponse<CustomerPreferences>> loadGenres();

    CustomerPreferences getCurrentGenre();

    boolean isFavorite(CustomerPreferences currentGenre);

    Single<ApiResponse<Unit>> loadDetails(CustomerPreferences currentGenre);
}
