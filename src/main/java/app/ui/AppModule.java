/*
 * Exposes a Koin module whose definitions AppModuleDefinition registers.
 */
package app.ui;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class AppModule {
    public static final Module appModule = ModuleKt.module(false, false, AppModuleDefinition.INSTANCE);
}
