/*
 * Operations a parental-control settings screen calls: load the current settings and toggle two
 * flags.
 */
package parentcontrol;

public interface ParentControlSettingsPresenter {
    void load();

    void setHotVisible(boolean enabled);

    void setActive(boolean enabled);
}
