/*
 * Koin factory lambda for the Binding type: it null-checks the scope and the definition
 * parameters, ignores both, and returns a new EmptyBinding. SummaryModuleConfig registers INSTANCE
 * as a factory, so each resolve of Binding gets a fresh object.
 */
package feature.summary;

import app.placeholder.EmptyBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
public final class BindingDefinition extends Lambda implements Function2 {
    public static final BindingDefinition INSTANCE = new BindingDefinition();

    public BindingDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new EmptyBinding();
    }
}
