package app.session;

import app.config.AboutConfig;

/**
 * Abstraction that describes actual session storage
 */
public interface Session {

    /**
     * Ends the session and discards its stored data.
     */
    void logout();

    /**
     * May return null when no profile is available.
     */
    AboutConfig getProfile();
}
