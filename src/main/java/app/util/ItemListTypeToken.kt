/*
 * Captures List<WidgetItem> as a runtime Type for Gson list deserialization.
 */
package app.util

import widget.WidgetItem
import com.google.gson.reflect.TypeToken
class ItemListTypeToken : TypeToken<List<WidgetItem>>() {
}
