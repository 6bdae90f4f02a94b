/*
 * Binds a list of Title entries to PosterCard rows. Each row shows the title's name and an image
 * loaded from its URL. onCreateViewHolder inflates the poster layout, and the holder casts the
 * root view to PosterCard and registers itself as its click and focus listener once, when the
 * holder is built. On a click or focus change, the holder looks up the title at its current
 * adapter position. It then passes the position and the title, plus the view for focus changes, to
 * optional listener fields.
 */
package app.poster;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Title;

import com.tv.odeon.R;
import com.tv.odeon.ui.components.cards.posterCard.PosterCard;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PosterAdapter extends RecyclerView.Adapter {
    public final ArrayList<Title> items = new ArrayList<>();

    public Function3<? super Integer, ? super Title, ? super View, Unit> onPosterFocusChangeListener;

    public Function2<? super Integer, ? super Title, Unit> onPosterClickListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PosterViewHolder itemViewHolder = (PosterViewHolder) holder;
        Title item = this.items.get(position);
        // Throws if the list holds null at this position.
        Intrinsics.checkNotNullParameter(item, "item");

        String itemName = String.valueOf(item.name);
        PosterCard posterCard = itemViewHolder.posterCard;
        posterCard.setTitle(itemName);
        Drawable notFoundDrawable = posterCard.notFoundDrawable;
        // The card's own notFoundDrawable is passed as the fallback for this image load.
        posterCard.loadImage(item.imageUrl, notFoundDrawable);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The root of this layout must be a PosterCard, because the PosterViewHolder constructor
        // casts it.
        View view = inflater.inflate(R.layout.item_show_more, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "getViewItem(...)");
        return new PosterViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class PosterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        public final PosterCard posterCard;

        @Override
        public void onClick(View view) {
            Function2 posterClickListener;
            if (view != null && (posterClickListener = PosterAdapter.this.onPosterClickListener) != null) {
                // The title is looked up by the holder's current binding position, so the listener
                // sees the list as it is now, not as it was at bind time.
                posterClickListener.invoke(getBindingAdapterPosition(), PosterAdapter.this.items.get(getBindingAdapterPosition()));
            }
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (view != null) {
                Function3 focusListener = PosterAdapter.this.onPosterFocusChangeListener;
                if (focusListener != null) {
                    focusListener.invoke(getBindingAdapterPosition(), PosterAdapter.this.items.get(getBindingAdapterPosition()), view);
                }
            }

        }

        public PosterViewHolder(View view) {
            super(view);
            // A ClassCastException is thrown here if the inflated root is not a PosterCard.
            PosterCard posterCard = (PosterCard) view;
            this.posterCard = posterCard;

            // Listeners are set once per holder; onBindViewHolder only changes the content.
            posterCard.setOnFocusChangeListener(this);
            posterCard.setOnClickListener(this);
        }
    }
}
