package app.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceUtils;

import com.tv.odeon.R;

import ib.Function2;

import jb.Intrinsics;

import java.util.ArrayList;

import wa.Unit;
import wa.m_2;

/**
 * Adapter for menu items that tracks one selected position and highlights it.
 */
public final class SliderNavigationAdapter extends RecyclerView.Adapter {
    public final ArrayList<SliderItem> items = new ArrayList<>();
    public Function2<? super SliderItem, ? super Integer, Unit> onItemSelectedListener;
    public View.OnClickListener onItemClickListener;
    public View.OnFocusChangeListener onItemFocusChangeListener;
    /**
     * Starts at 0, so the first item renders as selected before any click.
     */
    public int selectedPosition;

    @Override
    public final void k(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Object boundItem = this.items.get(position);
        Intrinsics.e(boundItem, "get(...)");
        // The item is set before use so the holder's listeners never see it unset after binding.
        itemViewHolder.item = (SliderItem) boundItem;
        View itemView = itemViewHolder.l;
        // The holder itself handles clicks and focus for its row.
        itemView.setOnClickListener(itemViewHolder);
        itemView.setOnFocusChangeListener(itemViewHolder);
        ImageView imageView = (ImageView) itemViewHolder.iconView.getValue();
        SliderItem item = itemViewHolder.item;
        if (item != null) {
            imageView.setImageDrawable(ResourceUtils.g(itemView, item.getIconResId()));
            TextView textView = (TextView) itemViewHolder.titleView.getValue();
            item = itemViewHolder.item;
            if (item != null) {
                textView.setText(ResourceUtils.h(itemView, item.getTitleResId()));
                // Selected state comes from the holder's current position, compared to the tracked
                // selection.
                itemView.setSelected(this.selectedPosition == itemViewHolder.c());
                return;
            }
        }

        // Reached only when no item was bound; this throws.
        Intrinsics.k("_item");
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder l(int viewType, RecyclerView parent) {
        Intrinsics.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_slider_navigation_menu, parent, false);
        Intrinsics.e(view, "getLayoutInflater(...)");
        return new ItemViewHolder(view);
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        /**
         * Icon and title views are looked up once, on first access.
         */
        public final m_2 iconView = new m_2<>(new ItemIconProvider(this.l));
        public final m_2 titleView = new m_2<>(new ItemTitleProvider(this.l));
        public SliderItem item;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Moves the selection to this row and redraws both the old and new rows.
         */
        public final void updateSelection() {
            int position = this.c();
            SliderNavigationAdapter adapter = SliderNavigationAdapter.this;
            int oldSelectedPosition = adapter.selectedPosition;
            // Re-clicking the selected row skips redraws but still notifies the listener below.
            if (position != oldSelectedPosition) {
                adapter.selectedPosition = position;
                adapter.f(oldSelectedPosition);
                adapter.f(adapter.selectedPosition);
            }

            Function2 selectedListener = adapter.onItemSelectedListener;
            if (selectedListener != null) {
                SliderItem currentItem = this.item;
                if (currentItem != null) {
                    selectedListener.m(currentItem, this.c());
                    return;
                }

                Intrinsics.k("_item");
                throw null;
            }
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            SliderItem currentItem;
            // Focusing a row runs its select action; losing focus does not.
            if (hasFocus) {
                currentItem = this.item;
                if (currentItem != null) {
                    currentItem.onSelect();
                } else {
                    Intrinsics.k("_item");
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
                Intrinsics.k("_item");
                throw null;
            }
        }
    }
}
