/*
 * Holds the Koin module that registers the password presenter definition.
 */
package app.password;

import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;

public final class PasswordModule {
    public static final Module module = ModuleKt.module(false, false, PasswordModuleDefinition.INSTANCE);
}
