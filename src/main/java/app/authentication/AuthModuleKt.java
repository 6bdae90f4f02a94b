/*
 * Exposes the authentication Koin module, built once from AuthModuleDefinition when this class
 * loads.
 */
package app.authentication;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class AuthModuleKt {
    public static final Module authModule = ModuleKt.module(false, false, AuthModuleDefinition.INSTANCE);
}
