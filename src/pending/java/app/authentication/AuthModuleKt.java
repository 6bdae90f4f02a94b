package app.authentication;

import b1.v_2;

import org.koin.core.module.Module;

public final class AuthModuleKt {
    /**
     * Builds the module from AuthModuleDefinition.
     */
    public static final Module authModule = v_2.O(false, AuthModuleDefinition.INSTANCE,
            3);
}
