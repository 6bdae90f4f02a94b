/*
 * Allocator that never creates objects: every allocate throws UnsupportedOperationException naming
 * the class.
 */
package app.reflect;

import allocation.Allocator;

public final class UnsupportedAllocator extends Allocator {
    @Override
    public final <T> T allocate(Class<T> cl) {
        throw new UnsupportedOperationException("Cannot allocate " + cl);
    }
}
