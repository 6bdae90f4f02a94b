/*
 * The presenter calls render with settings that may be null, and calls showEmpty when caching the
 * changed preferences fails.
 */
package parentcontrol;

import app.preferences.ParentControlPreferences;

public interface ParentControlView {
    void render(ParentControlPreferences parentControlPreferences);

    void showEmpty();
}
