/*
 * Fluent setup steps that ApiClient implements, each returning the client for chaining.
 */
package app.api;

import okhttp3.Authenticator;

public interface ClientConfig {

    ApiClient withAuthenticators(Authenticator... authenticators);

    ApiClient withTimeouts();
}
