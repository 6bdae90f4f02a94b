package app.genres.source;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import app.preferences.CustomerPreferences;
import api.response.ApiResponse;
/**
 * The customer's preferences: loaded from and saved to the API, and cached on the device.
 */
public interface GenreSource {

    Single<ApiResponse<CustomerPreferences>> loadPreferences();

    CustomerPreferences getCachedPreferences();

    boolean cachePreferences(CustomerPreferences preferences);

    Single<ApiResponse<Unit>> savePreferences(CustomerPreferences preferences);
}
