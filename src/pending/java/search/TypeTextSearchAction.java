package search;

import com.tv.odeon.ui.components.keyboard.FloatingKeyboardView;

import ib.l_2;

import jb.k_2;

/**
 * Runs a search with the keyboard's current text, using the integer argument as the limit.
 */
public final class TypeTextSearchAction extends k_2 implements l_2 {

    public final SearchFragment fragment;

    @Override
    public final Object b(Object obj) {
        String typeText;
        // The argument is a number passed straight through as the search limit.
        int intValue = ((Number) obj).intValue();

        SearchPresenter presenter = this.fragment.getPresenter();

        FloatingKeyboardView view = this.fragment.getKeyboardView();
        // A missing keyboard or null text falls back to an empty query, so search always receives
        // a non-null string.
        if (view != null) {
            typeText = view.getTypeText();
            if (typeText == null) {
                typeText = "";
            }
        } else {
            typeText = "";
        }
        presenter.search(typeText, intValue);
        return wa.p.a;
    }

    public TypeTextSearchAction(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }
}
