/*
 * Fetches titles for one rating fixed at construction: the rating's title is sent as the
 * subcategory together with the caller's region and year. The service's Single is returned as it
 * comes, with no mapping or error handling here.
 */
package app.profile2;

import androidx.annotation.NonNull;

import app.model.Title;
import app.model3.Rating;
import api.SubcategoryTitlesApi;
import io.reactivex.rxjava3.core.Single;
import api.response.ApiResponse;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDataSourceImpl implements ProfileDataSource {
    public final SubcategoryTitlesApi service;
    public final Rating profileType;

    public ProfileDataSourceImpl(@NonNull SubcategoryTitlesApi service, @NonNull Rating profileType) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(profileType, "profileType");
        this.service = service;
        this.profileType = profileType;
    }

    @Override
    public Single<ApiResponse<List<Title>>> loadProfiles(String userRegion, int year) {
        // Every call on this instance uses the same subcategory, and the region may be null as the
        // interface allows.
        final String title = profileType.title;
        return service.getTitlesBySubcategory(title, userRegion, year);
    }
}
