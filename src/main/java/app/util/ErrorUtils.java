package app.util;

/** ErrorMessages' mapping under the name the details presenter calls it by. */
public final class ErrorUtils {
    /**
     * Not instantiable; only the static call is used.
     */
    private ErrorUtils() {
    }

    /** The string resource of the message for this failure. */
    public static int getMessageRes(Throwable throwable) {
        return ErrorMessages.getMessageRes(throwable);
    }
}
