package app.dispatch;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred actions with up to three arguments, selected by tag.
public final class ArgRunnable implements Runnable {

    public final Object obj;
    public final Object args;
    public final Object obj2;
    public final int tag;

    @Override
    public final void run() {
        switch (tag) {
            case 4:
                View view = (View) args;
                Integer num = (Integer) obj;
                Rect rect = (Rect) obj2;
                Intrinsics.checkNotNullParameter(view, "$this_requestFocusPost");
                if (num != null) {
                    view.requestFocus(num.intValue(), rect);
                    return;
                } else {
                    view.requestFocus();
                    return;
                }
        }
    }

    public ArgRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.tag = i;
        this.obj = obj;
        this.args = obj2;
        this.obj2 = obj3;
    }
}
