/*
 * Repeats the search for the keyboard's current text using the number it receives as the limit, so
 * any value above zero makes the results append.
 */
package search;

import kotlin.Unit;
import com.tv.odeon.ui.components.keyboard.FloatingKeyboardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class TypeTextSearchAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final SearchFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        String typeText;
        int intValue = ((Number) obj).intValue();

        SearchPresenter presenter = this.fragment.getPresenter();

        // A missing keyboard view or null text both fall back to an empty query, which is still
        // searched.
        FloatingKeyboardView view = this.fragment.getKeyboardView();
        if (view != null) {
            typeText = view.getTypeText();
            if (typeText == null) {
                typeText = "";
            }
        } else {
            typeText = "";
        }
        presenter.search(typeText, intValue);
        return Unit.INSTANCE;
    }

    public TypeTextSearchAction(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }
}
