/*
 * Base for row holders that toggle one selection view as the item view gains or loses focus. The
 * constructor makes the holder its own item view's focus listener and finds the selection view by
 * id in the activity's content root. onFocusChange then hands the focus state to
 * updateSelectionVisibility.
 */
package app.ui.holders;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tv.odeon.R;

import kotlin.jvm.internal.Intrinsics;
public abstract class SelectionAwareHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener
{
    public View selectionView;

    public SelectionAwareHolder(View view)
    {
        super(view);
        View findViewById;
        view.setOnFocusChangeListener(this);
        Context context = view.getContext();
        // When the context is not an Activity, selectionView stays null and every later update is
        // a no-op.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null)
        {
            findViewById = activity.findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.selectionView = ((ViewGroup) findViewById).findViewById(R.id.catalogue_selection);
        }
    }

    /*
     * Shows the activity's selection view while this item has focus.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus)
    {
        updateSelectionVisibility(hasFocus);
    }

    /**
     * A hidden selection view is GONE, so it takes no layout space.
     */
    public final void updateSelectionVisibility(boolean visible)
    {
        View view = this.selectionView;
        boolean alreadyInState = false;
        // Only VISIBLE counts as shown: an INVISIBLE view asked to hide is treated as already
        // hidden and stays INVISIBLE rather than becoming GONE.
        if (view != null && view.getVisibility() == View.VISIBLE == visible)
        {
            alreadyInState = true;
        }
        if (!alreadyInState && view != null)
        {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
