/*
 * Captures the same List<WidgetItem> type as ItemListTypeToken for Gson deserialization.
 */
package app.util

import widget.WidgetItem
import com.google.gson.reflect.TypeToken
class ItemListTypeTokenB : TypeToken<List<WidgetItem>>() {
}
