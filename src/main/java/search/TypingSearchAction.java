/*
 * Reacts to each change of the typed text by starting a search and a suggestion fetch, but only at
 * some lengths, and clears the fragment's pending flag when it does.
 */
package search;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class TypingSearchAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final SearchFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "text");
        // Only query on every third typed character
        if (str.length() % 3 == 0) {
            SearchFragment searchFragment = this.fragment;
            searchFragment.isQueryPending = false;
            searchFragment.getPresenter().search(str, 0);
            searchFragment.getPresenter().fetchSuggestions(str);
        }
        return Unit.INSTANCE;
    }

    public TypingSearchAction(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }
}
