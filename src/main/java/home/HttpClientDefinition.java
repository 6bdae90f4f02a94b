package home;

import org.koin.core.scope.Scope;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
/**
 * Factory definition, so every lookup of HttpClient gets a new instance. The parameters are
 * checked for null but otherwise unused.
 */
public final class HttpClientDefinition extends Lambda implements Function2 {
    public static final home.HttpClientDefinition INSTANCE = new home.HttpClientDefinition();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new Gson();
    }

    public HttpClientDefinition() {
        super(2);
    }
}
