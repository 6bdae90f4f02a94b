/*
 * Handles a click on a genre item: invoke sets the fragment's isFirstLoad flag, then asks the
 * fragment's presenter to select the clicked genre's id, which loads that genre's page 0.
 */
package app.genres.presenter;

import app.genre.model.Genre;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda<Unit> implements Function1<Genre, Unit> {
    public final GenresListFragment fragment;

    public ItemClickHandler(GenresListFragment genresListFragment) {
        super(1);
        this.fragment = genresListFragment;
    }

    @Override
    public final Unit invoke(Genre item) {
        // A null item throws here, before the flag changes.
        Intrinsics.checkNotNullParameter(item, "item");
        this.fragment.isFirstLoad = true;
        this.fragment.getPresenter().selectGenre(item.id);
        return Unit.INSTANCE;
    }
}
