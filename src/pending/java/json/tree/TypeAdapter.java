package json.tree;

import jsonstream.JsonReader;
import jsonstream.JsonWriter;

/**
 * Represents a type adapter for a specified object.
 * @param <T> the type of this adapter.
 */
public abstract class TypeAdapter<T> {

	/**
	 * Writes {@code value} to {@code out}.
	 */
	public abstract void write(JsonWriter out, T value);

	/**
	 * Reads one value from {@code in}.
	 */
	public abstract T read(JsonReader in);
}
