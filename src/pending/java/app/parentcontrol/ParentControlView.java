package app.parentcontrol;

import app.menu2.MenuItem;

import java.util.ArrayList;

/**
 * Implemented by the screen that lists the menu entries of the parent control area.
 */
public interface ParentControlView {
    void showItems(ArrayList<MenuItem> menuItems);
}
