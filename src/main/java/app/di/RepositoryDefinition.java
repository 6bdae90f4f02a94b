/*
 * A Koin factory definition for SetupRepository. It fetches SetupApi from the resolving Scope with
 * no qualifier, which runs ApiDefinition's factory, and hands that SetupApi to a new
 * SetupRepository. The DefinitionParameters argument is null-checked but never used.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import api.SetupApi;
import repository.SetupRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
public final class RepositoryDefinition extends Lambda implements Function2 {
    public static final RepositoryDefinition instance = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Koin throws at this lookup if no unqualified SetupApi definition is reachable from the
        // scope.
        return new SetupRepository((SetupApi) scope.get(Reflection.getOrCreateKotlinClass(SetupApi.class), null, null));
    }
}
