package util;

/** Steps that the data classes' hashCode() and toString() share. */
public final class DataClasses {
    /** One step of a data class's hashCode(): folds a string into the running hash. */
    public static int hashStep(String value, int hash, int multiplier) {
        // The sum is taken before multiplying and wraps on int overflow. A null value throws
        // NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }

    /** The end of a data class's toString(): appends the last value and the closing character. */
    public static String finishToString(StringBuilder sb, Object value, char end) {
        // A null value is appended as the four letters null.
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
