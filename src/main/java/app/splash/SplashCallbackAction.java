/*
 * No-argument callback that calls proceed() on the SplashPresenter captured at construction
 * whenever it is invoked; it behaves the same as SplashCompleteHandler and SplashRetryAction.
 */
package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashCallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public final SplashPresenter presenter;

    public SplashCallbackAction(SplashPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke() {
        presenter.proceed();
        return Unit.INSTANCE;
    }
}
