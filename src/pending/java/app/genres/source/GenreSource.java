package app.genres.source;

import kotlin.Unit;
import app.preferences.CustomerPreferences;
import result.ApiResponse;

/**
 * Genre loading and selection state behind the genre screen.
 */
public interface GenreSource {

    ga.i_2<ApiResponse<CustomerPreferences>> loadGenres();

    CustomerPreferences getCurrentGenre();

    boolean isFavorite(CustomerPreferences currentGenre);

    ga.i_2<ApiResponse<Unit>> loadDetails(CustomerPreferences currentGenre);
}
