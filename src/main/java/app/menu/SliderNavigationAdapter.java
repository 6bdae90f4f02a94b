/*
 * Shows SliderItem entries in a RecyclerView as icon-and-title rows and keeps one row marked as
 * selected. onCreateViewHolder inflates the row layout. onBindViewHolder makes the holder the
 * row's click and focus listener, fills the icon and title from the item's resource ids, and marks
 * the row selected when its position equals selectedPosition. When a row gains focus, its item's
 * onSelect runs. A click runs onSelect and moves the selection, and the old and new rows are
 * notified so both rebind; the optional external listeners are then called. Callers fill items and
 * assign the listeners through the public fields.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceUtils;

import com.tv.odeon.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.view.ViewGroup;
public final class SliderNavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<SliderItem> items = new ArrayList<>();
    /**
     * Called after a click has moved the selection, with the clicked item and its adapter
     * position; when null, no selection callback runs.
     */
    public Function2<? super SliderItem, ? super Integer, Unit> onItemSelectedListener;
    /**
     * Called after the holder's own click handling, with the clicked row view.
     */
    public View.OnClickListener onItemClickListener;
    /**
     * Receives every focus gain and loss on a row, after the holder has called onSelect for a
     * gain.
     */
    public View.OnFocusChangeListener onItemFocusChangeListener;
    /**
     * Adapter position of the highlighted row. It starts at 0, so the first row binds as selected
     * before any click.
     */
    public int selectedPosition;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        SliderItem boundItem = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(boundItem, "get(...)");
        itemViewHolder.item = boundItem;
        View itemView = itemViewHolder.itemView;
        itemView.setOnClickListener(itemViewHolder);
        itemView.setOnFocusChangeListener(itemViewHolder);
        // The icon and title views come from per-holder lazies, so findViewById runs only on the
        // first bind of each holder, not on every rebind.
        ImageView imageView = (ImageView) itemViewHolder.iconView.getValue();
        SliderItem item = itemViewHolder.item;
        if (item != null) {
            imageView.setImageDrawable(ResourceUtils.getDrawable(itemView, item.getIconResId()));
            TextView textView = (TextView) itemViewHolder.titleView.getValue();
            item = itemViewHolder.item;
            if (item != null) {
                textView.setText(ResourceUtils.getString(itemView, item.getTitleResId()));
                // The selected state is recomputed on every bind. This is how the
                // notifyItemChanged calls in updateSelection clear the old highlight and set the
                // new one.
                itemView.setSelected(this.selectedPosition == itemViewHolder.getBindingAdapterPosition());
                return;
            }
        }

        // Reached only when the holder's item is null. boundItem was checked non-null and assigned
        // just above, so a normal bind returns earlier.
        Intrinsics.throwUninitializedPropertyAccessException("_item");
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View view = inflater.inflate(R.layout.item_slider_navigation_menu, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "getLayoutInflater(...)");
        return new ItemViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        public final Lazy iconView = LazyKt.lazy(new ItemIconProvider(this.itemView));
        public final Lazy titleView = LazyKt.lazy(new ItemTitleProvider(this.itemView));
        public SliderItem item;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Example: selectedPosition is 0 and row 3 is clicked. selectedPosition becomes 3, rows 0
         * and 3 are notified and rebind with their new selected state, and then the listener gets
         * the item and 3. Clicking the row that is already selected skips the notifications but
         * still calls the listener.
         */
        public final void updateSelection() {
            int position = this.getBindingAdapterPosition();
            SliderNavigationAdapter adapter = SliderNavigationAdapter.this;
            int oldSelectedPosition = adapter.selectedPosition;
            if (position != oldSelectedPosition) {
                adapter.selectedPosition = position;
                adapter.notifyItemChanged(oldSelectedPosition);
                adapter.notifyItemChanged(adapter.selectedPosition);
            }

            Function2 selectedListener = adapter.onItemSelectedListener;
            if (selectedListener != null) {
                SliderItem currentItem = this.item;
                if (currentItem != null) {
                    selectedListener.invoke(currentItem, this.getBindingAdapterPosition());
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("_item");
                throw null;
            }
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            SliderItem currentItem;
            // Only gaining focus calls onSelect, and focus alone never changes selectedPosition; a
            // loss of focus goes only to the external listener.
            if (hasFocus) {
                currentItem = this.item;
                if (currentItem != null) {
                    currentItem.onSelect();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_item");
                    throw null;
                }
            }

            View.OnFocusChangeListener focusChangeListener = SliderNavigationAdapter.this.onItemFocusChangeListener;
            if (focusChangeListener != null) {
                focusChangeListener.onFocusChange(view, hasFocus);
            }
        }

        @Override
        public void onClick(View view) {
            // Order matters: the item's onSelect runs first, then the selection update and its
            // listener, and the external click listener runs last.
            SliderItem currentItem = this.item;
            if (currentItem != null) {
                currentItem.onSelect();
                this.updateSelection();
                View.OnClickListener clickListener = SliderNavigationAdapter.this.onItemClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("_item");
                throw null;
            }
        }
    }
}
