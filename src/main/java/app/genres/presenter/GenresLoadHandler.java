/*
 * Drives the view around a genres request. accept on a kind-0 instance shows the loading
 * indicator, run hides it, and accept on any other kind delivers a GenresResponse. The presenter
 * builds kind-0 and kind-2 instances for SingleUtils.wrap in both loadGenres and loadPage, and a
 * kind-1 instance as the success consumer of loadGenres.
 */
package app.genres.presenter;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import app.genre.model.Genre;
import kotlin.jvm.internal.Intrinsics;
import genres.GenresResponse;

import java.util.List;

public final class GenresLoadHandler implements Consumer, Action {
    public final int kind;
    public final GenresPresenter presenter;

    // Kind 0 handles the start of a subscription, any other kind the loaded genres.
    @Override
    public final void accept(Object value) {
        GenresPresenter presenter = this.presenter;
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    GenresViewContract genresViewContract = presenter.view;
                    if (genresViewContract != null) {
                        genresViewContract.showLoading();
                    }
                    return;
                }
            default:
                {
                    GenresResponse response = (GenresResponse) value;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    List<Genre> items = response.genres;
                    // An empty genre list is not shown but reported through a kind-1 error
                    // handler, so the view gets showFatalError("data is empty").
                    if (!items.isEmpty()) {
                        GenresViewContract genresViewContract = presenter.view;
                        if (genresViewContract != null) {
                            genresViewContract.showItems(items);
                        }
                    } else {
                        new GenresErrorHandler(presenter, 1).accept(new Throwable("data is empty"));
                    }
                    // Runs in both cases, so after an empty genre list the default titles are
                    // still shown, or reported as empty.
                    presenter.displayTitles(response.titlesDefault);
                    return;
                }
        }
    }

    @Override
    public final void run() {
        GenresPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        GenresViewContract genresViewContract = presenter.view;
        if (genresViewContract != null) {
            genresViewContract.hideLoading();
        }
    }

    public GenresLoadHandler(GenresPresenter genresPresenter, int kind) {
        this.kind = kind;
        this.presenter = genresPresenter;
    }
}
