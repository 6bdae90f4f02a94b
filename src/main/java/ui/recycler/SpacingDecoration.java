/*
 * Adds a gap on the right of each RecyclerView item by setting only the right offset to twice the
 * configured spacing.
 */
package ui.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // With zero spacing the offsets are left as RecyclerView supplied them.
        if (this.spacing == 0) {
            return;
        }
        // With spacing 8 every item, including the last, gets 16 px on its right and nothing on
        // its other sides.
        outRect.set(0, 0, this.spacing * 2, 0);
    }
}
