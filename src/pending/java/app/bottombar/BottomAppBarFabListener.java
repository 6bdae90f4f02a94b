/*
 * When callback a fires for a button, the button's translationX is set from
 * bottomAppBar.s(offset). Then fab.k receives a nested a_2 and true. The nested callback b only
 * null-checks the bar through getClass.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bottomAppBar;
    public final int offset;

    public BottomAppBarFabListener(
            final BottomAppBar bottomAppBar, final int offset) {
        this.bottomAppBar = bottomAppBar;
        this.offset = offset;
    }

    @Override
    public void a(FloatingActionButton fab) {
        // offset is stored at construction, so every call to a uses the same value.
        fab.setTranslationX(bottomAppBar.s(offset));
        fab.k(
                new FloatingActionButton.a_2() {
                    @Override
                    public void b() {
                        BottomAppBar bottomAppBar = BottomAppBarFabListener.this.bottomAppBar;
                        int ignored = BottomAppBar.h0_3;
                        bottomAppBar.getClass();
                    }
                },
                true);
    }
}
