package parentcontrol;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;
public final class ParentControlModule {
    /**
     * Built once when the class initializes, from ParentControlModuleDefinition.
     */
    public static final Module module = ModuleKt.module(false, false, ParentControlModuleDefinition.INSTANCE);
}
