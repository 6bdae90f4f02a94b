/*
 * Callback, given a Disposable, that puts the presenter's favorite state back to
 * DetailsState.Idle. The presenter's detailsState field is the shared record, and the view hears
 * of the change only when that field held something else. For example, Idle to Idle sends nothing,
 * while any other state to Idle updates both the field and the view.
 */
package app.titledetails;

import kotlin.Unit;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import ui.state.DetailsState;
public final class FavoriteStateHandler extends Lambda implements Function1 {
    public final TitleDetailsPresenter presenter;

    public FavoriteStateHandler(TitleDetailsPresenter titleDetailsPresenter) {
        super(1);
        this.presenter = titleDetailsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Disposable disposable = (Disposable) obj;
        TitleDetailsPresenter titleDetailsPresenter = this.presenter;
        titleDetailsPresenter.getClass();
        DetailsState.Idle favoriteState = DetailsState.Idle.INSTANCE;
        if (!Intrinsics.areEqual(favoriteState, titleDetailsPresenter.detailsState)) {
            titleDetailsPresenter.detailsState = favoriteState;
            DetailsScreen detailsScreen = titleDetailsPresenter.view;
            // Without an attached view, the field still changes.
            if (detailsScreen != null) {
                detailsScreen.setFavoriteState(favoriteState);
            }
        }
        return Unit.INSTANCE;
    }
}
