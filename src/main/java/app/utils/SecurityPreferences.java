package app.utils;

import com.orhanobut.hawk.Hawk;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityPreferences {
    /**
     * Each construction replaces Hawk's shared instance, so the most recently given context is
     * the one used.
     */
    public SecurityPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Clears the shared instance, then installs a new one built from the context.
        Hawk.init(context).build();
    }

    public final String getAuthenticationToken() {
        return Hawk.get("authenticationToken");
    }

    /** Hawk deletes a key that is put with null, so null clears each of these. */
    public final void setAuthenticationToken(String token) {
        Hawk.put("authenticationToken", token);
    }

    public final String getCodeType() {
        return Hawk.get("codeType");
    }

    public final void setCodeType(String codeType) {
        Hawk.put("codeType", codeType);
    }

    public final String getCodeValue() {
        return Hawk.get("codeValue");
    }

    public final void setCodeValue(String codeValue) {
        Hawk.put("codeValue", codeValue);
    }

    public final String getSetupConfigs() {
        return Hawk.get("setupConfigs");
    }

    public final void setSetupConfigs(String json) {
        Hawk.put("setupConfigs", json);
    }

    public final String getSetupConfigsPublic() {
        return Hawk.get("setupConfigsPublic");
    }

    public final void setSetupConfigsPublic(String json) {
        Hawk.put("setupConfigsPublic", json);
    }

    public final boolean isReady() {
        return Hawk.isBuilt();
    }
}
