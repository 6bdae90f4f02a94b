/*
 * Koin factory lambda that builds a SummaryPresenter from the first definition parameter, taken as
 * the SummaryView, and from a Binding resolved in the same scope with no qualifier and no
 * parameters.
 */
package feature.summary;


import app.placeholder.Binding;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
public final class PresenterDefinition extends Lambda implements Function2 {
    public static final PresenterDefinition INSTANCE = new PresenterDefinition();

    public PresenterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // Callers resolving a Presenter must pass the view as the first parameter;
        // SummaryPresenter's constructor rejects a null view.
        SummaryView view = parametersHolder.component1();
        return new SummaryPresenter(view, (Binding) scope.get(Reflection.getOrCreateKotlinClass(Binding.class), null, null));
    }
}
