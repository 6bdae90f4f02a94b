package home;

import modules.ModuleBuilder;
import support.ModuleFactories;

/**
 * Holds the home module, whose bindings come from CatalogueModuleDefinition.
 */
public final class CatalogueModule {
    public static final ModuleBuilder module = ModuleFactories.createModule$default(false, CatalogueModuleDefinition.INSTANCE, 3);
}
