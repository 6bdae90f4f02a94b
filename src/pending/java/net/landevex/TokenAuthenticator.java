package net.landevex;

import api.AuthApi;

import app.dto.DeviceAuthenticationDto;
import app.util.AuthStorageKt;

import device.DeviceIdentifier;

import http.Authenticator;
import http.Request;
import http.Response;
import http.Route;

import model.ApiResponse;

import prefs.PreferenceStore;

import result.ErrorLogger;
import result.MenuState;

import runtime.Intrinsics;

/**
 * On a 401 for a logged-in session, obtains a new token and retries once with it. Returning null
 * tells the HTTP client to give up and deliver the 401.
 */
public final class TokenAuthenticator implements Authenticator {
    public final AuthApi service;
    public final DeviceIdentifier deviceIdentifier;

    public TokenAuthenticator(AuthApi service, DeviceIdentifier deviceIdentify) {
        Intrinsics.checkParameterNotNull(service, "service");
        Intrinsics.checkParameterNotNull(deviceIdentify, "deviceIdentify");
        this.service = service;
        this.deviceIdentifier = deviceIdentify;
    }

    @Override // http.Authenticator
    public final Request authenticate(Route route, Response response) {
        if (AuthStorageKt.isLoggedIn() && response.code == 401) {
            // The session is cleared before refreshing, so a failed refresh leaves the user logged
            // out. That failure also means the next 401 is not retried.
            AuthStorageKt.clearSession();
            Request originalRequest = response.request;
            Request request;
            // Serialises refreshes so that concurrent 401 responses do not each hit the auth
            // endpoint at the same moment.
            synchronized (this) {
                ApiResponse<String> fetchAuthToken = fetchAuthToken();
                String data;
                if (fetchAuthToken != null && (data = fetchAuthToken.getData()) != null) {
                    AuthStorageKt.setAuthenticationToken(data);
                    Request.Builder builder = new Request.Builder(originalRequest);
                    // The header is rebuilt from the stored token that was just saved, replacing
                    // the old token.
                    builder.setHeader("Authorization", "Bearer ".concat(AuthStorageKt.getAuthenticationToken()));
                    request = builder.build();
                } else {
                    request = null;
                }
            }
            if (request != null) {
                return request;
            }
        }
        return null;
    }

    /**
     * Requests a token using the device id and code type. It returns null on any failure, after
     * printing the stack trace, instead of throwing.
     */
    public final ApiResponse<String> fetchAuthToken() {
        Object result;
        try {
            String id = this.deviceIdentifier.getDeviceId();
            String str = "";
            if (id == null) {
                id = "";
            }
            // A stored code is sent only for the BTV_CODE type. In every other case, and when the
            // read fails, an empty string is sent.
            if (Intrinsics.areEqual(AuthStorageKt.getCodeType(), "BTV_CODE")) {
                AuthStorageKt.getStorage();
                Object storedCode = null;
                try {
                    storedCode = PreferenceStore.INSTANCE.read("codeValue");
                } catch (Exception e) {
                }
                String codeValue = (String) storedCode;
                if (codeValue != null) {
                    str = codeValue;
                }
            }
            // Any throwable here, including a failed cast, is wrapped as a Failure rather than
            // propagated.
            result = (ApiResponse) this.service.authenticate(new DeviceAuthenticationDto(id, AuthStorageKt.getCodeType(), str)).getResult();
        } catch (Throwable th) {
            result = ErrorLogger.createFailure(th);
        }
        Throwable error = MenuState.exceptionOrNull(result);
        if (error != null) {
            error.printStackTrace();
        }
        return (ApiResponse<String>) (!(result instanceof MenuState.Failure) ? result : null);
    }
}
