/*
 * Screen contract for the splash flow. Of its nine methods, the splash handlers here call
 * playVideo with a callback to run and showError with a message built by ErrorMessages.
 */
package app.splash;

import app.config.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SplashView {
    void playVideo(Function0<Unit> callback);

    void navigateToHome();

    void showSplash();

    void showVideo();

    void showMessage(String message);

    void showError(String message);

    void finishScreen();

    void showLoading();

    void showConfig(AppConfig config);
}
