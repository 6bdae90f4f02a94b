/*
 * Receives the result of one password check from the presenter.
 */
package app.password;

public interface PasswordDialogCallback {
    void onPasswordCorrect();

    void onPasswordInvalid();
}
