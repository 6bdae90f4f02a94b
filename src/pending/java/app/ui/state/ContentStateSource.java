package app.ui.state;

import app.config.ContentItem;

import data.ApiResponse;

import results.ResultFlow;

public interface ContentStateSource {

    /** Current ContentItem */
    ContentItem getCurrent();
    void setCurrent(ContentItem item);

    /**
     * Emits each response that wraps a ContentItem, as a flow of results.
     */
    ResultFlow<ApiResponse<ContentItem>> getResults();
}
