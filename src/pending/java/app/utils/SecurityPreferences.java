package app.utils;

import android.content.Context;

import jb.Intrinsics;

import o6.b_2;
import o6.e_2;

public final class SecurityPreferences {
    /**
     * Each construction replaces the shared o6.d.a instance, so the most recently given context is
     * the one used.
     */
    public SecurityPreferences(Context context) {
        Intrinsics.f(context, "context");
        // Clears the shared instance, then installs a new one built from the context.
        o6.d.a = null;
        e_2 builder = new e_2(context);
        o6.d.a = new b_2(builder);
    }

}
