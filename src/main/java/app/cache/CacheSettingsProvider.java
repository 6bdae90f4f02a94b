/*
 * Source of the cache settings as a ContentItem; one implementation reads them from Hawk storage.
 */
package app.cache;

import app.config.ContentItem;

public interface CacheSettingsProvider {
    ContentItem getCacheSettings();
}
