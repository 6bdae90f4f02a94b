/*
 * Wraps a FontCallback so that a retrieved typeface is first applied to one TextPaint using the
 * owning TextAppearance's style rules, then passed on with the same async flag. Failures are
 * forwarded unchanged and leave the paint's earlier typeface in place.
 */
package app.textappearance;

import android.graphics.Typeface;
import android.text.TextPaint;

import callbacks.FontCallback;

public final class TextPaintFontCallback extends FontCallback {
    public final TextAppearance textAppearance;
    public final TextPaint paint;
    public final FontCallback callback;

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean async) {
        textAppearance.applyTypefaceToPaint(paint, typeface);
        callback.onFontRetrieved(typeface, async);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        callback.onFontRetrievalFailed(reason);
    }

    public TextPaintFontCallback(TextAppearance textAppearance, TextPaint textPaint, FontCallback fontCallback) {
        this.textAppearance = textAppearance;
        paint = textPaint;
        callback = fontCallback;
    }
}
