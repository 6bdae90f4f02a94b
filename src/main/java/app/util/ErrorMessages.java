/*
 * Turns errors into user-facing text. fromThrowable reads an HTTP error body as a string and
 * parses it with the shared Gson into ApiResponseError to return its message. getMessageRes maps
 * an error to a string resource by HTTP status or, for other errors, by network connectivity.
 */
package app.util;

import com.tv.odeon.OdeonApplication;
import com.tv.odeon.R;

import api.response.ApiResponseError;

import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.BufferedSource;

import retrofit2.HttpException;
import retrofit2.Response;
import kotlin.text.Charsets;
public final class ErrorMessages {

    /**
     * Returns the message of the error body of an HTTP exception, a generic message if it
     * cannot be read, or {@code null} for other exceptions.
     */
    public static final String fromThrowable(Throwable throwable) {
        String body = null;
        if (throwable instanceof HttpException) {
            try {
                Response response = ((HttpException) throwable).response();
                if (response != null) {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        try (BufferedSource source = errorBody.source()) {
                            MediaType contentType = errorBody.contentType();
                            Charset charset;
                            // Uses the charset named in the Content-Type, falling back to UTF-8
                            // when there is no content type or it names none.
                            if (contentType == null || (charset = contentType.charset(Charsets.UTF_8)) == null) {
                                charset = Charsets.UTF_8;
                            }
                            // A byte order mark at the start of the body, if present, overrides
                            // the chosen charset.
                            body = source.readString(Util.readBomAsCharset(source, charset));
                        }
                    }
                }
                // With no body read, fromJson gets null and returns null, so the field access
                // throws and the catch supplies the generic text.
                return ((ApiResponseError) AuthStorageKt.getGson().fromJson(body, ApiResponseError.class)).message;
            } catch (Exception e) {
                body = "Desculpe mas ocorreu um erro inesperado. Por favor tente novamente daqui alguns minutos.";
            }
        }
        return body;
    }

    public static int getMessageRes(Throwable throwable) {
        // Only non-HTTP errors check connectivity. An HTTP status other than 404, 502 or 504 falls
        // through to the generic server message, and so does a non-HTTP error while connected.
        if (throwable instanceof HttpException) {
            int code = ((HttpException) throwable).code();
            if (code == 404) {
                return R.string.error_title_not_found;
            }
            if (code == 502) {
                return R.string.error_server_error_connection;
            }
            if (code == 504) {
                return R.string.error_time_out_generic;
            }
        } else if (!ContextUtilsKt.isNetworkConnected(OdeonApplication.Companion.getInstance())) {
            return R.string.error_internet_not_found;
        }
        return R.string.error_server_generic;
    }
}
