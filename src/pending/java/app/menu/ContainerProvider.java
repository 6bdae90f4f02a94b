/*
 * Looks up the menu's main container layout: invoke searches the captured SliderNavigationMenu for
 * that id and returns the match, or null if none exists.
 */
package app.menu;

import com.tv.odeon.ui.components.menu.SliderNavigationMenu;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContainerProvider extends Lambda implements Function0 {

    public final SliderNavigationMenu sliderNavigationMenu;

    public ContainerProvider(SliderNavigationMenu sliderNavigationMenu) {
        super(0);

        this.sliderNavigationMenu = sliderNavigationMenu;
    }

    @Override
    public Object invoke() {
        return this.sliderNavigationMenu.findViewById(com.tv.odeon.R.id.constraint_layout_slider_menu_navigation_container);
    }
}
