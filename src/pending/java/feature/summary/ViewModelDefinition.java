package feature.summary;

import app.placeholder.EmptyBinding;

import functions.Function2;

import jvm.Intrinsics;
import jvm.Lambda;

import scope.Scope;

import parameters.ParametersHolder;

/**
 * Factory registered for Binding. It ignores the scope and parameters and returns a new
 * EmptyBinding on every call.
 */
public final class ViewModelDefinition extends Lambda implements Function2 {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        // Arity 2 matches invoke's (scope, parameters) arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new EmptyBinding();
    }
}
