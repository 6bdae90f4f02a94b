/*
 * Generic JSON envelope that Gson fills through the SerializedName keys: a status string, a row
 * count, a typed data payload and a message. An instance built through the no-argument constructor
 * starts with status set to STATUS_DEFAULT and message set to "", so those two values remain when
 * the JSON omits their keys.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
/** @noinspection unused*/
public class ApiResponse<T> {

    @SerializedName("status")
    private String status = STATUS_DEFAULT;

    @SerializedName("total_rows")
    private int totalRows;

    @SerializedName("data")
    private T data;

    @SerializedName("message")
    private String message = "";

    private static final String STATUS_DEFAULT = "error_system";

    public static final Companion Companion = new Companion();

    public final T getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    public final String getStatus() {
        return status;
    }

    public final int getTotalRows() {
        return totalRows;
    }

    public final void setData(T t) {
        data = t;
    }

    public final void setMessage(String message) {
        // The Kotlin null check throws NullPointerException on null, so these two setters never
        // store null in message or status.
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setTotalRows(int total_rows) {
        totalRows = total_rows;
    }

    public static final class Companion {
    }
}
