package app.subcategories

import app.dto.CatalogueTagContent

/** A header tag's text (its description), as the subcategories screen reads it. */
internal val CatalogueTagContent.title: String? get() = description
