/*
 * RecyclerView row for a password keyboard key. Clicks go to an ItemClickListener built with kind
 * 2, the callback and this holder. Because passwordText is a Kotlin lazy, the key's TextView is
 * looked up only on the first access and then reused.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntCallback;
import app.ui.holders.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
public final class PasswordKeyboardViewHolder extends RecyclerView.ViewHolder {
    public final Lazy passwordText;

    public PasswordKeyboardViewHolder(View view, IntCallback intCallback) {
        super(view);
        Intrinsics.checkNotNullParameter(intCallback, "listener");
        this.passwordText = kotlin.LazyKt.lazy(new PasswordTextViewProvider(view));
        view.setOnClickListener(new ItemClickListener(2, intCallback, this));
    }
}
