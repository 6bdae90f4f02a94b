/*
 * Callback that receives one string of text through accept and returns nothing.
 */
package app.callback;

public interface TextCallback {
    void accept(String text);
}
