/*
 * One menu entry: icon and title resources, selection callback, fragment class.
 */
package app.menu;

import androidx.fragment.app.Fragment;
public interface SliderItem {

    int getIconResId();

    int getTitleResId();

    void onSelect();

    Class<? extends Fragment> getFragmentClass();
}
