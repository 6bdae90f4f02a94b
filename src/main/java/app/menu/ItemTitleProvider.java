/*
 * Finds the menu row's title view: invoke searches the captured row view for the title id and
 * returns what findViewById returns, or null when no child has that id.
 */
package app.menu;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ItemTitleProvider extends Lambda implements Function0 {

    public final View view;

    public ItemTitleProvider(View view) {
        super(0);

        this.view = view;
    }

    @Override
    public Object invoke() {
        return this.view.findViewById(com.tv.odeon.R.id.text_view_item_menu_title);
    }
}
