package search;

import com.tv.odeon.ui.components.keyboard.FloatingKeyboardView;

import ib.l_2;

import jb.k_2;

/**
 * A tapped suggestion replaces the keyboard text and searches it from limit 0.
 */
public final class SuggestionClickAction extends k_2 implements l_2 {

    public final SearchFragment fragment;

    @Override
    public final Object b(Object obj) {
        String str = (String) obj;
        jb.i_2.f(str, "suggestion");
        SearchFragment searchFragment = this.fragment;
        FloatingKeyboardView keyboardView = searchFragment.getKeyboardView();
        if (keyboardView != null) {
            // Updating the keyboard text keeps later limit-based searches on the same query.
            keyboardView.setTypeText(str);
        }
        searchFragment.getPresenter().search(str, 0);
        return wa.p.a;
    }

    public SuggestionClickAction(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }
}
