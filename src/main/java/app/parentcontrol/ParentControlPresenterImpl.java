/*
 * Presenter for the configurations menu. load() scans the cached profiles for one whose type is
 * "PRIVE", copies every ConfigurationsMenuItem into a list, drops PARENT_CONTROL when no such
 * profile turned up and hands the list to the view.
 */
package app.parentcontrol;

import app.cache.CacheSettingsProvider;
import java.util.Arrays;
import app.config.ProfileConfig;
import menu.ConfigurationsMenuItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParentControlPresenterImpl implements ParentControlPresenter {

    public final ParentControlView view;
    public final CacheSettingsProvider repository;

    @Override
    public final void load() {
        // A null or empty profile list is treated like a list with no matching profile, so the
        // parent control entry is removed.
        List<ProfileConfig> profiles = repository.getCacheSettings().profiles;
        boolean hasPrivateProfile = false;
        if (profiles != null && !profiles.isEmpty()) {
            Iterator<ProfileConfig> iterator = profiles.iterator();

            while (iterator.hasNext()) {
                ProfileConfig config = iterator.next();
                // Intrinsics.areEqual tolerates null, so a profile with a null type simply does
                // not match; the scan stops at the first match.
                if (Intrinsics.areEqual(config.type, "PRIVE")) {
                    hasPrivateProfile = true;
                    break;
                }
            }
        }
        // A mutable copy of the enum values in declaration order, so removing an entry leaves the
        // enum untouched. For example, profiles whose types include "PRIVE" keep every item, while
        // a list with only other types keeps all but PARENT_CONTROL.
        ArrayList<ConfigurationsMenuItem> items = new ArrayList<>(Arrays.asList(ConfigurationsMenuItem.values()));
        // Parent control is only offered when a private profile exists
        if (!hasPrivateProfile)
            items.remove(ConfigurationsMenuItem.PARENT_CONTROL);
        // The view receives the list in the same order as the enum declares its values.
        view.showItems(items);
    }

    public ParentControlPresenterImpl(ParentControlView view, CacheSettingsProvider repository) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.view = view;
        this.repository = repository;
    }
}
