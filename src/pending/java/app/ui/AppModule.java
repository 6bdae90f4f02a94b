package app.ui;

import b1.v_2;

import org.koin.core.module.Module;

public final class AppModule {
    /**
     * Koin module built once when the class loads, filled in by AppModuleDefinition.
     */
    public static final Module appModule = v_2.O(false, AppModuleDefinition.INSTANCE, 3);
}
