/*
 * Captures List<Title> as a runtime Type for Gson deserialization of title lists.
 */
package app.util

import com.google.gson.reflect.TypeToken
import app.model.Title

class TitleListTypeToken : TypeToken<List<Title>>() {
}
