/*
 * Wraps the given security preferences and implements no interface members.
 */
package parental

import app.utils.SecurityPreferences

class ParentalControlRepositoryImpl(val securityPreferences: SecurityPreferences) : ParentalControlRepository
