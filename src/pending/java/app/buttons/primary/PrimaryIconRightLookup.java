/*
 * Finds the right icon ImageView inside a primary button; invoke searches the button's view
 * hierarchy by id on every call and returns null if there is no such view.
 */
package app.buttons.primary;

import android.widget.ImageView;

import com.tv.odeon.R;
import com.tv.odeon.ui.components.buttons.buttonPrimary.ODButtonPrimary;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrimaryIconRightLookup extends Lambda implements Function0<ImageView> {
    public final ODButtonPrimary primaryButton;

    public PrimaryIconRightLookup(ODButtonPrimary primaryButton) {
        super(0);
        this.primaryButton = primaryButton;
    }

    @Override
    public final ImageView invoke() {
        // The cast throws ClassCastException if the view with this id is not an ImageView.
        return (ImageView) this.primaryButton.findViewById(R.id.image_view_button_primary_icon_right);
    }
}
