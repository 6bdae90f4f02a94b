/*
 * Koin module whose definitions are all added by DetailsModuleConfig.INSTANCE.
 */
package app.titledetails;

public final class DetailsModule {
    public static final org.koin.core.module.Module module = org.koin.dsl.ModuleKt.module(false, false, DetailsModuleConfig.INSTANCE);
}
