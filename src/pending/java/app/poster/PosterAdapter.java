package app.poster;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Title;

import com.tv.odeon.R;
import com.tv.odeon.ui.components.cards.posterCard.PosterCard;

import ib.Function2;
import ib.Function3;

import java.util.ArrayList;

import jb.Intrinsics;

import wa.Unit;

/**
 * Poster grid adapter; listeners receive the adapter position and the title there.
 */
public final class PosterAdapter extends RecyclerView.Adapter {
    public final ArrayList<Title> items = new ArrayList<>();

    public Function3<? super Integer, ? super Title, ? super View, Unit> onPosterFocusChangeListener;

    public Function2<? super Integer, ? super Title, Unit> onPosterClickListener;

    @Override
    public final void k(RecyclerView.ViewHolder holder, int position) {
        PosterViewHolder itemViewHolder = (PosterViewHolder) holder;
        Title item = (Title) this.items.get(position);
        Intrinsics.f(item, "item");

        // valueOf turns a null name into the text "null" rather than failing.
        String itemName = String.valueOf(item.name);
        PosterCard posterCard = itemViewHolder.posterCard;
        posterCard.setTitle(itemName);
        Drawable notFoundDrawable = posterCard.notFoundDrawable;
        // The card's not-found drawable is passed as the fallback image.
        posterCard.loadImage(item.imageUrl, notFoundDrawable);
    }

    @Override
    public final RecyclerView.ViewHolder l(int viewType, RecyclerView parent) {
        Intrinsics.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_show_more, parent, false);
        Intrinsics.e(view, "getViewItem(...)");
        return new PosterViewHolder(view);
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    /**
     * Binds one poster card; the item view itself must be a PosterCard.
     */
    public final class PosterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        public final PosterCard posterCard;

        @Override
        public void onClick(View view) {
            Function2 posterClickListener;
            if (view != null && (posterClickListener = PosterAdapter.this.onPosterClickListener) != null) {
                // The position is read at click time, so it reflects the current adapter position.
                posterClickListener.m(c(), PosterAdapter.this.items.get(c()));
            }
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (view != null) {
                Function3 fu = PosterAdapter.this.onPosterFocusChangeListener;
                if (fu != null) {
                    // Passes the focused view too, so the listener can act on the card.
                    fu.f(c(), PosterAdapter.this.items.get(c()), view);
                }
            }

        }

        public PosterViewHolder(View view) {
            super(view);
            // Cast fails unless the inflated layout's root is a PosterCard.
            PosterCard posterCard = (PosterCard) view;
            this.posterCard = posterCard;

            posterCard.setOnFocusChangeListener(this);
            posterCard.setOnClickListener(this);
        }
    }
}
