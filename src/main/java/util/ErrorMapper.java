package util;

import app.util.ErrorMessages;

/** ErrorMessages' mapping under the name the details screen's error handlers call it by. */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    /** The string resource of the message for this failure. */
    public static int getErrorCode(Throwable throwable) {
        return ErrorMessages.getMessageRes(throwable);
    }
}
