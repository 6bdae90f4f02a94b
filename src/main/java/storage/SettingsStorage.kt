package storage

import android.content.Context

/** The splash's settings storage; the splash calls none of its members. */
class SettingsStorage(val context: Context)
