/*
 * Reacts to a title selection by having the view show details from the title's backgroundUrl;
 * GenresPresenter.getSelectionHandler returns a new instance on each call.
 */
package app.genres.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.Title;

public final class SelectionHandler extends Lambda<Unit> implements Function3<Title, Boolean, Integer, Unit> {
    public final GenresPresenter presenter;

    public SelectionHandler(GenresPresenter genresPresenter) {
        super(3);
        this.presenter = genresPresenter;
    }

    @Override
    public final Unit invoke(Title title, Boolean bool, Integer num) {
        // Unboxing the Boolean and the Integer throws NullPointerException if either is null,
        // before the title check runs.
        boolean bool2 = bool.booleanValue();
        num.intValue();
        Intrinsics.checkNotNullParameter(title, "title");
        GenresViewContract genresViewContract = this.presenter.view;
        if (genresViewContract != null) {
            genresViewContract.showDetails(title.backgroundUrl);
        }
        return Unit.INSTANCE;
    }
}
