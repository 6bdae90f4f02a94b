/*
 * Checks a password change request and stores the new parent-control password. The view hands
 * three strings to onPasswordsReady, which reloads the cached preferences into state and runs
 * three checks. On any failed check it shows the password error; otherwise it calls
 * updatePassword. updatePassword writes a modified copy of the preferences back through the
 * repository and reports success or failure. Both methods share passwordList and state, and
 * updatePassword relies on the state set by onPasswordsReady.
 */
package parentcontrol.password;

import java.util.ArrayList;
import java.util.List;

import app.genres.source.GenreSource;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.preferences.CustomerPreferences;
import app.preferences.ParentControlPreferences;

public final class PasswordPresenter implements PasswordCallback {
    /**
     * Last list of entries received; it is cleared after a rejected or a successful change.
     */
    public List<String> passwordList;
    public CustomerPreferences state;
    public final PasswordView view;
    public final GenreSource repository;

    @Override
    public final void onPasswordsReady(ArrayList passwords) {
        Intrinsics.checkNotNullParameter(passwords, "passwords");
        try {
            this.state = this.repository.getCachedPreferences();
            this.passwordList = passwords;
            // Expected: current password, new password, new password repeated
            Boolean[] checks = new Boolean[3];
            // All three checks are filled in before any decision is made. Example: entries
            // ["1234", "5678", "5678"] with a stored "1234" give three trues and lead to
            // updatePassword("5678"). A repeat of "5679" fails the repeat check and shows the
            // password error.
            checks[0] = Boolean.valueOf(passwords.size() == 3);
            List list = this.passwordList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passwordList");
                throw null;
            }

            // A list shorter than three throws here, and the catch below turns that into
            // showGenericError.
            boolean isRepeated = Intrinsics.areEqual(list.get(1), list.get(2));

            checks[1] = Boolean.valueOf(isRepeated);
            List list2 = this.passwordList;
            if (list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passwordList");
                throw null;
            }

            Object currentPassword = list2.get(0);
            Object storedPassword;
            CustomerPreferences customerPreferences = this.state;
            if (customerPreferences != null) {
                ParentControlPreferences parentControlPreferences = customerPreferences.parentControl;
                if (parentControlPreferences != null) {
                    // Null preferences at either level make the stored value null, so any non-null
                    // current entry then fails the match.
                    storedPassword = parentControlPreferences.passwordHot;
                } else {
                    storedPassword = null;
                }
            } else {
                storedPassword = null;
            }

            boolean isCurrentValid = Intrinsics.areEqual(currentPassword, storedPassword);

            checks[2] = Boolean.valueOf(isCurrentValid);
            if (CollectionsKt.listOf(checks).contains(Boolean.FALSE)) {
                List list3 = this.passwordList;
                if (list3 != null) {
                    list3.clear();
                    this.view.showPasswordError();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("passwordList");
                throw null;
            }
            updatePassword((String) passwords.get(2));
        } catch (Exception e) {
            // Any exception, including one from the repository, ends in the generic error rather
            // than the password error.
            this.view.showGenericError();
        }
    }

    public PasswordPresenter(PasswordView passwordView, GenreSource genreSource) {
        Intrinsics.checkNotNullParameter(passwordView, "view");
        Intrinsics.checkNotNullParameter(genreSource, "repository");
        this.view = passwordView;
        this.repository = genreSource;
    }

    /**
     * Builds a copy of the cached preferences that carries newPassword in its parent-control part,
     * then saves it. state is replaced even when saving fails, and a null state passes null to
     * cachePreferences.
     */
    public final void updatePassword(String newPassword) {
        CustomerPreferences customerPreferences;
        CustomerPreferences currentPreferences = this.state;
        if (currentPreferences != null) {
            ParentControlPreferences parentControlPreferences = currentPreferences.parentControl;
            customerPreferences = CustomerPreferences.copy(currentPreferences, parentControlPreferences != null ? ParentControlPreferences.copy(parentControlPreferences, false, false, newPassword, 3) : null, null, false, 2);
        } else {
            customerPreferences = null;
        }

        this.state = customerPreferences;
        if (this.repository.cachePreferences(customerPreferences)) {
            List list = this.passwordList;
            if (list != null) {
                list.clear();
                this.view.showSuccess();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("passwordList");
            throw null;
        }
        this.view.showPasswordError();
    }
}
