/*
 * Allocator that creates instances by invoking the static Method it was given. It passes the
 * requested class and Object.class, after the inherited checkType runs.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import allocation.Allocator;

public final class ReflectiveAllocator extends Allocator {
    public final Method method;

    public ReflectiveAllocator(Method method) {
        super();
        this.method = method;
    }

    @Override
    public final <T> T allocate(Class<T> cl) throws IllegalAccessException,
            InvocationTargetException {
        checkType(cl);
        // static factory method taking the requested class and Object.class
        return (T) method.invoke(null, cl, Object.class);
    }
}
