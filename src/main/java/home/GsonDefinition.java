package home;

import org.koin.core.scope.Scope;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
/**
 * Factory definition, so every lookup of Gson gets a new instance. The parameters are
 * checked for null but otherwise unused.
 */
public final class GsonDefinition extends Lambda implements Function2 {
    public static final home.GsonDefinition INSTANCE = new home.GsonDefinition();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        // A null scope or parameters holder throws here, before any Gson is built.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Gson with default settings, built fresh per lookup, so configuring one instance affects
        // no other.
        return new Gson();
    }

    public GsonDefinition() {
        super(2);
    }
}
