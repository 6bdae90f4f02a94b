/*
 * Groups a concurrent map from ClassId to ClassInfo with the component resolver and the class-data
 * finder; the map starts empty, and ConcurrentHashMap rejects null keys and values.
 */
package reflect.loader;

import java.util.concurrent.ConcurrentHashMap;

import deserialization.ClassInfo;
import binary.ComponentResolver;
import names.ClassId;

public final class ClassLookupCache {
    public final ConcurrentHashMap<ClassId, ClassInfo> classCache = new ConcurrentHashMap<>();
    public final ClassDataFinder dataFinder;
    public final ComponentResolver resolver;

    public ClassLookupCache(ComponentResolver resolver, ClassDataFinder dataFinder) {
        this.resolver = resolver;
        this.dataFinder = dataFinder;
    }
}
