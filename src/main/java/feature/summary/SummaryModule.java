/*
 * Holds the Koin module built by running SummaryModuleConfig, with both module flags off.
 */
package feature.summary;

import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;
public final class SummaryModule {
    public static final Module summaryModule = ModuleKt.module(false, false, SummaryModuleConfig.INSTANCE);
}
