package app.util

import widget.WidgetItem
import app.typeref.TypeToken

/**
 * Same captured type as ItemListTypeToken, List<WidgetItem>.
 */
class ItemListTypeTokenB : TypeToken<List<WidgetItem>>() {
}
