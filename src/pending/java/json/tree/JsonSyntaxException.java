package json.tree;

import java.text.ParseException;

import jsonerrors.JsonParseException;

/**
 * An unchecked exception for malformed JSON.
 */
public final class JsonSyntaxException extends JsonParseException {

    /**
     * Creates the exception with the specified detail message.
     */
    public JsonSyntaxException(String message) {
        super(message);
    }

    /**
     * Creates the exception with the specified source exception.
     */
    public JsonSyntaxException(Exception source) {
        super(source);
    }

    /**
     * Creates the exception with both the message and source exception.
     */
    public JsonSyntaxException(String message, ParseException cause) {
        // The cause must be a java.text.ParseException. Other sources go through the
        // single-argument constructor, which has no message.
        super(message, cause);
    }
}
