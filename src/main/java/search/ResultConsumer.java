package search;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Consumer whose kind picks the handling: 0 search results, 1 errors, 2 popular titles shown as
 * suggestions, others suggestions.
 */
public final class ResultConsumer implements Consumer {
    public final int kind;
    public final SearchPresenterImpl owner;

    @Override
    public final void accept(Object obj) {
        switch(kind) {
            case 0: {
                final SearchPresenterImpl presenter = owner;
                List p0 = (List) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                SearchView view = presenter.view;
                if (view != null) {
                    Intrinsics.checkNotNull(p0);
                    // A positive limit means a later page, so results are appended; limit 0
                    // replaces them.
                    view.showResults(p0, presenter.searchLimit > 0);
                }
                SearchView fragment = presenter.view;
                if (fragment != null) {
                    fragment.hideLoading();
                }
                return;
            }
            case 1: {
                final SearchPresenterImpl presenter = owner;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                SearchView view2 = presenter.view;
                if (view2 != null) {
                    Intrinsics.checkNotNull(th);
                    view2.showError(th);
                    return;
                }
                return;
            }
            case 2: {
                final SearchPresenterImpl presenter = owner;
                List p02 = (List) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                SearchView view3 = presenter.view;
                if (view3 != null) {
                    Intrinsics.checkNotNull(p02);
                    // Popular items go into the suggestions list, not the results.
                    view3.showSuggestions(p02);
                    return;
                }
                return;
            }
            default: {
                final SearchPresenterImpl presenter = owner;
                List p03 = (List) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                SearchView s = presenter.view;
                if (s != null) {
                    Intrinsics.checkNotNull(p03);
                    s.showSuggestions(p03);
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
