/*
 * Captures a generic type, including its parameters, for later comparison and lookup. The
 * no-argument constructor reads the type argument from a subclass's generic superclass, so it
 * works only through a subclass such as new TypeToken<List<String>>() {}; the other constructor
 * takes the Type directly. Both store the processed type, its raw class and its hash code.
 */
package app.typeref;

import app.reflect.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import static java.util.Objects.requireNonNull;

public class TypeToken<T> {
	public final Type type;
	public final Class<? super T> rawType;
	public final int hash;

	public TypeToken() {
		Type superClass = this.getClass().getGenericSuperclass();
		if (superClass instanceof Class) {
			throw new RuntimeException("Missing type parameter.");
		}

		ParameterizedType parameterized = (ParameterizedType) superClass;
		type = TypeUtils.canonicalize(parameterized.getActualTypeArguments()[0]);

		//noinspection unchecked
		rawType = (Class<? super T>) TypeUtils.getRawType(type);
		hash = type.hashCode();
	}


	public TypeToken(Type type) {
		this.type = TypeUtils.canonicalize(requireNonNull(type));
		//noinspection unchecked
		this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
		this.hash = this.type.hashCode();
	}

	@Override
	public final String toString() {
		return TypeUtils.typeToString(this.type);
	}

	@Override
	public final boolean equals(Object o) {
		return o instanceof TypeToken
				&& TypeUtils.typesEqual(type, ((TypeToken<?>) o).type);
	}

	@Override
	public final int hashCode() {
		return hash;
	}
}
