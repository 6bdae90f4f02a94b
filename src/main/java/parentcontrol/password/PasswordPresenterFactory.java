/*
 * Koin definition function, called with the resolving Scope and the request's
 * DefinitionParameters. It builds a PasswordPresenter from the passed view and a GenreSource
 * looked up in the same scope.
 */
package parentcontrol.password;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.genres.source.GenreSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PasswordPresenterFactory extends Lambda implements Function2 {
    public static final PasswordPresenterFactory INSTANCE = new PasswordPresenterFactory();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The view must be the first parameter of the request; any other type fails the cast.
        Object view = ((DefinitionParameters) parameters).component1();
        return new PasswordPresenter((PasswordView) view, (GenreSource) scope.get(Reflection.getOrCreateKotlinClass(GenreSource.class), null, null));
    }

    public PasswordPresenterFactory() {
        super(2);
    }
}
