/*
 * Receives the list of entered passwords for checking; PasswordPresenter implements it.
 */
package parentcontrol.password;

import java.util.ArrayList;

public interface PasswordCallback {
    void onPasswordsReady(ArrayList passwords);
}
