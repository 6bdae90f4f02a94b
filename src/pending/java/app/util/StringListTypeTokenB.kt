package app.util

import app.typeref.TypeToken

/**
 * Same captured type as StringListTypeToken, List<String>.
 */
class StringListTypeTokenB : TypeToken<List<String>>() {
}
