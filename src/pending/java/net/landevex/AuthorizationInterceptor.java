package net.landevex;

import app.util.AuthStorageKt;

import chain.InterceptorChain;

import http.Interceptor;
import http.Request;
import http.Response;

import text.Strings;

/**
 * Attaches the stored token as a bearer header only when one is present. Otherwise the request
 * passes through unchanged.
 */
public final class AuthorizationInterceptor implements Interceptor {
    @Override // http.Interceptor
    public final Response intercept(InterceptorChain interceptorChain) {
        Request.Builder builder = new Request.Builder(interceptorChain.request);
        if (!Strings.isBlank(AuthStorageKt.getAuthenticationToken())) {
            // setHeader replaces any Authorization header already on the request.
            builder.setHeader("Authorization", "Bearer ".concat(AuthStorageKt.getAuthenticationToken()));
        }
        return interceptorChain.proceed(builder.build());
    }
}
