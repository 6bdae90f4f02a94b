package app.cache;

import com.orhanobut.hawk.Hawk;
import app.config.ContentItem;

import app.utils.SecurityPreferences;
import app.util.AuthStorageKt;

import kotlin.jvm.internal.Intrinsics;

public final class SecureCacheSettingsProvider implements CacheSettingsProvider {
    public final SecurityPreferences securityPreferences;

    public SecureCacheSettingsProvider(SecurityPreferences securityPreferences) {
        Intrinsics.checkNotNullParameter(securityPreferences, "securityPreferences");
        this.securityPreferences = securityPreferences;
    }

    @Override
    public final ContentItem getCacheSettings() {
        Object stored = null;
        try {
            // The key is read from storage; any exception leaves stored as null, so a failed read
            // is handled the same as an absent one.
            stored = Hawk.get("cacheSettings");
        } catch (Exception e) {
            // A failed read is treated as no stored settings.
        }
        String json = (String) stored;
        // Missing settings parse from an empty object rather than null; the not-null check below
        // throws if the parser returns null for that input.
        String nonNullJson = json == null ? "{}" : json;
        Object result = AuthStorageKt.getGson().fromJson(nonNullJson, ContentItem.class);
        Intrinsics.checkNotNullExpressionValue(result, "fromJson(...)");
        return (ContentItem) result;
    }
}
