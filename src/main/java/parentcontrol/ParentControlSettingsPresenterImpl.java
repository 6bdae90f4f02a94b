/*
 * Presenter that holds the customer preferences in memory and keeps their parental-control part
 * shown in the view. load reads the cached preferences from the GenreSource into state and renders
 * their parentControl. Each setter copies state with one flag changed, stores the copy in state
 * and asks the source to cache it. It then renders the new parentControl when caching returns
 * true, or shows the empty view when it returns false. load must come first, because until it sets
 * state both setters work on null.
 */
package parentcontrol;

import app.genres.source.GenreSource;

import app.preferences.CustomerPreferences;
import app.preferences.ParentControlPreferences;

import kotlin.jvm.internal.Intrinsics;
public final class ParentControlSettingsPresenterImpl implements ParentControlSettingsPresenter {

    public final ParentControlView view;
    public final GenreSource repository;
    /**
     * Null before load runs, or when the source has nothing cached. Each setter replaces it, even
     * when caching then fails.
     */
    public CustomerPreferences state;

    public ParentControlSettingsPresenterImpl(ParentControlView view, GenreSource repository) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.view = view;
        this.repository = repository;
    }

    @Override
    public final void load() {
        CustomerPreferences currentGenre = this.repository.getCachedPreferences();
        CustomerPreferences customerPreferences = currentGenre;
        this.state = currentGenre;

        // The view gets null both when nothing is cached and when the cached preferences have no
        // parentControl.
        this.view.render(customerPreferences != null ? customerPreferences.parentControl : null);
    }

    @Override
    public final void setHotVisible(boolean enabled) {
        ParentControlPreferences parentControlPreferencesCopy;
        CustomerPreferences customerPreferencesCopy;

        CustomerPreferences customerPreferences = this.state;
        // Example: if load cached preferences whose parentControl is null, setHotVisible(true)
        // stores a copy whose parentControl is still null and, if caching succeeds, renders null.
        if (customerPreferences != null) {
            ParentControlPreferences parentControl = customerPreferences.parentControl;
            if (parentControl != null) {
                // enabled replaces isHotVisible and the other fields are kept, whereas setActive
                // replaces isActive.
                parentControlPreferencesCopy = ParentControlPreferences.copy(parentControl, false, enabled, null, 5);
            } else {
                parentControlPreferencesCopy = null;
            }
            customerPreferencesCopy = CustomerPreferences.copy(customerPreferences, parentControlPreferencesCopy, null, false, 2);
        } else {
            customerPreferencesCopy = null;
        }

        // Set before caching, so a failed cache call still leaves the changed flag in memory and a
        // later setter builds on it.
        this.state = customerPreferencesCopy;

        // cachePreferences receives null when load has not produced preferences.
        if (this.repository.cachePreferences(customerPreferencesCopy)) {
            CustomerPreferences customerPreferences2 = this.state;
            this.view.render(customerPreferences2 != null ? customerPreferences2.parentControl : null);
        } else {
            this.view.showEmpty();
        }
    }

    @Override
    public final void setActive(boolean enabled) {
        ParentControlPreferences parentControlPreferencesCopy;
        CustomerPreferences customerPreferencesCopy;

        CustomerPreferences customerPreferences = this.state;
        // Same null handling and caching steps as setHotVisible.
        if (customerPreferences != null) {
            ParentControlPreferences parentControl = customerPreferences.parentControl;
            if (parentControl != null) {
                // enabled replaces isActive and the other fields are kept, whereas setHotVisible
                // replaces isHotVisible.
                parentControlPreferencesCopy = ParentControlPreferences.copy(parentControl, enabled, false, null, 6);
            } else {
                parentControlPreferencesCopy = null;
            }
            customerPreferencesCopy = CustomerPreferences.copy(customerPreferences, parentControlPreferencesCopy, null, false, 2);
        } else {
            customerPreferencesCopy = null;
        }

        this.state = customerPreferencesCopy;

        // State is already updated here, and the view sees it only if cachePreferences accepts it.
        if (this.repository.cachePreferences(customerPreferencesCopy)) {
            CustomerPreferences customerPreferences2 = this.state;
            this.view.render(customerPreferences2 != null ? customerPreferences2.parentControl : null);
        } else {
            this.view.showEmpty();
        }
    }
}
