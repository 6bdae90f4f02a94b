/*
 * Callback with no argument and no result, invoked through run.
 */
package app.callback;

public interface Callback {
    void run();
}
