/*
 * Koin module whose definitions come from running PasswordModuleDefinition on it.
 */
package parentcontrol.password;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;
public final class PasswordModule {
    public static final Module passwordModule = ModuleKt.module(false, false, PasswordModuleDefinition.INSTANCE);
}
