package app.util

import com.google.gson.reflect.TypeToken
import app.model.Title

/**
 * Same captured type as TitleListTypeToken, List<Title>.
 */
class TitleListTypeTokenB : TypeToken<List<Title>>() {
}
