package app.titledetails;

import androidx.appcompat.widget.r0_2;

import device.DeviceIdentifier;

import domain.DetailsInteractor;
import domain.SettingsRepository;

import app.ui.state.ContentStateSource;

/**
 * Factory for the presenter. The DetailsScreen comes from the first parameter given at injection,
 * so the caller must pass the view.
 */
public final class PresenterDefinition extends jb.k_2 implements ib.p {
    public static final PresenterDefinition INSTANCE = new PresenterDefinition();

    public PresenterDefinition() {
        super(2);
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        ef.b_2 scope = (ef.b_2) obj;
        // Destructures parameter 0. Calling without a parameter fails here.
        DetailsScreen detailsScreen = (DetailsScreen) r0_2.c(scope, "$this$factory", (cf.a_2) obj2, "<name for destructuring parameter 0>");
        ia.a_2 disposableContainer = (ia.a_2) scope.a(null, jb.v_2.a(ia.a_2.class), null);
        DeviceIdentifier deviceIdentifier = (DeviceIdentifier) scope.a(null, jb.v_2.a(DeviceIdentifier.class), null);
        DetailsInteractor detailsInteractor = (DetailsInteractor) scope.a(null, jb.v_2.a(DetailsInteractor.class), null);
        ContentStateSource contentStateSource = (ContentStateSource) scope.a(null, jb.v_2.a(ContentStateSource.class), null);
        SettingsRepository settingsRepository = (SettingsRepository) scope.a(null, jb.v_2.a(SettingsRepository.class), null);
        // The constructor argument order differs from the resolution order above. Keep the
        // argument positions as written.
        return new TitleDetailsPresenter(detailsScreen, disposableContainer, detailsInteractor, settingsRepository, contentStateSource, deviceIdentifier);
    }
}
