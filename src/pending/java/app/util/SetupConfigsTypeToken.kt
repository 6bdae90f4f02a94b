package app.util

import app.config.AppConfig
import app.typeref.TypeToken

/**
 * Captures AppConfig as a runtime type for Gson.
 */
class SetupConfigsTypeToken : TypeToken<AppConfig>()
