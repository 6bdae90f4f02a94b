package app.splash;

import app.genres.source.GenreSource;
import app.ui.state.ContentStateSource;
import device.DeviceIdentifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameter.ParametersHolder;
import parental.ParentalControlRepository;
import scope.Scope;
import session.PreferencesStore;
import session.SessionApi;
import storage.SettingsStorage;

/**
 * Builds the splash presenter, exposed under the SplashVideoPlayer interface.
 */
public final class SplashPresenterFactory extends Lambda implements Function2<Scope, ParametersHolder, SplashVideoPlayer> {

    public static final SplashPresenterFactory INSTANCE = new SplashPresenterFactory();

    public SplashPresenterFactory() {
        super(2);
    }

    @Override
    public final SplashVideoPlayer invoke(Scope scope, ParametersHolder parameters) {

        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The caller must pass the SplashView as the first parameter; every other dependency is
        // resolved from the scope.
        SplashView view = (SplashView) parameters.component1();

        // Argument order must match the SplashPresenter constructor; all seven scope lookups are
        // unqualified.
        return new SplashPresenter(
                view,
                (DeviceIdentifier) scope.get(null, Reflection.getOrCreateKotlinClass(DeviceIdentifier.class), null),
                (SessionApi) scope.get(null, Reflection.getOrCreateKotlinClass(SessionApi.class), null),
                (PreferencesStore) scope.get(null, Reflection.getOrCreateKotlinClass(PreferencesStore.class), null),
                (GenreSource) scope.get(null, Reflection.getOrCreateKotlinClass(GenreSource.class), null),
                (ContentStateSource) scope.get(null, Reflection.getOrCreateKotlinClass(ContentStateSource.class), null),
                (ParentalControlRepository) scope.get(null, Reflection.getOrCreateKotlinClass(ParentalControlRepository.class), null),
                (SettingsStorage) scope.get(null, Reflection.getOrCreateKotlinClass(SettingsStorage.class), null));
    }
}
