package repository

import api.HomeWidgetApi
import app.model3.Rating
import app.utils.SecurityPreferences

/** The home screen's data: the widgets of the watched profile's home page. */
class HomeRepository(
    @JvmField val api: HomeWidgetApi,
    @JvmField val session: Rating,
    @JvmField val preferences: SecurityPreferences
)
