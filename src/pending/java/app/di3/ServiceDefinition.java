package app.di3;

import app.model3.NetworkInterface;

import crypto.mac.MacAlgorithmHolder;

import functions.Function2;

import jb.Intrinsics;
import jb.Lambda;
import jb.Reflection;

public final class ServiceDefinition extends Lambda implements Function2 {
    public static final ServiceDefinition INSTANCE = new ServiceDefinition();

    public ServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ef.b_2 scope = (ef.b_2) obj;
        cf.a_2 parametersHolder = (cf.a_2) obj2;
        Intrinsics.f(scope, "$this$single");
        Intrinsics.f(parametersHolder, "it");

        MacTypeModule.MacTypeQualifier macTypeQualifier = MacTypeModule.MacTypeQualifier.INSTANCE;
        // Passes MacTypeQualifier because MacTypeModuleDefinition registers NetworkInterface under
        // that qualifier and no other.
        NetworkInterface networkInterface = (NetworkInterface) scope.a(null, Reflection.a(NetworkInterface.class), macTypeQualifier);
        return new MacAlgorithmHolder(networkInterface);
    }
}
