package search;

import java.util.List;

/**
 * Shared callback whose kind picks the reaction: 0 shows results, 2 shows an error, any other kind
 * shows the empty state; run shows loading.
 */
public final class ResultCallback implements ka.b_2, ka.a_2 {
    public final int kind;
    public final SearchPresenterImpl owner;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                SearchPresenterImpl presenter = owner;
                List results = (List) obj;
                jb.i_2.f(presenter, "this$0");
                SearchView view = presenter.view;
                // A null view means the presenter was destroyed, so results are dropped silently.
                if (view != null) {
                    jb.i_2.c(results);
                    // Recent results always replace the list instead of appending.
                    view.showResults(results, false);
                }
                // Loading is hidden only after results are shown.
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
                jb.i_2.f(presenter, "this$0");
                SearchView view2 = presenter.view;
                if (view2 != null) {
                    jb.i_2.c(error);
                    view2.showError(error);
                    return;
                }
                return;
            }
            // Reached on subscription in search, so the empty state appears before results arrive.
            default: {
                SearchPresenterImpl presenter = owner;
                ia.b_2 disposable = (ia.b_2) obj;
                jb.i_2.f(presenter, "this$0");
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
        jb.i_2.f(presenter, "this$0");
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
