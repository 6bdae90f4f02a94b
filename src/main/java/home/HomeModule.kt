package home

/** The home screen's module under the name HomeFragment loads it by. */
val homeModule get() = CatalogueModule.module
