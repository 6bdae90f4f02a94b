/*
 * Error callback that ignores the Throwable and only hides the loading indicator on the
 * presenter's view.
 */
package app.titledetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ErrorNotifier extends Lambda implements Function1 {
    public final TitleDetailsPresenter presenter;

    public ErrorNotifier(TitleDetailsPresenter titleDetailsPresenter) {
        super(1);
        this.presenter = titleDetailsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        DetailsScreen detailsScreen = this.presenter.view;
        // When the presenter has no view attached, the call does nothing.
        if (detailsScreen != null) {
            detailsScreen.hideLoading();
        }
        return Unit.INSTANCE;
    }
}
