/*
 * Error callback that ignores the Throwable and plays the splash video with a SplashRetryAction,
 * so proceed() runs once the view invokes that callback.
 */
package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SplashFailureHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final SplashPresenter presenter;

    public SplashFailureHandler(SplashPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(Throwable it) {
        SplashPresenter presenter = this.presenter;
        SplashView view = presenter.view;
        // With no view attached, nothing happens and the flow stops here.
        if (view != null)
            view.playVideo(new SplashRetryAction(presenter));
        return Unit.INSTANCE;
    }

}
