package json.tree;

import app.reflect.ObjectMap;

/**
 * A class representing an object type in JSON. An object consist of a collection of
 * key-value pairs where each key is a string and the value is a {@link JsonElement} object.
 */
public final class JsonObject extends JsonElement {
	/**
	 * Equality and hash code depend only on this map of members.
	 */
	public final ObjectMap<String, JsonElement> members = new ObjectMap<>();

	public JsonObject() {
	}

	/**
	 * Returns true if {@code o} is a {@code JsonObject} whose members equal the members
	 * of this object.
	 */
	@Override
	public boolean equals(Object o) {
		// Other element kinds are never equal to an object, even when their content matches.
		return o == this || o instanceof JsonObject && ((JsonObject) o).members.equals(members);
	}

	/**
	 * Returns the hash value of the members of this object.
	 */
	@Override
	public int hashCode() {
		return members.hashCode();
	}
}
