/*
 * Forwards a selected page number from the fragment to its presenter's setPage, which stores the
 * page and loads it for the current genre.
 */
package app.genres.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageSelectedHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final GenresListFragment fragment;

    public PageSelectedHandler(GenresListFragment genresListFragment) {
        super(1);
        this.fragment = genresListFragment;
    }

    @Override
    public final Unit invoke(Integer offset) {
        // Unboxing throws NullPointerException on a null offset.
        int page = offset.intValue();
        this.fragment.getPresenter().setPage(page);
        return Unit.INSTANCE;
    }
}
