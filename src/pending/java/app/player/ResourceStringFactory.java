package app.player;

import androidx.appcompat.widget.ParameterUtils;

import injection.ModuleFactories;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import parameters.ParametersHolder;
import scope.Scope;
import strings.ResourceStringProvider;
import strings.StringResource;

public final class ResourceStringFactory extends Lambda implements Function2 {
    public static final ResourceStringFactory INSTANCE = new ResourceStringFactory();

    public ResourceStringFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // The first request parameter must be a Number holding a string resource id. Any other
        // type fails with ClassCastException.
        int resourceId = ((Number) ParameterUtils.firstParameter(scope, "$this$factory", (ParametersHolder) obj2, "<name for destructuring parameter 0>")).intValue();
        String string = ModuleFactories.androidContext(scope).getString(resourceId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        StringResource stringResource = new StringResource(string);
        return new ResourceStringProvider(stringResource);
    }
}
