/*
 * Compares an entered password with the parental-control password from the cached customer
 * preferences and reports a match or a mismatch to the view, exactly one call per check.
 */
package app.password;

import androidx.annotation.NonNull;

import app.genres.source.GenreSource;
import app.preferences.CustomerPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordPresenter implements PasswordContract {
    public final PasswordDialogCallback view;
    public final GenreSource repository;

    public PasswordPresenter(@NonNull PasswordDialogCallback view, @NonNull GenreSource repository) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.view = view;
        this.repository = repository;
    }


    @Override
    public void validatePassword(String password) {
        String passwordHot;
        CustomerPreferences preference = repository.getCachedPreferences();

        // Missing preferences or missing parental control leave the stored password null.
        if (preference != null && preference.parentControl != null) {
            passwordHot = preference.parentControl.passwordHot;
        } else {
            passwordHot = null;
        }

        // areEqual treats two nulls as equal, so with no stored password only a null entry counts
        // as correct, and any typed string is invalid.
        if (Intrinsics.areEqual(passwordHot, password)) {
            view.onPasswordCorrect();
        } else {
            view.onPasswordInvalid();
        }
    }
}
