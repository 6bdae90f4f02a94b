package app.di3;

import crypto.mac.MacAlgorithmHolder;

import device.DeviceIdentifierImpl;

import functions.Function2;

import jb.Intrinsics;
import jb.Lambda;
import jb.Reflection;

public final class PresenterDefinition extends Lambda implements Function2 {
    public static final PresenterDefinition INSTANCE = new PresenterDefinition();

    public PresenterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ef.b_2 scope = (ef.b_2) obj;
        cf.a_2 parametersHolder = (cf.a_2) obj2;
        Intrinsics.f(scope, "$this$single");
        Intrinsics.f(parametersHolder, "it");
        // The lookup uses a null qualifier, which matches how MacAlgorithmHolder is registered.
        MacAlgorithmHolder macAlgorithmHolder = (MacAlgorithmHolder) scope.a(null, Reflection.a(MacAlgorithmHolder.class), null);

        // Only macType is passed on, and the holder itself is not kept.
        return new DeviceIdentifierImpl(macAlgorithmHolder.macType);
    }
}
