package app.password;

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

/**
 * Registers PasswordContract in the module's root scope as a factory, so every resolve builds a
 * new presenter bound to the dialog that asked for it.
 */
public final class PasswordModuleDefinition extends Lambda implements Function1<Module, Unit> {
    public static final PasswordModuleDefinition INSTANCE = new PasswordModuleDefinition();

    public PasswordModuleDefinition() {
        super(1);
    }

    @Override
    public final Unit invoke(@NotNull Module receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        PasswordPresenterFactory factory = PasswordPresenterFactory.INSTANCE;
        ScopeDefinition rootScope = receiver.a;
        // The false argument here and the false in the BeanDefinition are the Koin options as
        // passed; the kind value 2 marks a factory definition.
        Options options = receiver.a(false);
        // 2 is the factory definition kind
        BeanDefinition factoryDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PasswordContract.class), null, factory, 2, options);
        ScopeDefinition.a(rootScope, factoryDefinition);
        return Unit.INSTANCE;
    }
}
