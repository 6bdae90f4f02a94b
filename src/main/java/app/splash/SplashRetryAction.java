/*
 * Callback that SplashFailureHandler hands to SplashView.playVideo; invoking it calls proceed() on
 * the stored presenter, as SplashCallbackAction and SplashCompleteHandler do.
 */
package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final SplashPresenter presenter;

    public SplashRetryAction(SplashPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke() {
        presenter.proceed();
        return Unit.INSTANCE;
    }
}
