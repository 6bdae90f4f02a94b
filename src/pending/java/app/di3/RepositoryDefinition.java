package app.di3;

import app.model3.NetworkInterface;

import functions.Function2;

import jb.Intrinsics;
import jb.Lambda;

public final class RepositoryDefinition extends Lambda implements Function2 {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ef.b_2 scope = (ef.b_2) obj;
        cf.a_2 parametersHolder = (cf.a_2) obj2;
        Intrinsics.f(scope, "$this$single");
        Intrinsics.f(parametersHolder, "it");

        // Always returns the shared EthernetInterface instance. The scope and parameters are
        // null-checked but not otherwise used.
        return NetworkInterface.EthernetInterface.INSTANCE;
    }
}
