package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntCallback;
import app.ui.holders.ItemClickListener;

import jb.i_2;

import wa.m_2;

/**
 * Keyboard key row. Its click listener receives this holder as well as the callback.
 */
public final class PasswordKeyboardViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final m_2 passwordText;

    public PasswordKeyboardViewHolder(View view, IntCallback intCallback) {
        super(view);
        i_2.f(intCallback, "listener");
        // The text view is looked up lazily through the provider on first access, not in the
        // constructor.
        this.passwordText = new m_2<>(new PasswordTextViewProvider(view));
        view.setOnClickListener(new ItemClickListener(2, intCallback, this));
    }
}
