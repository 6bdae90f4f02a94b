/*
 * Koin factory that builds an AuthenticationPresenter from the first definition parameter, used as
 * the view, plus five dependencies resolved from the calling scope by type with no qualifier.
 * Unlike the other definitions it does not null-check the scope or the parameters. The view may be
 * null, since the presenter guards every use of it.
 */
package app.authentication;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import org.koin.core.parameter.DefinitionParameters;

import app.data.AuthenticationRepository;

import device.DeviceIdentifier;
import app.genres.source.GenreSource;

import app.ui.state.ContentStateSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class PresenterDefinition extends Lambda implements Function2 {
    public static final PresenterDefinition INSTANCE = new PresenterDefinition();

    public PresenterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        // Callers requesting AuthenticationActions must supply the view as the first parameter.
        AuthenticationView view = ((DefinitionParameters) obj2).component1();
        return new AuthenticationPresenter(view,
                (DeviceIdentifier) factory.get(Reflection.getOrCreateKotlinClass(DeviceIdentifier.class), null, null),
                (CompositeDisposable) factory.get(Reflection.getOrCreateKotlinClass(CompositeDisposable.class), null, null),
                (AuthenticationRepository) factory.get(Reflection.getOrCreateKotlinClass(AuthenticationRepository.class), null, null),
                (ContentStateSource) factory.get(Reflection.getOrCreateKotlinClass(ContentStateSource.class), null, null),
                (GenreSource) factory.get(Reflection.getOrCreateKotlinClass(GenreSource.class), null, null));
    }
}
