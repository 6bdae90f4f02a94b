/*
 * Outcomes the presenter reports back: a rejected password, an unexpected failure, or success.
 */
package parentcontrol.password;

public interface PasswordView {
    void showPasswordError();

    void showGenericError();

    void showSuccess();
}
