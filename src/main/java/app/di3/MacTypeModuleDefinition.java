/*
 * Fills the mac-type Koin module with three single bindings. Each is saved into the module's root
 * scope with default options, and each uses one of the sibling definition lambdas as its factory.
 * The bindings form a chain: ServiceDefinition resolves the MacType-qualified NetworkInterface to
 * build MacAlgorithmHolder, and PresenterDefinition resolves that holder to build
 * DeviceIdentifier. Only the NetworkInterface binding carries a qualifier.
 */
package app.di3;

import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.module.Module;
import app.model3.NetworkInterface;

import crypto.mac.MacAlgorithmHolder;

import device.DeviceIdentifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
/**
 * The Koin module DSL calls INSTANCE with the module under construction as its one argument, and
 * the call returns Unit.
 */
public final class MacTypeModuleDefinition extends Lambda implements Function1 {
    public static final MacTypeModuleDefinition INSTANCE = new MacTypeModuleDefinition();

    public MacTypeModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module moduleBuilder = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        MacTypeModule.MacTypeQualifier macTypeQualifier = MacTypeModule.MacTypeQualifier.INSTANCE;
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        ScopeDefinition instanceRegistry = moduleBuilder.getRootScope();
        Options beanOptions = moduleBuilder.makeOptions(false, false);
        // Saved under MacTypeQualifier, so a lookup of NetworkInterface without that qualifier
        // does not match this binding.
        instanceRegistry.save(new BeanDefinition<>(instanceRegistry, Reflection.getOrCreateKotlinClass(NetworkInterface.class), macTypeQualifier, repositoryDefinition, Kind.Single, CollectionsKt.emptyList(), beanOptions, new Properties(), new Callbacks<>()), false);
        ServiceDefinition serviceDefinition = ServiceDefinition.INSTANCE;
        ScopeDefinition instanceRegistry2 = moduleBuilder.getRootScope();
        Options beanOptions2 = moduleBuilder.makeOptions(false, false);
        // The null qualifier makes this the plain MacAlgorithmHolder binding, which is what
        // PresenterDefinition asks for when it looks one up without a qualifier.
        instanceRegistry2.save(new BeanDefinition<>(instanceRegistry2, Reflection.getOrCreateKotlinClass(MacAlgorithmHolder.class), null, serviceDefinition, Kind.Single, CollectionsKt.emptyList(), beanOptions2, new Properties(), new Callbacks<>()), false);
        PresenterDefinition presenterDefinition = PresenterDefinition.INSTANCE;
        ScopeDefinition instanceRegistry3 = moduleBuilder.getRootScope();
        Options beanOptions3 = moduleBuilder.makeOptions(false, false);
        // All three bindings are singles, and their definitions check their receiver as
        // $this$single.
        instanceRegistry3.save(new BeanDefinition<>(instanceRegistry3, Reflection.getOrCreateKotlinClass(DeviceIdentifier.class), null, presenterDefinition, Kind.Single, CollectionsKt.emptyList(), beanOptions3, new Properties(), new Callbacks<>()), false);
        return Unit.INSTANCE;
    }
}
