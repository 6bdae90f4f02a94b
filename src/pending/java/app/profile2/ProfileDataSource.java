package app.profile2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.Title;
import flow.ResultFlow;
import network.ApiResponse;

import java.util.List;

/**
 * Source of profile titles for one region and year.
 */
public interface ProfileDataSource {
    @NonNull
    ResultFlow<ApiResponse<List<Title>>> loadProfiles(@Nullable String userRegion, int year);
}
