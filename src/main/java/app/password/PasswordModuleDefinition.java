/*
 * Fills the Koin module by registering PasswordPresenterFactory in the root scope under
 * PasswordContract as a factory definition. It has no qualifier, no secondary types, empty
 * properties and empty callbacks, so a lookup by PasswordContract reaches it only by its primary
 * type. The module builder calls invoke once with the module as its receiver.
 */
package app.password;

import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

public final class PasswordModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final PasswordModuleDefinition INSTANCE = new PasswordModuleDefinition();

    public PasswordModuleDefinition() {
        super(1);
    }

    @Override
    public final Unit invoke(@NotNull Module receiver) {
        // A null receiver fails here, before anything is registered.
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        PasswordPresenterFactory factory = PasswordPresenterFactory.INSTANCE;
        ScopeDefinition rootScope = receiver.getRootScope();
        // The false arguments here and in save are the Koin options as passed.
        Options options = receiver.makeOptions(false, false);
        // Kind.Factory makes Koin run the factory on every get instead of keeping one shared
        // instance, so each dialog gets its own presenter bound to its own view.
        BeanDefinition factoryDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PasswordContract.class), null, factory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>());
        rootScope.save(factoryDefinition, false);
        return Unit.INSTANCE;
    }
}
