/*
 * Callback that SplashStateHandler passes to SplashView.playVideo after saving customer
 * preferences; invoking it continues the flow through presenter.proceed().
 */
package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashCompleteHandler extends Lambda<Unit> implements Function0<Unit> {
    public final SplashPresenter presenter;

    public SplashCompleteHandler(SplashPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke() {
        presenter.proceed();
        return Unit.INSTANCE;
    }

}
