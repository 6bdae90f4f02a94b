package app.titledetails;

import io.reactivex.rxjava3.functions.Action;
import java.util.Objects;
import ui.state.DetailsState;

/** When a details request ends (success, error or disposal) the loading ends: Idle, pushed when it changes. */
public final class FinallyAction implements Action {
    public final TitleDetailsPresenter presenter;

    public FinallyAction(TitleDetailsPresenter presenter, int caseId) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        DetailsState state = DetailsState.Idle.INSTANCE;
        // An unchanged state is skipped, so the view is not told twice.
        if (!Objects.equals(state, presenter.detailsState)) {
            presenter.detailsState = state;
            // The view is null once the screen has gone, and then only the state changes.
            DetailsScreen screen = presenter.view;
            if (screen != null) {
                screen.setFavoriteState(state);
            }
        }
    }
}
