/*
 * Handles a picked suggestion by copying it into the keyboard's text and searching for it with
 * limit 0, so the new results replace the old ones.
 */
package search;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.tv.odeon.ui.components.keyboard.FloatingKeyboardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class SuggestionClickAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final SearchFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "suggestion");
        SearchFragment searchFragment = this.fragment;
        FloatingKeyboardView keyboardView = searchFragment.getKeyboardView();
        // Without a keyboard view the text stays as it was, yet the search still runs;
        // isQueryPending is left untouched here.
        if (keyboardView != null) {
            keyboardView.setTypeText(str);
        }
        searchFragment.getPresenter().search(str, 0);
        return Unit.INSTANCE;
    }

    public SuggestionClickAction(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }
}
