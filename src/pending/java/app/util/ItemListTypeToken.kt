package app.util

import widget.WidgetItem
import app.typeref.TypeToken

/**
 * The subclass keeps the List<WidgetItem> element type at runtime for Gson.
 */
class ItemListTypeToken : TypeToken<List<WidgetItem>>() {
}
