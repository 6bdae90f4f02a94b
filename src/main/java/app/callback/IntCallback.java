/*
 * Callback that receives one int, named as a position, through accept.
 */
package app.callback;

public interface IntCallback {
    void accept(int position);
}
