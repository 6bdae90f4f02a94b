/*
 * Error callback that turns a Throwable into a user message through ErrorMessages and shows it on
 * the presenter's view, without retrying.
 */
package app.splash;

import app.util.ErrorMessages;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashErrorNotifier extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final SplashPresenter presenter;

    @Override
    public final Unit invoke(Throwable it) {
        SplashView view = presenter.view;
        // A null view means the error is ignored; a null Throwable makes checkNotNull throw.
        if (view != null) {
            Intrinsics.checkNotNull(it);
            view.showError(ErrorMessages.fromThrowable(it));
        }
        return Unit.INSTANCE;
    }

    public SplashErrorNotifier(SplashPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
