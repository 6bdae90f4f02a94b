package parentcontrol;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;
public final class GenreModule {
    /**
     * Built once when the class initializes, from GenreModuleDefinition.
     */
    public static final Module module = ModuleKt.module(false, false, GenreModuleDefinition.INSTANCE);
}
