/*
 * Implements ProfileDataSource by keeping the ProfileService passed in; it declares no methods of
 * its own.
 */
package profile.data;

import app.model3.Rating;

import api.ProfileService;

public final class ProfileRepository implements ProfileDataSource {
    public final ProfileService service;

    public ProfileRepository(Rating profileType, ProfileService service) {
        this.service = service;
    }
}
