/*
 * Handles a submitted query: it marks a query as pending on the fragment, starts a search with
 * limit 0 so results replace the list, and scrolls the list back to the top.
 */
package search;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class SubmitSearchAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final SearchFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "text");
        SearchFragment searchFragment = this.fragment;
        searchFragment.isQueryPending = true;
        searchFragment.getPresenter().search(str, 0);
        RecyclerView recyclerView = searchFragment.getResultsList();
        // The list may not exist yet; then only the search runs.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        return Unit.INSTANCE;
    }

    public SubmitSearchAction(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }
}
