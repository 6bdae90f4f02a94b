package json.tree;

import app.typeref.TypeToken;

import com.google.gson.Gson;

/**
 * A class that can produce type adapters for a {@code Gson} instance.
 */
public interface TypeAdapterFactory {

    /**
     * Returns a type adapter instance specific to {@code type} for the {@code gson}
     * object.
     * @param gson the instance against which the type adapter is to be created.
     * @param type the type to be handled by the returned adapter.
     */
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
