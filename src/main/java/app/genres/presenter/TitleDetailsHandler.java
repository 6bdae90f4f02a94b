/*
 * Opens a title's details: invoke passes the title's id to the view's showTitleDetails if the view
 * is still attached. The presenter's getTitleHandler returns a new instance on every call.
 */
package app.genres.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.Title;

public final class TitleDetailsHandler extends Lambda<Unit> implements Function1<Title, Unit> {
    public final GenresPresenter presenter;

    public TitleDetailsHandler(GenresPresenter genresPresenter) {
        super(1);
        this.presenter = genresPresenter;
    }

    @Override
    public final Unit invoke(Title title) {
        // Throws if title is null, before the view is consulted.
        Intrinsics.checkNotNullParameter(title, "title");
        GenresViewContract genresViewContract = this.presenter.view;
        if (genresViewContract != null) {
            genresViewContract.showTitleDetails(title.id);
        }
        return Unit.INSTANCE;
    }
}
