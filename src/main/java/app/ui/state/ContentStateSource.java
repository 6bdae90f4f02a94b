/*
 * Holds a current ContentItem that callers read and replace, and exposes a Single of ContentItem
 * results wrapped in an ApiResponse.
 */
package app.ui.state;

import app.config.ContentItem;

import api.response.ApiResponse;
import io.reactivex.rxjava3.core.Single;
public interface ContentStateSource {

    /** Current ContentItem */
    ContentItem getCurrent();
    void setCurrent(ContentItem item);

    Single<ApiResponse<ContentItem>> getResults();
}
