package net.landevex;

import api.AuthApi;

import app.dto.DeviceAuthenticationDto;
import app.util.AuthStorageKt;

import device.DeviceIdentifier;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import api.response.ApiResponse;
import com.orhanobut.hawk.Hawk;

import kotlin.jvm.internal.Intrinsics;
/**
 * On a 401 for a logged-in session, obtains a new token and retries once with it. Returning null
 * tells the HTTP client to give up and deliver the 401.
 */
public final class TokenAuthenticator implements Authenticator {
    public final AuthApi service;
    public final DeviceIdentifier deviceIdentifier;

    public TokenAuthenticator(AuthApi service, DeviceIdentifier deviceIdentify) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(deviceIdentify, "deviceIdentify");
        this.service = service;
        this.deviceIdentifier = deviceIdentify;
    }

    @Override // okhttp3.Authenticator
    public final Request authenticate(Route route, Response response) {
        if (AuthStorageKt.isLoggedIn() && response.code() == 401) {
            Request originalRequest = response.request();
            Request request;
            // Serialises refreshes so that concurrent 401 responses do not each hit the auth
            // endpoint at the same moment.
            synchronized (this) {
                // A request that failed with an older token is retried with the one another
                // thread has refreshed meanwhile, without a second refresh.
                String current = "Bearer ".concat(AuthStorageKt.getAuthenticationToken());
                if (AuthStorageKt.isLoggedIn() && !current.equals(originalRequest.header("Authorization"))) {
                    return originalRequest.newBuilder().header("Authorization", current).build();
                }
                ApiResponse<String> fetchAuthToken = fetchAuthToken();
                String data;
                if (fetchAuthToken != null && (data = fetchAuthToken.getData()) != null) {
                    AuthStorageKt.setAuthenticationToken(data);
                    Request.Builder builder = originalRequest.newBuilder();
                    // The header is rebuilt from the stored token that was just saved, replacing
                    // the old token.
                    builder.header("Authorization", "Bearer ".concat(AuthStorageKt.getAuthenticationToken()));
                    request = builder.build();
                } else {
                    // A failed refresh clears the session, which leaves the user logged out and
                    // means the next 401 is not retried. The refresh itself still sends the stored
                    // code type and value.
                    AuthStorageKt.clearSession();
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
                    storedCode = Hawk.get("codeValue");
                } catch (Exception e) {
                }
                String codeValue = (String) storedCode;
                if (codeValue != null) {
                    str = codeValue;
                }
            }
            // Any throwable here, including a failed cast, is printed and gives null rather than
            // propagating.
            result = (ApiResponse) this.service.authenticate(new DeviceAuthenticationDto(id, AuthStorageKt.getCodeType(), str)).blockingGet();
        } catch (Throwable th) {
            th.printStackTrace();
            result = null;
        }
        return (ApiResponse<String>) result;
    }
}
