/*
 * Adapter that acts as both an RxJava Consumer and Action for SearchPresenterImpl, forwarding
 * stream events to the presenter's view. In accept, kind picks the handler: 0 shows a result list
 * without appending and hides loading, 2 shows an error, and any other kind treats the value as a
 * subscription and shows the empty state; run ignores kind and shows loading. Every path reads
 * presenter.view fresh and does nothing once it is null, so events after destroy are dropped.
 */
package search;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ResultCallback implements Consumer, Action {
    public final int kind;
    public final SearchPresenterImpl owner;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                SearchPresenterImpl presenter = owner;
                List results = (List) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                SearchView view = presenter.view;
                if (view != null) {
                    // A null list throws here, but only when a view is attached.
                    Intrinsics.checkNotNull(results);
                    view.showResults(results, false);
                }
                SearchView view1 = presenter.view;
                if (view1 != null) {
                    view1.hideLoading();
                    return;
                }
                return;
            }
            case 2: {
                SearchPresenterImpl presenter = owner;
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                SearchView view2 = presenter.view;
                if (view2 != null) {
                    Intrinsics.checkNotNull(error);
                    view2.showError(error);
                    return;
                }
                return;
            }
            default: {
                SearchPresenterImpl presenter = owner;
                // Reached for every kind other than 0 and 2; search passes kind 3 through
                // SingleDoOnSubscribe, so the view empties when the request is subscribed.
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                SearchView view3 = presenter.view;
                if (view3 != null) {
                    view3.showEmpty();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void run() {
        final SearchPresenterImpl presenter = owner;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        SearchView view = presenter.view;
        if (view != null) {
            view.showLoading();
        }
    }

    public ResultCallback(SearchPresenterImpl searchPresenterImpl, int kind) {
        this.kind = kind;
        this.owner = searchPresenterImpl;
    }
}
