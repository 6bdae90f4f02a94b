/*
 * A LinearSnapHelper that snaps to a list edge chosen by gravity, not to the center. findSnapView
 * picks the target view and records in snapPending whether one was found.
 * calculateDistanceToFinalSnap then returns the x and y scroll that align that view's decorated
 * edge with the padded edge of the list. Horizontal and vertical OrientationHelpers are created on
 * first request and kept. The constructor fixes gravity to START and snapLastItem to false.
 */
package ui.recycler;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CenterSnapHelper extends LinearSnapHelper {
    public final int gravity;
    public final boolean snapLastItem;
    /**
     * Each helper is created the first time it is asked for, from the layout manager passed in
     * then, and reused on every later call.
     */
    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;
    /**
     * True when the last findSnapView returned a view; SnapScrollListener clears it when scrolling
     * starts to settle.
     */
    public boolean snapPending;

    public CenterSnapHelper() {
        new SnapScrollListener(this);
        this.gravity = Gravity.START;
        this.snapLastItem = false;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.horizontalHelper == null) {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return this.horizontalHelper;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.verticalHelper == null) {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return this.verticalHelper;
    }

    @Override
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null && this.gravity != Gravity.START) {
        }
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        OrientationHelper verticalHelper;
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        // Index 0 is the x scroll and index 1 the y scroll; an axis the layout manager cannot
        // scroll gets 0.
        int[] distances = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            // With START, a target whose decorated start is at 130 in a list with 20 px start
            // padding needs a scroll of 110 to line up with the start.
            if (this.gravity == Gravity.START) {
                distances[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager), false);
            } else {
                distances[0] = distanceToEnd(targetView, getHorizontalHelper(layoutManager), false);
            }
        } else {
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            // Only TOP aligns a vertical list to its start; every other gravity, START included,
            // aligns the target's bottom to the padded end.
            if (this.gravity == Gravity.TOP) {
                verticalHelper = getVerticalHelper(layoutManager);
                distances[1] = distanceToStart(targetView, verticalHelper, false);
            } else {
                verticalHelper = getVerticalHelper(layoutManager);
                distances[1] = distanceToEnd(targetView, verticalHelper, false);
            }
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View view;
        View candidate;
        // Layout managers other than LinearLayoutManager get no snap target, so no snap happens.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            candidate = null;
        } else {
            int gravity = this.gravity;
            if (gravity != Gravity.TOP) {
                if (gravity != Gravity.BOTTOM) {
                    if (gravity == Gravity.START) {
                        candidate = findSnapViewStart(layoutManager, getHorizontalHelper(layoutManager));
                    } else if (gravity == Gravity.END) {
                        candidate = findSnapViewEnd(layoutManager, getHorizontalHelper(layoutManager));
                    } else {
                        // A gravity other than the four edges yields no target and clears
                        // snapPending.
                        view = null;
                        this.snapPending = view != null;
                        return view;
                    }
                } else {
                    candidate = findSnapViewEnd(layoutManager, getVerticalHelper(layoutManager));
                }
            } else {
                candidate = findSnapViewStart(layoutManager, getVerticalHelper(layoutManager));
            }
        }
        view = candidate;
        this.snapPending = view != null;
        return view;
    }

    public final int distanceToEnd(View targetView, OrientationHelper helper, boolean fromEnd) {
        Intrinsics.checkNotNull(helper);
        // A positive result means the view's end lies past the padded end, so scrolling forward by
        // it aligns the two.
        return helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
    }

    public final int distanceToStart(View targetView, OrientationHelper helper, boolean fromEnd) {
        Intrinsics.checkNotNull(helper);
        // A positive result means the view starts after the padded start, so scrolling forward by
        // it aligns the two.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    public final View findSnapViewStart(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper) {
        View view;
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        if (firstPosition == -1) {
            return null;
        }
        View child = layoutManager.findViewByPosition(firstPosition);
        Intrinsics.checkNotNull(orientationHelper);
        // The decorated end over the full size estimates how much of the first item is still on
        // screen. For a 200 px item ending at 130 the fraction is 0.65, so that item is the
        // target; ending at 80 gives 0.4, so the next item is chosen.
        float visibleFraction = (float) orientationHelper.getDecoratedEnd(child) / orientationHelper.getDecoratedMeasurement(child);
        // Once the last item is fully visible the list cannot scroll further, so no view is
        // returned unless snapLastItem is set.
        boolean endOfList = linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
        if (visibleFraction > 0.5f && !endOfList) {
            view = child;
        } else if (this.snapLastItem && endOfList) {
            view = child;
        } else {
            view = endOfList ? null : layoutManager.findViewByPosition(firstPosition + 1);
        }
        return view;
    }

    public final View findSnapViewEnd(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper) {
        View view;
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        if (lastPosition == -1) {
            return null;
        }
        View child = layoutManager.findViewByPosition(lastPosition);
        Intrinsics.checkNotNull(orientationHelper);
        // The part of the last item inside the total space over its size gives its visible
        // fraction. With 1000 px of space, the item starting at 900 and 200 px wide, the fraction
        // is 0.5; that is not above 0.5, so the previous item is chosen.
        float visibleFraction = (float) (orientationHelper.getTotalSpace() - orientationHelper.getDecoratedStart(child)) / orientationHelper.getDecoratedMeasurement(child);
        int atStart = 0;
        // atStart is 1 when the first item is fully visible, so the list is already at its start.
        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            atStart = 1;
        }
        // The visible item wins when more than half of it shows and the list is not at its start,
        // or when snapLastItem is set and the list is at its start.
        if (visibleFraction > 0.5f && atStart == 0 || this.snapLastItem && atStart != 0) {
            view = child;
        } else {
            // At the start of the list no view is returned; otherwise the item before the last
            // visible one is chosen.
            view = atStart != 0 ? null : layoutManager.findViewByPosition(lastPosition - 1);
        }
        return view;
    }
}
