/*
 * Error callback for the splash flow. An HTTP 301 failure triggers a new session request through
 * SessionApi, with SplashDataHandler and SplashErrorNotifier subscribed to its result, so success
 * stores the token and reloads the profile while a second failure is only shown. Any other error
 * becomes a message from ErrorMessages and is shown on the view when one is attached.
 */
package app.splash;

import app.util.ErrorMessages;
import app.util.SingleUtils;
import helpers.ActivityHelper;
import retrofit2.HttpException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.core.Single;
import app.rx.ActionConsumer;
import app.rx.ErrorConsumer;
import session.SessionApi;

public final class SplashErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final SplashPresenter presenter;

    @Override
    public final Unit invoke(Throwable it) {
        SplashPresenter presenter = this.presenter;
        // A 301 answer opens a new session and then loads the profile again
        if (it instanceof HttpException && ((HttpException) it).code() == 301) {
            SessionApi sessionApi = presenter.sessionApi;
            // A null device id is sent as an empty string rather than aborting the request.
            String deviceId = presenter.deviceIdentifier.getDeviceId();
            Single flow = SingleUtils.applySchedulers(
                    SessionApi.createSessionWithDefaults(sessionApi, deviceId == null ? "" : deviceId, "TEST", 4));
            SplashDataHandler onSuccess = new SplashDataHandler(presenter);
            ActionConsumer successConsumer = new ActionConsumer(21, onSuccess);
            SplashErrorNotifier onError = new SplashErrorNotifier(presenter);
            ErrorConsumer errorConsumer = new ErrorConsumer(19, onError);
            // One observer carries both consumers, so the single request ends in exactly one of
            // the two handlers.
            ConsumerSingleObserver disposable = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
            flow.subscribe(disposable);
            // Adding the observer to presenter.disposables ties the session request to the
            // presenter's disposable container, so disposing that container cancels it.
            ActivityHelper.addTo(disposable, presenter.disposables);
        } else {
            SplashView view = presenter.view;
            // With no view attached the error is dropped silently.
            if (view != null) {
                Intrinsics.checkNotNull(it);
                view.showError(ErrorMessages.fromThrowable(it));
            }
        }
        return Unit.INSTANCE;
    }

    public SplashErrorHandler(SplashPresenter presenter) {

        super(1);
        this.presenter = presenter;
    }
}
