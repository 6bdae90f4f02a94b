package json.tree;

import jsonstream.JsonReader;
import jsonstream.JsonWriter;

/**
 * A type adapter which takes a delegate type adapter and makes it null safe.
 */
public final class NullSafeTypeAdapter extends TypeAdapter<Object> {
    /**
     * The delegate is a raw type, so values pass to and from it unchecked.
     */
    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    /**
     * Reads the next object and performs a null check before delegating the
     * read to the type adapter.
     */
    @Override
    public Object read(JsonReader in) {
        // 9 is the token for a JSON null
        if (in.peek() == 9) {
            // The null token is consumed so the reader moves past it, and the delegate never sees
            // it.
            in.nextNull();
            return null;
        }
        return delegate.read(in);
    }

    /**
     * Performs a null check on the object that is to written and fallbacks to the delegate
     * if it is not {@code null}.
     */
    @Override
    public void write(JsonWriter out, Object value) {
        // Null never reaches the delegate on write, so the delegate need not handle it.
        if (value == null) {
            out.nullValue();
        } else {
            delegate.write(out, value);
        }
    }
}
