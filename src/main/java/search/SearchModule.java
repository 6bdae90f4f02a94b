/*
 * Koin module whose definitions are declared by SearchModuleDefinition's invoke.
 */
package search;

import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;

public final class SearchModule {
    public static final Module module = ModuleKt.module(false, false, SearchModuleDefinition.instance);
}
