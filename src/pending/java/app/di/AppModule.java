package app.di;

import b1.v_2;

/**
 * Holds the dependency module of the app.
 */
public final class AppModule {
    /**
     * Built once when the class loads, applying ModuleDefinitions to a new module.
     */
    public static final bf.a_2 appModule = v_2.O(false, ModuleDefinitions.instance, 3);
}
