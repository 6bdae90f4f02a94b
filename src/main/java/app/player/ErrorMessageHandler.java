/*
 * Adapts an error callback to take a Throwable and passes on the Throwable's message as text.
 */
package app.player;

import com.tv.odeon.ui.playback.ErrorCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** ErrorMessageHandler — repassa a mensagem do erro recebido para o callback onError. */
public final class ErrorMessageHandler extends Lambda implements Function1 {

    public final Function1<String, Unit> onError;

    public ErrorMessageHandler(ErrorCallback callback) {
        super(1);
        this.onError = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // String.valueOf turns a null message into the text "null", so onError always receives a
        // non-null string.
        String message = String.valueOf(((Throwable) obj).getMessage());
        onError.invoke(message);
        return Unit.INSTANCE;
    }
}
