/*
 * Loads titles for a region and a year as a single asynchronous API response.
 */
package app.profile2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.Title;
import io.reactivex.rxjava3.core.Single;
import api.response.ApiResponse;
import java.util.List;

public interface ProfileDataSource {
    @NonNull
    Single<ApiResponse<List<Title>>> loadProfiles(@Nullable String userRegion, int year);
}
