package feature.summary;

import dsl.ModuleFactories;

import modules.ModuleBuilder;

public final class SummaryModule {
    /**
     * Module holding the summary feature's factories, which SummaryModuleConfig registers.
     */
    public static final ModuleBuilder summaryModule = ModuleFactories.createModule(false, SummaryModuleConfig.INSTANCE, 3);
}
