/*
 * Serves two roles for the show-more presenter. As an RxJava Consumer it reports a failed request:
 * it logs the error and asks the view to show an error message. As an Action it shows the loading
 * state. Both paths skip the view when the presenter no longer holds one.
 */
package app.showmore;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import android.util.Log;

import app.util.ErrorMessages;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandler implements Action, Consumer {

    public final ShowMorePresenterImpl presenter;

    public ErrorHandler(ShowMorePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        ShowMorePresenterImpl presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNull(it);
        it.printStackTrace();
        // The message falls back from getMessage to getLocalizedMessage and then to an empty
        // string, so the log call always gets a non-null string.
        String message = it.getMessage();
        if (message == null) {
            message = it.getLocalizedMessage();
        }
        if (message == null) {
            message = "";
        }
        Log.e("ShowMorePresenter", message);
        ShowMoreView showMoreView = presenter.view;
        if (showMoreView != null) {
            // ErrorMessages turns the throwable into a string resource id for the view.
            showMoreView.showError(ErrorMessages.getMessageRes(it));
        }
    }

    @Override
    public final void run() {
        ShowMorePresenterImpl presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ShowMoreView showMoreView = presenter.view;
        if (showMoreView != null) {
            showMoreView.showLoading();
        }
    }
}
