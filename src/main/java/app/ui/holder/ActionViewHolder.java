/*
 * RecyclerView row that calls the listener's onAction whenever its item view is clicked, routed
 * through OnClickDispatcher with kind 0. The listener is checked for null before it is bound.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.NumbersActionListener;

import kotlin.jvm.internal.Intrinsics;
public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public ActionViewHolder(View view, NumbersActionListener numbersActionListener) {
        super(view);
        Intrinsics.checkNotNullParameter(numbersActionListener, "listener");
        view.setOnClickListener(new OnClickDispatcher(0, numbersActionListener));
    }
}
