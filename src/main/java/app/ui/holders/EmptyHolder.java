package app.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder that binds no child views.
 */
public final class EmptyHolder extends RecyclerView.ViewHolder
{
    /**
     * Suits rows whose layout needs no lookups.
     */
    public EmptyHolder(View view)
    {
        super(view);
    }
}
