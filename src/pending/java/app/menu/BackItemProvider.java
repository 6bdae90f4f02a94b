/*
 * Looks up the back item in two steps. invoke first gets the back-button container through
 * SliderNavigationMenu.backButtonContainerOf, then searches only inside that container for the
 * back item layout id, so a view with the same id elsewhere in the menu is never returned.
 */
package app.menu;

import android.view.View;

import com.tv.odeon.ui.components.menu.SliderNavigationMenu;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BackItemProvider extends Lambda implements Function0 {

    public final SliderNavigationMenu sliderNavigationMenu;

    public BackItemProvider(SliderNavigationMenu sliderNavigationMenu) {
        super(0);

        this.sliderNavigationMenu = sliderNavigationMenu;
    }

    @Override
    public Object invoke() {
        View backButtonContainer = SliderNavigationMenu.backButtonContainerOf(this.sliderNavigationMenu);
        return backButtonContainer.findViewById(com.tv.odeon.R.id.constraint_layout_slider_navigation_menu_back_item);
    }
}
