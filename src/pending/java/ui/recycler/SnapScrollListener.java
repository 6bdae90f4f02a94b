/*
 * A scroll listener tied to one CenterSnapHelper; it clears the helper's snapPending flag when
 * scrolling starts to settle and reads the flag when scrolling stops.
 */
package ui.recycler;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {

    public final CenterSnapHelper snapHelper;

    public SnapScrollListener(CenterSnapHelper snapHelper) {
        this.snapHelper = snapHelper;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        CenterSnapHelper snapHelper = this.snapHelper;
        // Settling means the scroll toward the chosen target has begun, so the pending flag is
        // reset.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            snapHelper.snapPending = false;
        }
        // Only the idle state goes on to read the flag; dragging and settling return here.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        boolean snapPending = snapHelper.snapPending;
    }
}
