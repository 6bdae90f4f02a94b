package app.data

import api.AuthApi

/** Logging in (POST v2/authentication/); the presenter calls the API and stores the result itself. */
class AuthenticationRepository(@JvmField val api: AuthApi)
