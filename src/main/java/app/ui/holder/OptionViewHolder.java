/*
 * RecyclerView row whose clicks run the given Callback, routed through OnClickDispatcher with kind
 * 1. A null callback is rejected at construction.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.Callback;

import kotlin.jvm.internal.Intrinsics;
public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public OptionViewHolder(View view, Callback callback) {
        super(view);
        Intrinsics.checkNotNullParameter(callback, "listener");
        view.setOnClickListener(new OnClickDispatcher(1, callback));
    }
}
