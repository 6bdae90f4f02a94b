/*
 * Drives device authentication for a view. checkDeviceIdentity captures the device's mac into
 * shared state, and authenticate sends that mac with a code type and value through the
 * repository's API. A response with a token stores the token and code parts, then chains a
 * settings load and a customer-preferences load, whose handler classes call back into this class
 * through loadCustomerPreferences and its public fields. Each subscription goes into
 * compositeDisposable, so disposing it cancels whatever step is pending. The view may be null, and
 * every call on it is guarded.
 */
package app.authentication;

import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import com.orhanobut.hawk.Hawk;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Single;
import app.rx.ActionConsumer;
import app.data.AuthenticationRepository;
import app.rx.ErrorConsumer;
import device.DeviceIdentifier;
import app.dto.DeviceAuthenticationDto;

import app.genres.source.GenreSource;

import api.response.ApiResponse;
import app.ui.state.ContentStateSource;

import app.util.AuthStorageKt;
import app.util.ErrorMessages;
import app.util.SingleUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AuthenticationPresenter implements AuthenticationActions {
    /**
     * May be null: the constructor checks every argument except this one, so each use below tests
     * it first.
     */
    public final AuthenticationView view;
    public final DeviceIdentifier deviceIdentifier;
    public final CompositeDisposable compositeDisposable;
    public final AuthenticationRepository authenticationRepository;
    public final ContentStateSource settingsRepository;
    public final GenreSource customerPreferencesRepository;
    /**
     * Written by checkDeviceIdentity and read by authenticate; until a usable id is found it holds
     * the empty string set in the constructor, so an authenticate call made earlier sends an empty
     * mac.
     */
    public String mac;

    public AuthenticationPresenter(AuthenticationView view, DeviceIdentifier deviceIdentify, CompositeDisposable compositeDisposable, AuthenticationRepository authenticationRepository, ContentStateSource settingsRepository, GenreSource customerPreferencesRepository) {
        Intrinsics.checkNotNullParameter(deviceIdentify, "deviceIdentify");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(authenticationRepository, "authenticationRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customerPreferencesRepository, "customerPreferencesRepository");
        this.view = view;
        this.deviceIdentifier = deviceIdentify;
        this.compositeDisposable = compositeDisposable;
        this.authenticationRepository = authenticationRepository;
        this.settingsRepository = settingsRepository;
        this.customerPreferencesRepository = customerPreferencesRepository;
        this.mac = "";
    }

    /**
     * Static so the handler classes can start the last step of the chain with only a presenter
     * reference. On success CustomerPreferencesSaver caches the result and proceeds; on error
     * ExpirationErrorHandler logs and proceeds, so either outcome ends by calling proceedToApp
     * when a view exists.
     */
    public static final void loadCustomerPreferences(AuthenticationPresenter presenter) {
        Single preferencesFlow = SingleUtils.applySchedulers(presenter.customerPreferencesRepository.loadPreferences());
        CustomerPreferencesSaver saver = new CustomerPreferencesSaver(presenter);
        ErrorConsumer errorConsumer = new ErrorConsumer(4, saver);
        ExpirationErrorHandler expirationErrorHandler = new ExpirationErrorHandler(presenter);
        ActionConsumer actionConsumer = new ActionConsumer(5, expirationErrorHandler);
        // The first consumer receives the success value and the second the error, following the
        // argument order of RxJava's ConsumerSingleObserver.
        ConsumerSingleObserver subscription = new ConsumerSingleObserver<>(errorConsumer, actionConsumer);
        preferencesFlow.subscribe(subscription);
        // Registering the observer lets a dispose or clear of the shared composite cancel a
        // pending preferences request.
        presenter.compositeDisposable.add(subscription);
    }

    /**
     * Builds the request from the stored mac plus the caller's code, for example mac "AA" with the
     * given type and value, and subscribes with three hooks: one on subscribe, one for the
     * response and one for errors.
     */
    @Override
    public final void authenticate(String codeType, String codeValue) {
        String mac = this.mac;
        AuthenticationRepository authenticationRepository = this.authenticationRepository;

        authenticationRepository.getClass();
        Intrinsics.checkNotNullParameter(mac, "mac");
        DeviceAuthenticationDto dto = new DeviceAuthenticationDto(mac, codeType, codeValue);
        SingleObserveOn authenticationFlow = SingleUtils.applySchedulers(authenticationRepository.api.authenticate(dto));

        // Wired through SingleDoOnSubscribe below, so it runs when the request is subscribed,
        // before any response, and calls onAuthenticated on every attempt whatever the outcome.
        final class AuthenticateSuccessHandler extends Lambda implements Function1 {
            public AuthenticateSuccessHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Disposable it = (Disposable) obj;
                AuthenticationView authenticationView = AuthenticationPresenter.this.view;
                if (authenticationView != null) {
                    authenticationView.onAuthenticated();
                }
                return Unit.INSTANCE;
            }
        }
        AuthenticateSuccessHandler successHandler = new AuthenticateSuccessHandler();
        ActionConsumer subscribeConsumer = new ActionConsumer(2, successHandler);
        Single flow = new SingleDoOnSubscribe<>(authenticationFlow, subscribeConsumer);

        // Response handler: decides from the response body whether authentication passed, then
        // either stores credentials and starts the settings load or reports the failure.
        final class AuthResponseHandler extends Lambda implements Function1 {
            public AuthResponseHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ApiResponse it = (ApiResponse) obj;
                Intrinsics.checkNotNull(it);
                AuthenticationPresenter authenticationPresenter = AuthenticationPresenter.this;
                authenticationPresenter.getClass();
                String token = (String) it.getData();
                // A token counts only when data is non-null and status is exactly "success":
                // status "success" with null data, or data "abc" with status "error", both fall to
                // the failure branch.
                if (!(token != null && Intrinsics.areEqual(it.getStatus(), "success"))) {
                    token = null;
                }
                if (token != null) {
                    authenticationPresenter.authenticationRepository.getClass();
                    String type = codeType;
                    Intrinsics.checkNotNullParameter(type, "codeType");
                    String value = codeValue;
                    Intrinsics.checkNotNullParameter(value, "codeValue");
                    // The token and both code parts are stored only when authentication succeeded;
                    // a failed status skips storage and shows the server's message instead.
                    AuthStorageKt.setAuthenticationToken(token);
                    AuthStorageKt.getStorage().getClass();
                    Hawk.put("codeType", type);
                    AuthStorageKt.getStorage().getClass();
                    Hawk.put("codeValue", value);
                } else {
                    AuthenticationView failedView = authenticationPresenter.view;
                    if (failedView != null) {
                        failedView.hideLoading();
                        failedView.showError(it.getMessage());
                    }
                    return Unit.INSTANCE;
                }
                // Settings are loaded once the token is stored; both success and failure go on to load
                // customer preferences, so the chain always reaches proceedToApp unless the view
                // is gone.
                Single settingsFlow = SingleUtils.applySchedulers(authenticationPresenter.settingsRepository.getResults());
                SettingsSaveHandler settingsSaveHandler = new SettingsSaveHandler(authenticationPresenter);
                ErrorConsumer consumer = new ErrorConsumer(3, settingsSaveHandler);
                CustomerPreferencesRetryHandler action = new CustomerPreferencesRetryHandler(authenticationPresenter);
                ActionConsumer actionConsumer = new ActionConsumer(4, action);
                ConsumerSingleObserver subscription = new ConsumerSingleObserver<>(consumer, actionConsumer);
                settingsFlow.subscribe(subscription);
                // Added to the same composite so the settings step is cancelled together with the
                // rest of the chain.
                authenticationPresenter.compositeDisposable.add(subscription);
                return Unit.INSTANCE;
            }
        }
        AuthResponseHandler responseHandler = new AuthResponseHandler();
        ErrorConsumer responseConsumer = new ErrorConsumer(2, responseHandler);

        // Handles a request that ends in error rather than with a response: it hides loading and
        // shows a message built from the throwable; nothing is stored and no settings load starts.
        final class AuthErrorHandler extends Lambda implements Function1 {
            public AuthErrorHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Throwable it = (Throwable) obj;
                AuthenticationView authenticationView = AuthenticationPresenter.this.view;
                if (authenticationView != null) {
                    authenticationView.hideLoading();
                }
                AuthenticationView authenticationView2 = AuthenticationPresenter.this.view;
                if (authenticationView2 != null) {
                    Intrinsics.checkNotNull(it);
                    authenticationView2.showError(ErrorMessages.fromThrowable(it));
                }
                return Unit.INSTANCE;
            }
        }
        AuthErrorHandler errorHandler = new AuthErrorHandler();
        ActionConsumer errorConsumer = new ActionConsumer(3, errorHandler);
        // Responses go to the response handler and errors to AuthErrorHandler; subscribing to flow
        // runs the on-subscribe hook first, then the request.
        ConsumerSingleObserver subscription = new ConsumerSingleObserver<>(responseConsumer, errorConsumer);
        flow.subscribe(subscription);
        // Kept in the composite so disposing it drops the in-flight request and its callbacks.
        this.compositeDisposable.add(subscription);
    }

    @Override
    public final void checkDeviceIdentity() {
        // Example: getMac() returning "  " is blank and is treated like null, so mac is reset to
        // "" and showDeviceIdUnavailable runs; a value such as "AA" is stored and shown.
        String deviceId = this.deviceIdentifier.getMac();
        AuthenticationView authenticationView = this.view;
        if (deviceId != null) {
            if (StringsKt.isBlank(deviceId)) {
                deviceId = null;
            }
            if (deviceId != null) {
                this.mac = deviceId;
                if (authenticationView != null) {
                    authenticationView.showDeviceId(deviceId);
                    // Returning here skips the reset below. With a usable id but no view, mac is
                    // kept as well, by the return after this block.
                    return;
                }
                return;
            }
        }

        // Reached only without a usable id.
        this.mac = "";
        if (authenticationView != null) {
            authenticationView.showDeviceIdUnavailable();

        }
    }
}
