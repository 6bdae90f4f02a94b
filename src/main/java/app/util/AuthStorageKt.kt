/*
 * Holds one shared Gson and one shared SecurityPreferences, each built by its factory on first
 * access. The helpers read, write and clear the stored session fields through that single storage
 * instance.
 */
@file:JvmName("AuthStorageKt")

package app.util

import app.utils.SecurityPreferences
import app.config.AppConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private val gsonLazy = lazy(GsonFactory)

val gson: Gson
    get() = gsonLazy.value

private val storageLazy = lazy(StorageFactory)

val storage: SecurityPreferences
    get() = storageLazy.value

fun getAuthenticationToken() = storage.authenticationToken ?: ""

fun setAuthenticationToken(authenticationToken: String) {
    storage.authenticationToken = authenticationToken
}

fun getCodeType() = storage.codeType ?: "MAC"

fun getSetupConfigs(): AppConfig? {
    val type: Type = object : TypeToken<AppConfig>() {}.type
    // With no stored value, Gson receives an empty string and returns null instead of throwing.
    return gson.fromJson(storage.setupConfigsPublic ?: "", type)
}

fun clearSession() {
    storage.authenticationToken = null
    storage.codeType = null
    storage.codeValue = null
    storage.setupConfigs = null

}

/**
 * True only when storage reports ready and the token is neither null nor whitespace-only.
 */
val isLoggedIn: Boolean
    get() = storage.isReady && !storage.authenticationToken.isNullOrBlank()
