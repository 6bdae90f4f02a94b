package app.repository

import api.TitleApi
import app.model3.Rating
import app.utils.SecurityPreferences

/** The title details' data: the title API and the watched profile, whose title is the profile_id. */
class DetailsInteractor(
    @JvmField val api: TitleApi,
    @JvmField val session: Rating,
    @JvmField val preferences: SecurityPreferences
)
