/*
 * Koin factory function that builds a SplashPresenter, exposed as SplashVideoPlayer, from one
 * lookup parameter and seven scope lookups. The view comes from the caller's parameters.
 * DeviceIdentifier, SessionApi, PreferencesStore, GenreSource, ContentStateSource,
 * ParentalControlRepository and SettingsStorage come from the scope, and the last four of these
 * use SplashModule's own definitions.
 */
package app.splash;

import app.genres.source.GenreSource;
import app.ui.state.ContentStateSource;
import device.DeviceIdentifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import parental.ParentalControlRepository;
import org.koin.core.scope.Scope;
import session.PreferencesStore;
import session.SessionApi;
import storage.SettingsStorage;

public final class SplashPresenterFactory extends Lambda<SplashVideoPlayer> implements Function2<Scope, DefinitionParameters, SplashVideoPlayer> {

    public static final SplashPresenterFactory INSTANCE = new SplashPresenterFactory();

    public SplashPresenterFactory() {
        super(2);
    }

    @Override
    public final SplashVideoPlayer invoke(Scope scope, DefinitionParameters parameters) {

        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Callers must pass the SplashView as the first definition parameter; if it is missing or
        // of another type, the lookup fails here.
        SplashView view = (SplashView) parameters.component1();

        // Argument order must match SplashPresenter's constructor. Every lookup is unqualified,
        // and any one that fails aborts the whole build.
        return new SplashPresenter(
                view,
                (DeviceIdentifier) scope.get(Reflection.getOrCreateKotlinClass(DeviceIdentifier.class), null, null),
                (SessionApi) scope.get(Reflection.getOrCreateKotlinClass(SessionApi.class), null, null),
                (PreferencesStore) scope.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null),
                (GenreSource) scope.get(Reflection.getOrCreateKotlinClass(GenreSource.class), null, null),
                (ContentStateSource) scope.get(Reflection.getOrCreateKotlinClass(ContentStateSource.class), null, null),
                (ParentalControlRepository) scope.get(Reflection.getOrCreateKotlinClass(ParentalControlRepository.class), null, null),
                (SettingsStorage) scope.get(Reflection.getOrCreateKotlinClass(SettingsStorage.class), null, null));
    }
}
