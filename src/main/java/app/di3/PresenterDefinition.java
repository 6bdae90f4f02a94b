/*
 * Koin single definition for DeviceIdentifier. It resolves the unqualified MacAlgorithmHolder from
 * the calling scope and builds a DeviceIdentifierImpl from that holder's macType field. The lookup
 * parameters are checked for null but not otherwise used.
 */
package app.di3;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import crypto.mac.MacAlgorithmHolder;

import device.DeviceIdentifierImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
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
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // If no MacAlgorithmHolder is bound within reach of this scope, Koin's get throws here and
        // no DeviceIdentifier is created.
        MacAlgorithmHolder macAlgorithmHolder = (MacAlgorithmHolder) scope.get(Reflection.getOrCreateKotlinClass(MacAlgorithmHolder.class), null, null);

        return new DeviceIdentifierImpl(macAlgorithmHolder.macType);
    }
}
