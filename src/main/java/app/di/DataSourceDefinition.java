/*
 * A Koin factory definition for SecurityPreferences that ignores its DefinitionParameters. It
 * takes the Android context the Koin application was started with and wraps it in a new
 * SecurityPreferences. Because ModuleDefinitions registers it with Kind.Factory, every injection
 * of SecurityPreferences runs this again.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.utils.SecurityPreferences;
import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class DataSourceDefinition extends Lambda implements Function2 {
    public static final DataSourceDefinition instance = new DataSourceDefinition();

    public DataSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call builds a fresh SecurityPreferences from the Android context in the scope.
        return new SecurityPreferences(ModuleExtKt.androidContext(scope));
    }
}
