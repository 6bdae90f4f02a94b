package app.di;

import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;

/**
 * Holds the dependency module of the app.
 */
public final class AppModule {
    /**
     * Built once when the class loads, applying ModuleDefinitions to a new module.
     */
    public static final Module appModule = ModuleKt.module(false, false, ModuleDefinitions.instance);
}
