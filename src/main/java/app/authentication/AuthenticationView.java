/*
 * Callbacks the presenter uses to drive the screen's loading, errors, device id and navigation.
 */
package app.authentication;

public interface AuthenticationView {
    void hideLoading();
    void onAuthenticated();
    void showError(String message);
    void showDeviceId(String mac);
    void showDeviceIdUnavailable();
    void proceedToApp();}
