package parentcontrol;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;
/**
 * Loading this module registers the presenter factory in the root scope.
 */
public final class ParentControlSettingsModule {
    /**
     * Built once when the class initializes, from ParentControlSettingsModuleDefinition.
     */
    public static final Module module = ModuleKt.module(false, false, ParentControlSettingsModuleDefinition.INSTANCE);
}
