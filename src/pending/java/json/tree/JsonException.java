package json.tree;

import jsonerrors.JsonParseException;

/**
 * A class to indicate problems associated with JSON objects.
 */
public final class JsonException extends JsonParseException {

    /**
     * Constructor that accepts a descriptive error message to help in tracking down the
     * source of problem.
     */
    public JsonException(String message) {
        super(message);
    }

    /**
     * Constructor that accepts the source exception that triggered this exception.
     */
    public JsonException(Exception source) {
        // Wraps any source exception without adding a message of its own.
        super(source);
    }

    /**
     * Constructor that accepts the source exception that triggered this exception along
     * with a descriptive error message to help in tracking down the source of problem.
     */
    public JsonException(String message, SecurityException cause) {
        // This constructor only accepts a SecurityException as cause. Other causes must use the
        // single-argument constructor, which has no message.
        super(message, cause);
    }
}
