/*
 * The module body that AppModule passes to module(...). With the Module as receiver, it saves
 * three factory BeanDefinitions into the module's root scope: SetupApi built by ApiDefinition,
 * SecurityPreferences built by DataSourceDefinition, and SetupRepository built by
 * RepositoryDefinition. Each uses no qualifier, no secondary types, default options, and empty
 * properties and callbacks. Being factories, none is cached, and each lookup runs its definition
 * again.
 */
package app.di;

import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.module.Module;
import api.SetupApi;
import app.utils.SecurityPreferences;
import repository.SetupRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
/**
 * Registers the factories of the app module.
 */
public final class ModuleDefinitions extends Lambda implements Function1 {
    public static final ModuleDefinitions instance = new ModuleDefinitions();

    public ModuleDefinitions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Each registration pairs a class with its definition; adding a second one for the same
        // class and null qualifier is up to ScopeDefinition.save.
        module.getRootScope().save(new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SetupApi.class), null, ApiDefinition.instance, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        module.getRootScope().save(new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SecurityPreferences.class), null, DataSourceDefinition.instance, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        // SetupRepository needs SetupApi, but factories resolve their dependencies only when
        // looked up, so the order of these saves does not need to follow the dependency order.
        module.getRootScope().save(new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SetupRepository.class), null, RepositoryDefinition.instance, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        // Returns Unit because the Kotlin DSL lambda this class stands for is declared to return
        // Unit.
        return Unit.INSTANCE;
    }

}
