/*
 * Callback through which the presenter hands over the menu entries to display.
 */
package app.parentcontrol;

import menu.ConfigurationsMenuItem;

import java.util.ArrayList;

public interface ParentControlView {
    void showItems(ArrayList<ConfigurationsMenuItem> menuItems);
}
