/*
 * Consumer whose behaviour depends on type. Type 0 handles the result of a titles request for the
 * show-more presenter, and any other type hides the loading indicator. The presenter uses type 0
 * as the success consumer and type 1 as the end-of-request hook, so one class serves both. Every
 * view call is skipped when the presenter's view is null, which is the case after destroy.
 */
package app.showmore;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import com.tv.odeon.R;

import java.util.List;

import app.model.Title;
import api.response.ApiResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ResultHandler implements Consumer {

    public final int type;
    public final ShowMorePresenterImpl presenter;

    public ResultHandler(ShowMorePresenterImpl presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        ShowMorePresenterImpl presenter = this.presenter;
        switch (i) {
            case 0:
                ApiResponse<List<Title>> response = (ApiResponse<List<Title>>) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Only a status exactly equal to "success" is treated as a result. Any other
                // status, including null, shows the generic server error.
                if (Intrinsics.areEqual(response.getStatus(), "success")) {
                    List<Title> data = (List<Title>) response.getData();
                    // A successful response with null data leaves the view unchanged.
                    if (data != null) {
                        // For a non-empty list the view gets showEmptyState(true) and then the
                        // titles. For an empty list it gets only showEmptyState(false).
                        if (!data.isEmpty()) {
                            ShowMoreView showMoreView = presenter.view;
                            if (showMoreView != null) {
                                showMoreView.showEmptyState(true);
                            }
                            ShowMoreView showMoreView2 = presenter.view;
                            if (showMoreView2 != null) {
                                showMoreView2.showTitles(data);
                            }
                        } else {
                            ShowMoreView showMoreView3 = presenter.view;
                            if (showMoreView3 != null) {
                                showMoreView3.showEmptyState(false);
                            }
                        }
                    }
                } else {
                    ShowMoreView showMoreView4 = presenter.view;
                    if (showMoreView4 != null) {
                        showMoreView4.showError(R.string.error_server_generic);
                    }
                }
                break;
            default:
                // The argument is not used; the presenter's end hook passes null here.
                Disposable it = (Disposable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                ShowMoreView showMoreView5 = presenter.view;
                if (showMoreView5 != null) {
                    showMoreView5.hideLoading();
                }
                break;
        }
    }
}
