/*
 * Turns the outcome of a presenter request into view calls, with the kind fixed at construction
 * choosing the branch. Loaded titles go through the presenter's displayTitles. Failures are
 * printed, logged under the GenresPresenter tag and passed to the view as either a fatal or an
 * ordinary error. GenresPresenter and GenresLoadHandler create instances both as Single observers
 * and to report empty data themselves.
 */
package app.genres.presenter;

import io.reactivex.rxjava3.functions.Consumer;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GenresErrorHandler implements Consumer {
    /**
     * The presenter uses the values 0, 1 and 2, and any value other than 0 or 1 takes the default
     * branch.
     */
    public final int kind;
    public final GenresPresenter presenter;

    // Kind 0 receives loaded titles, kind 1 a failure of the genres, any other kind a failure of the titles.
    @Override
    public final void accept(Object value) {
        GenresPresenter presenter = this.presenter;
        switch (this.kind) {
            case 0:
                {
                    // The cast throws ClassCastException if a kind-0 handler is given anything but
                    // a List.
                    List list = (List) value;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNull(list);
                    presenter.displayTitles(list);
                    return;
                }
            case 1:
                {
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNull(error);
                    error.printStackTrace();
                    // A Throwable with no message logs getLocalizedMessage instead, and an empty
                    // string if that is also null.
                    String logMessage = error.getMessage();
                    if (logMessage == null) {
                        logMessage = error.getLocalizedMessage();
                    }
                    Log.e("GenresPresenter", logMessage == null ? "" : logMessage);
                    // The view is null after the presenter's destroy, so a late failure is still
                    // logged but shown nowhere.
                    GenresViewContract genresViewContract = presenter.view;
                    if (genresViewContract != null) {
                        String message = error.getMessage();
                        // A null message reaches the view as an empty string, while new
                        // Throwable("data is empty") shows exactly that text.
                        genresViewContract.showFatalError(message == null ? "" : message);
                    }
                    return;
                }
            default:
                {
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNull(error);
                    error.printStackTrace();
                    String logMessage = error.getMessage();
                    if (logMessage == null) {
                        logMessage = error.getLocalizedMessage();
                    }
                    Log.e("GenresPresenter", logMessage == null ? "" : logMessage);
                    GenresViewContract genresViewContract = presenter.view;
                    if (genresViewContract != null) {
                        String message = error.getMessage();
                        // Same steps as the kind-1 branch, except that the view gets showError;
                        // page loads and empty title lists use this path.
                        genresViewContract.showError(message == null ? "" : message);
                    }
                    return;
                }
        }
    }

    public GenresErrorHandler(GenresPresenter genresPresenter, int kind) {
        this.kind = kind;
        this.presenter = genresPresenter;
    }
}
