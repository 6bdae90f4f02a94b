package app.titledetails;

/**
 * The details dependency module, built from DetailsModuleConfig.
 */
public final class DetailsModule {
    public static final org.koin.core.module.Module module = DetailsModulesKt.detailsModule;
}
