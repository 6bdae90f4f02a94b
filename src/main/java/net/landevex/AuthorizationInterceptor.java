/*
 * Passes each outgoing OkHttp request on with an Authorization header of "Bearer " plus the stored
 * token, or leaves it unchanged when that token is blank.
 */
package net.landevex;

import app.util.AuthStorageKt;

import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.text.StringsKt;

public final class AuthorizationInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Chain interceptorChain) throws java.io.IOException {
        Request.Builder builder = interceptorChain.request().newBuilder();
        if (!StringsKt.isBlank(AuthStorageKt.getAuthenticationToken())) {
            // header() replaces any Authorization value already on the request rather than adding
            // a second one.
            builder.header("Authorization", "Bearer ".concat(AuthStorageKt.getAuthenticationToken()));
        }
        return interceptorChain.proceed(builder.build());
    }
}
