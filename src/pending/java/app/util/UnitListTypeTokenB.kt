package app.util

import app.typeref.TypeToken
import app.model.Title

/**
 * Same captured type as UnitListTypeToken, List<Title>.
 */
class UnitListTypeTokenB : TypeToken<List<Title>>() {
}
