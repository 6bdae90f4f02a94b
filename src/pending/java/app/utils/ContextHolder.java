/*
 * Keeps an Android Context, which the constructor requires to be non-null, in a public final field
 * for later reads.
 */
package app.utils;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

}
