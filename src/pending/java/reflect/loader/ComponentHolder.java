/*
 * Pairs a storage manager with a ClassLookupCache so that both travel together as one object.
 */
package reflect.loader;

import storage.StorageManager;

public final class ComponentHolder {
    public final ClassLookupCache cache;
    public final StorageManager storage;

    public ComponentHolder(StorageManager storage, ClassLookupCache cache) {
        this.storage = storage;
        this.cache = cache;
    }
}
