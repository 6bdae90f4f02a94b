package home;

import injection.Scope;
import json.tree.HttpClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import parameters.ParametersHolder;

/**
 * Factory definition, so every lookup of HttpClient gets a new instance. The parameters are
 * checked for null but otherwise unused.
 */
public final class HttpClientDefinition extends Lambda implements Function2 {
    public static final home.HttpClientDefinition INSTANCE = new home.HttpClientDefinition();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HttpClient();
    }

    public HttpClientDefinition() {
        super(2);
    }
}
