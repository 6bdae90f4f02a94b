/*
 * Applies a retrieved font, or on failure a fallback typeface, to the TextAppearanceState held by
 * a FontHolder. The state is recalculated only when its typeface actually changed. Setting
 * cancelled makes both callbacks return without touching the state.
 */
package app.textappearance;

import android.graphics.Typeface;

import callbacks.FontCallback;

import textstate.FontHolder;
import textstate.TextAppearanceState;

public final class FontApplyCallback extends FontCallback {
    public final Typeface typeface;
    public final FontListener holder;
    /**
     * Set when any callback completes against a state whose fontApplyCallback is this instance,
     * this one included, so a registered callback applies at most one result.
     */
    public boolean cancelled;

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean async) {
        boolean changed = true;
        if (cancelled) {
            return;
        }
        FontListener holder = this.holder;
        // The cast requires holder to be a FontHolder, which the constructor's parameter type
        // guarantees.
        TextAppearanceState textAppearanceState = ((FontHolder) holder).state;
        FontApplyCallback callback = textAppearanceState.fontApplyCallback;
        if (callback != null) {
            callback.cancelled = true;
        }
        // This is a reference comparison. Passing the current typeface leaves the state unchanged
        // and skips recalculate.
        if (textAppearanceState.typeface != typeface) {
            textAppearanceState.typeface = typeface;
        } else {
            changed = false;
        }
        if (changed) {
            textAppearanceState.recalculate();
        }
    }

    // On failure the fallback typeface given at construction is applied instead
    @Override
    public final void onFontRetrievalFailed(int reason) {
        boolean changed = true;
        if (cancelled) {
            return;
        }
        FontListener holder = this.holder;
        TextAppearanceState textAppearanceState = ((FontHolder) holder).state;
        FontApplyCallback callback = textAppearanceState.fontApplyCallback;
        if (callback != null) {
            callback.cancelled = true;
        }
        // Here typeface is the field, the fallback passed to the constructor, not a parameter.
        if (textAppearanceState.typeface != typeface) {
            textAppearanceState.typeface = typeface;
        } else {
            changed = false;
        }
        if (changed) {
            textAppearanceState.recalculate();
        }
    }

    public FontApplyCallback(FontHolder fontHolder, Typeface typeface) {
        this.typeface = typeface;
        holder = fontHolder;
    }

    public interface FontListener {}
}
