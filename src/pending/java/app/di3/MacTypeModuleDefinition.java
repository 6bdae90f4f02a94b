package app.di3;

import app.model3.NetworkInterface;

import crypto.mac.MacAlgorithmHolder;

import device.DeviceIdentifier;

import functions.Function1;

import jb.Intrinsics;
import jb.Lambda;
import jb.Reflection;

import wa.Unit;

public final class MacTypeModuleDefinition extends Lambda implements Function1 {
    public static final MacTypeModuleDefinition INSTANCE = new MacTypeModuleDefinition();

    public MacTypeModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        bf.a_2 moduleBuilder = (bf.a_2) obj;
        Intrinsics.f(moduleBuilder, "$this$module");
        MacTypeModule.MacTypeQualifier macTypeQualifier = MacTypeModule.MacTypeQualifier.INSTANCE;
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        ef.c_2 instanceRegistry = moduleBuilder.a;
        ye.c_2 beanOptions = moduleBuilder.a(false);
        // NetworkInterface is registered only under MacTypeQualifier, so ServiceDefinition must
        // request it with that qualifier.
        ef.c_2.a(instanceRegistry, new ye.a_2<>(instanceRegistry, Reflection.a(NetworkInterface.class), macTypeQualifier, repositoryDefinition, 1, beanOptions));
        ServiceDefinition serviceDefinition = ServiceDefinition.INSTANCE;
        ef.c_2 instanceRegistry2 = moduleBuilder.a;
        ye.c_2 beanOptions2 = moduleBuilder.a(false);
        // MacAlgorithmHolder and DeviceIdentifier are registered with a null qualifier, so
        // PresenterDefinition looks the holder up with null.
        ef.c_2.a(instanceRegistry2, new ye.a_2<>(instanceRegistry2, Reflection.a(MacAlgorithmHolder.class), null, serviceDefinition, 1, beanOptions2));
        PresenterDefinition presenterDefinition = PresenterDefinition.INSTANCE;
        ef.c_2 instanceRegistry3 = moduleBuilder.a;
        ye.c_2 beanOptions3 = moduleBuilder.a(false);
        // All three bindings use kind 1, and their definitions check their receiver as
        // $this$single.
        ef.c_2.a(instanceRegistry3, new ye.a_2<>(instanceRegistry3, Reflection.a(DeviceIdentifier.class), null, presenterDefinition, 1, beanOptions3));
        return Unit.a;
    }
}
