/*
 * Finds the title TextView inside a primary button; invoke searches the button's view hierarchy by
 * id on every call and returns null if there is no such view.
 */
package app.buttons.primary;

import android.widget.TextView;

import com.tv.odeon.R;
import com.tv.odeon.ui.components.buttons.buttonPrimary.ODButtonPrimary;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrimaryTitleLookup extends Lambda implements Function0<TextView> {
    public final ODButtonPrimary primaryButton;

    public PrimaryTitleLookup(ODButtonPrimary primaryButton) {
        super(0);
        this.primaryButton = primaryButton;
    }

    @Override
    public final TextView invoke() {
        // The cast throws ClassCastException if the view with this id is not a TextView.
        return (TextView) this.primaryButton.findViewById(R.id.text_view_button_primary_title);
    }
}
