package search;

import ib.l_2;

import jb.k_2;

/**
 * Live search while typing.
 */
public final class TypingSearchAction extends k_2 implements l_2 {

    public final SearchFragment fragment;

    @Override
    public final Object b(Object obj) {
        String str = (String) obj;
        jb.i_2.f(str, "text");
        // Only query on every third typed character
        if (str.length() % 3 == 0) {
            SearchFragment searchFragment = this.fragment;
            // Typed searches are not counted as pending submits.
            searchFragment.isQueryPending = false;
            searchFragment.getPresenter().search(str, 0);
            searchFragment.getPresenter().fetchSuggestions(str);
        }
        return wa.p.a;
    }

    public TypingSearchAction(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }
}
