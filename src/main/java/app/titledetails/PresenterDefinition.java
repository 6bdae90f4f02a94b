/*
 * Koin definition that builds a TitleDetailsPresenter for a given screen. The screen arrives as
 * the first definition parameter, so whoever resolves the presenter must pass it. The other five
 * dependencies are looked up in the scope without qualifiers or parameters. DetailsModuleConfig
 * registers this as a factory under DetailsView, so each lookup gives a new presenter.
 */
package app.titledetails;

import kotlin.jvm.functions.Function2;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import device.DeviceIdentifier;

import app.repository.DetailsInteractor;
import app.data.AuthenticationRepository;

import app.ui.state.ContentStateSource;

public final class PresenterDefinition extends Lambda implements Function2 {
    public static final PresenterDefinition INSTANCE = new PresenterDefinition();

    public PresenterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DetailsScreen detailsScreen = ((DefinitionParameters) obj2).component1();
        CompositeDisposable disposableContainer = (CompositeDisposable) scope.get(Reflection.getOrCreateKotlinClass(CompositeDisposable.class), null, null);
        DeviceIdentifier deviceIdentifier = (DeviceIdentifier) scope.get(Reflection.getOrCreateKotlinClass(DeviceIdentifier.class), null, null);
        // DetailsInteractor is itself a factory, so this presenter gets an interactor of its own.
        DetailsInteractor detailsInteractor = (DetailsInteractor) scope.get(Reflection.getOrCreateKotlinClass(DetailsInteractor.class), null, null);
        ContentStateSource contentStateSource = (ContentStateSource) scope.get(Reflection.getOrCreateKotlinClass(ContentStateSource.class), null, null);
        AuthenticationRepository authenticationRepository = (AuthenticationRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationRepository.class), null, null);
        // Arguments go in constructor order, which differs from the lookup order above.
        return new TitleDetailsPresenter(detailsScreen, disposableContainer, detailsInteractor, authenticationRepository, contentStateSource, deviceIdentifier);
    }
}
