/*
 * Kotlin action that sets text on a view, then hands onDone, wrapped in an ActionWrapper, to
 * ViewExtensions.runAfterDelay together with the view and delayMillis.
 */
package app.util;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class LoadTextAction extends Lambda implements Function0 {
    public final TextView textView;
    public final String text;
    public final long delayMillis;
    public final Function0<Unit> onDone;

    public LoadTextAction(AppCompatTextView textView, String text, long delayMillis, Function0 onDone) {
        super(0);
        this.textView = textView;
        this.text = text;
        this.delayMillis = delayMillis;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        TextView textView = this.textView;
        textView.setText(text);
        // Wrapping lets onDone be null, since ActionWrapper skips a null action and returns Unit
        // either way.
        ActionWrapper action = new ActionWrapper(onDone);
        ViewExtensions.runAfterDelay(textView, delayMillis, action);
        return Unit.INSTANCE;
    }
}
