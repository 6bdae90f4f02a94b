/*
 * Koin factory that builds a HomePresenter from a HomeView passed as the first definition
 * parameter and a Session resolved from the scope.
 */
package app.ui;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import app.session.Session;

public final class PresenterFactory extends Lambda implements Function2 {
    public static final PresenterFactory INSTANCE = new PresenterFactory();

    @Override
    public final Object invoke(Object receiver, Object parametersHolder) {
        Scope scope = (Scope) receiver;
        // The caller must supply the view as the first parameter, since component1 reads that
        // position.
        HomeView view = ((DefinitionParameters) parametersHolder).component1();

        return new HomePresenter(
          view,
          (Session) scope.get(Reflection.getOrCreateKotlinClass(Session.class), null, null));
    }

    public PresenterFactory() {
        super(2);
    }
}
