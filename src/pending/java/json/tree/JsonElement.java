package json.tree;

import java.io.IOException;
import java.io.StringWriter;

import jsonbind.TypeAdapters;

import jsonstream.JsonWriter;

/**
 * A class representing an element of JSON, such as a {@link JsonObject}, a
 * {@link JsonArray} or a {@link JsonPrimitive}.
 */
public abstract class JsonElement {

	/**
	 * Returns the lenient JSON text of this element.
	 */
	@Override
	public String toString() {
		try {
			// keeps the checked IOException catch below valid
			if (false) {
				throw (IOException) null;
			}
			StringWriter stringWriter = new StringWriter();
			JsonWriter jsonWriter = new JsonWriter(stringWriter);
			jsonWriter.lenient = true;
			// Output goes through the shared element adapter, so this text matches what the
			// binding layer writes.
			TypeAdapters.JSON_ELEMENT.write(jsonWriter, this);
			return stringWriter.toString();
		} catch (IOException e) {
			// Writing to a StringWriter does no real I/O, so an IOException here is treated as
			// impossible.
			throw new AssertionError(e);
		}
	}
}
