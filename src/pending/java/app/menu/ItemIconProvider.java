package app.menu;

import android.view.View;

import ib.Function0;

import jb.Lambda;

/**
 * Lazily finds the icon view within an item's view.
 */
public final class ItemIconProvider extends Lambda implements Function0 {

    public final View view;

    public ItemIconProvider(View view) {
        super(0);

        this.view = view;
    }

    @Override
    public Object q() {
        return this.view.findViewById(com.tv.odeon.R.id.image_view_item_menu_icon);
    }
}
