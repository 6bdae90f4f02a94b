/*
 * Captures List<String> as a runtime Type so Gson can deserialize string arrays.
 */
package app.util

import com.google.gson.reflect.TypeToken
class StringListTypeToken : TypeToken<List<String>>() {
}
