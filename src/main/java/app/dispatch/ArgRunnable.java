/*
 * Stores three untyped arguments and a tag, and run switches on the tag. Only tag 4 acts: it
 * treats second as the View, first as an optional focus direction and third as the previously
 * focused rect. Any other tag makes run return without effect.
 */
package app.dispatch;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred actions with up to three arguments, selected by tag.
public final class ArgRunnable implements Runnable {

    public final Object first;
    public final Object second;
    public final Object third;
    public final int tag;

    @Override
    public final void run() {
        switch (tag) {
            case 4:
                View view = (View) second;
                Integer direction = (Integer) first;
                Rect rect = (Rect) third;
                Intrinsics.checkNotNullParameter(view, "$this_requestFocusPost");
                // A null direction falls back to plain requestFocus, and the rect is then ignored.
                if (direction != null) {
                    view.requestFocus(direction.intValue(), rect);
                    return;
                } else {
                    view.requestFocus();
                    return;
                }
        }
    }

    public ArgRunnable(Object first, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
