/*
 * Builds the Koin module once from CatalogueModuleDefinition's home bindings.
 */
package home;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;
public final class CatalogueModule {
    public static final Module module = ModuleKt.module(false, false, CatalogueModuleDefinition.INSTANCE);
}
