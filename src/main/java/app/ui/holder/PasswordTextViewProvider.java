package app.ui.holder;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
/**
 * Supplies the key's TextView on demand; the view is searched by id each time invoke is called.
 */
public final class PasswordTextViewProvider extends Lambda implements Function0 {
    public final View view;

    public PasswordTextViewProvider(View view) {
        super(0);
        this.view = view;
    }

    public final Object invoke() {
        return (TextView) this.view.findViewById(com.tv.odeon.R.id.text_view_item_password_keyboard);
    }
}
