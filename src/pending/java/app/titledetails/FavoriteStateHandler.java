package app.titledetails;

import state.DetailsState;

/**
 * Runs when a subscription starts. It resets the favorite state to Default and notifies the view
 * only when the state actually changes, which avoids redundant redraws.
 */
public final class FavoriteStateHandler extends jb.k_2 implements ib.l_2 {
    public final TitleDetailsPresenter presenter;

    public FavoriteStateHandler(TitleDetailsPresenter titleDetailsPresenter) {
        super(1);
        this.presenter = titleDetailsPresenter;
    }

    @Override
    public final Object b(Object obj) {
        ia.b_2 disposable = (ia.b_2) obj;
        TitleDetailsPresenter titleDetailsPresenter = this.presenter;
        titleDetailsPresenter.getClass();
        DetailsState.Default favoriteState = DetailsState.Default.INSTANCE;
        if (!jb.i_2.a(favoriteState, titleDetailsPresenter.playbackState)) {
            titleDetailsPresenter.playbackState = favoriteState;
            DetailsScreen detailsScreen = titleDetailsPresenter.view;
            if (detailsScreen != null) {
                detailsScreen.setFavoriteState(favoriteState);
            }
        }
        return wa.p.a;
    }
}
