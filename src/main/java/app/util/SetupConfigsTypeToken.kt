/*
 * Captures the AppConfig type for Gson, matching the token getSetupConfigs builds inline.
 */
package app.util

import app.config.AppConfig
import com.google.gson.reflect.TypeToken
class SetupConfigsTypeToken : TypeToken<AppConfig>()
