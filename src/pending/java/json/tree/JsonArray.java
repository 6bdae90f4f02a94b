package json.tree;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A class representing an array type in JSON. An array is a list of JSON elements each of
 * which can be of a different type. This is an ordered list, meaning that the order in
 * which elements are added is preserved. The array needs not contain only one type of
 * elements. This class wraps an underlying {@code ArrayList}.
 */
public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
    /**
     * The list is exposed directly and never copied. Equality and hash code both come from its
     * contents, so changing it changes both.
     */
    public final ArrayList<JsonElement> items = new ArrayList<>();

    public JsonArray() {
    }

    /**
     * Returns an iterator to navigate the elements of the array. Since the array is an
     * ordered list, the iteration is in the same order as that of addition of elements.
     */
    @Override
    public Iterator<JsonElement> iterator() {
        return items.iterator();
    }

    /**
     * Returns true if this object has the same elements as that of the specified object
     * and the corresponding elements of the array are also equal.
     */
    @Override
    public boolean equals(Object o) {
        // Only another JsonArray can be equal, and ArrayList.equals compares element by element in
        // order, so [1,2] never equals [2,1].
        return (o == this) || (o instanceof JsonArray && ((JsonArray) o).items.equals(items));
    }

    /**
     * Returns the hash code of the underlying data structure holding the array elements.
     */
    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
