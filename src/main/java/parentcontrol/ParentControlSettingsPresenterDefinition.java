/*
 * Koin factory definition that builds a ParentControlSettingsPresenterImpl from two inputs: the
 * ParentControlView passed as the first lookup parameter and the unqualified GenreSource resolved
 * from the scope.
 */
package parentcontrol;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.genres.source.GenreSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
public final class ParentControlSettingsPresenterDefinition extends Lambda implements Function2 {
    public static final ParentControlSettingsPresenterDefinition INSTANCE = new ParentControlSettingsPresenterDefinition();

    public ParentControlSettingsPresenterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // The view is not a Koin binding; it arrives only through the parameters of each lookup.
        ParentControlView parentControlView = parametersHolder.component1();

        return new ParentControlSettingsPresenterImpl(parentControlView, (GenreSource) scope.get(Reflection.getOrCreateKotlinClass(GenreSource.class), null, null));
    }
}
