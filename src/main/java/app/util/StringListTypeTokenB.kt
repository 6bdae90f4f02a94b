/*
 * Captures the same List<String> type as StringListTypeToken for Gson deserialization.
 */
package app.util

import com.google.gson.reflect.TypeToken
class StringListTypeTokenB : TypeToken<List<String>>() {
}
