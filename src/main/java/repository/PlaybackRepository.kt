package repository

import api.ViewHistoryApi
import app.utils.SecurityPreferences

/** The playback presenter's data: where the view history goes. */
class PlaybackRepository(
    @JvmField val viewHistoryApi: ViewHistoryApi,
    @JvmField val securityPreferences: SecurityPreferences
)
