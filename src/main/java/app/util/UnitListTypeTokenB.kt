package app.util

import com.google.gson.reflect.TypeToken
import app.model.Title

/**
 * Same captured type as UnitListTypeToken, List<Title>.
 */
class UnitListTypeTokenB : TypeToken<List<Title>>() {
}
