/*
 * Koin single definition for the MacType-qualified NetworkInterface. It uses neither the scope nor
 * the parameters and returns the shared NetworkInterface.EthernetInterface.INSTANCE.
 */
package app.di3;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.model3.NetworkInterface;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class RepositoryDefinition extends Lambda implements Function2 {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        // With this fixed result, the MacAlgorithmHolder built by ServiceDefinition is always
        // given the Ethernet interface.
        return NetworkInterface.EthernetInterface.INSTANCE;
    }
}
