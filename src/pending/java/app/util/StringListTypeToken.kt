package app.util

import app.typeref.TypeToken

/**
 * The subclass keeps the List<String> element type at runtime for Gson.
 */
class StringListTypeToken : TypeToken<List<String>>() {
}
