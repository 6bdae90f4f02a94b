/*
 * Consumer that forwards one kind of stream value from SearchPresenterImpl to its view, the kind
 * fixed at construction. Kind 0 delivers search results and hides loading, 1 delivers an error,
 * and 2 and every other kind deliver a string list as suggestions, so those branches behave the
 * same. The view is read on each call and skipped when null, which is how events arriving after
 * destroy are dropped.
 */
package search;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public final SearchPresenterImpl owner;

    @Override
    public final void accept(Object obj) {
        switch(kind) {
            case 0: {
                final SearchPresenterImpl presenter = owner;
                List results = (List) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                SearchView view = presenter.view;
                if (view != null) {
                    // A null list throws here, though only while a view is attached.
                    Intrinsics.checkNotNull(results);
                    // The append flag follows the latest searchLimit: search(q, 0) gives false, so
                    // results replace the list, while search(q, 20) gives true and the results are
                    // appended.
                    view.showResults(results, presenter.searchLimit > 0);
                }
                SearchView view1 = presenter.view;
                if (view1 != null) {
                    view1.hideLoading();
                }
                return;
            }
            case 1: {
                final SearchPresenterImpl presenter = owner;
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
            case 2: {
                final SearchPresenterImpl presenter = owner;
                List popular = (List) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                SearchView view3 = presenter.view;
                if (view3 != null) {
                    Intrinsics.checkNotNull(popular);
                    view3.showSuggestions(popular);
                    return;
                }
                return;
            }
            default: {
                final SearchPresenterImpl presenter = owner;
                List suggestions = (List) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                SearchView view4 = presenter.view;
                if (view4 != null) {
                    Intrinsics.checkNotNull(suggestions);
                    view4.showSuggestions(suggestions);
                    return;
                }
                return;
            }
        }
    }

    public ResultConsumer(SearchPresenterImpl searchPresenterImpl, int kind) {
        this.kind = kind;
        this.owner = searchPresenterImpl;
    }
}
