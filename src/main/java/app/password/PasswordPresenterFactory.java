/*
 * Builds a PasswordPresenter for Koin each time the factory definition is resolved, taking the
 * view from the lookup parameters and the repository from the scope.
 */
package app.password;

import app.genres.source.GenreSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PasswordPresenterFactory extends Lambda<PasswordPresenter> implements Function2<Scope, DefinitionParameters, PasswordPresenter> {
    public static final PasswordPresenterFactory INSTANCE = new PasswordPresenterFactory();

    public PasswordPresenterFactory() {
        super(2);
    }

    @Override
    public final PasswordPresenter invoke(Scope scope, DefinitionParameters parameters) {
        // The first lookup parameter must be present and be the view; OwnerProvider supplies the
        // fragment in that position.
        PasswordDialogCallback view = parameters.component1();
        // GenreSource is resolved by type with no qualifier and no parameters, so a GenreSource
        // definition must be registered in the same Koin setup.
        return new PasswordPresenter(view, (GenreSource) scope.get(Reflection.getOrCreateKotlinClass(GenreSource.class), null, null));
    }
}
