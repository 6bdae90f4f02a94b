package app.util

import widget.WidgetItem
import widget.WidgetMappingKt

/** The rows of [widget.WidgetMappingKt.toSections], called as an extension. */
@Suppress("UNCHECKED_CAST")
fun List<WidgetItem?>.toSections(): ArrayList<Any> = WidgetMappingKt.toSections(this) as ArrayList<Any>
