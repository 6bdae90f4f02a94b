package search;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceUtils;

import ib.l_2;

import jb.k_2;

/**
 * Handles an explicit submit: marks the query pending, searches from limit 0 and scrolls results
 * back to the top.
 */
public final class SubmitSearchAction extends k_2 implements l_2 {

    public final SearchFragment fragment;

    @Override
    public final Object b(Object obj) {
        String str = (String) obj;
        jb.i_2.f(str, "text");
        SearchFragment searchFragment = this.fragment;
        // Set before searching; typed queries clear this flag again.
        searchFragment.isQueryPending = true;
        searchFragment.getPresenter().search(str, 0);
        RecyclerView recyclerView = (RecyclerView) searchFragment.resultsList.getValue();
        if (recyclerView != null) {
            // Scrolling to the top keeps the new result set from opening mid-list.
            ResourceUtils.scrollToTop$default(recyclerView, null, 3);
        }
        return wa.p.a;
    }

    public SubmitSearchAction(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }
}
