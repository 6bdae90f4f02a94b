/*
 * Type under which SplashModule registers the splash presenter; play() and destroy() are its only
 * members.
 */
package app.splash;

public interface SplashVideoPlayer {
    void play();

    void destroy();
}
