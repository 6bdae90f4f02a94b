/*
 * Koin single definition for MacAlgorithmHolder. It resolves the NetworkInterface bound under
 * MacTypeQualifier from the calling scope and passes it to the MacAlgorithmHolder constructor.
 */
package app.di3;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.model3.NetworkInterface;

import crypto.mac.MacAlgorithmHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
public final class ServiceDefinition extends Lambda implements Function2 {
    public static final ServiceDefinition INSTANCE = new ServiceDefinition();

    public ServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");

        MacTypeModule.MacTypeQualifier macTypeQualifier = MacTypeModule.MacTypeQualifier.INSTANCE;
        // The qualifier must match the one used at registration. With null here, Koin would look
        // for an unqualified NetworkInterface, which this module does not bind.
        NetworkInterface networkInterface = (NetworkInterface) scope.get(Reflection.getOrCreateKotlinClass(NetworkInterface.class), macTypeQualifier, null);
        return new MacAlgorithmHolder(networkInterface);
    }
}
