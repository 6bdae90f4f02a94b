/*
 * Feeds a RecyclerView with poster cards built from a list of Title results, inflating layoutRes
 * for each row and binding each title's image URL, a drawable resolved from drawableRes and a 4K
 * tag. Every PosterViewHolder listens for click, focus and key events on its own item view. Click
 * and focus look up the Title at the holder's current adapter position in the shared items list
 * and pass it to the optional onItemClick or onItemFocus callbacks. A D-pad up press moves focus
 * out of the list to the nearest focusable view above it. setItems replaces the results and
 * appendItems adds a further page after them.
 */
package search2;

import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.tv.odeon.R;
import com.tv.odeon.ui.components.cards.posterCard.PosterCard;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import app.model.Title;

import app.util.ResourceUtils;

public final class PosterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Obtained once per adapter and used by every holder's onKey to search for the view above the
     * pressed item.
     */
    public final FocusFinder focusFinder;

    /**
     * Resolved through ResourceUtils against the bound item view and handed to loadImage together
     * with the title's image URL.
     */
    public final int drawableRes;
    public final int layoutRes;

    /**
     * Adapter positions index straight into this list, so changing it without the matching notify
     * call leaves the RecyclerView showing stale rows or indexing past the end.
     */
    public final ArrayList<Title> items = new ArrayList<>();

    /**
     * Optional callbacks read at event time, so they can be set after rows are bound; while null
     * the matching event is ignored.
     */
    public Function1<? super Title, Unit> onItemFocus;
    public Function1<? super Title, Unit> onItemClick;

    public PosterAdapter(int layoutRes, int drawableRes) {
        this.layoutRes = layoutRes;
        this.drawableRes = drawableRes;
        focusFinder = FocusFinder.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself when it lays it
        // out.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new PosterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns a PosterViewHolder for every view
        // type.
        PosterViewHolder posterViewHolder = (PosterViewHolder) holder;
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Title title = (Title) obj;
        // The lazy lookup runs findViewById once per holder, and every later bind reuses the
        // result; if the layout lacks that id the value is null and both the image and the tag
        // steps are skipped.
        Lazy<PosterCard> lazy = posterViewHolder.poster;
        PosterCard value = lazy.getValue();
        if (value != null) {
            View itemView = posterViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            value.loadImage(title.imageUrl, ResourceUtils.getDrawable(itemView, drawableRes));
        }
        PosterCard value2 = lazy.getValue();
        if (value2 != null) {
            value2.set4kTagVisible(title.is4k);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Replaces the results (a new search). */
    public void setItems(java.util.List<Title> titles) {
        items.clear();
        items.addAll(titles);
        // A full replacement cannot be described as ranges, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /** Adds the next page of results after the shown ones. */
    public void appendItems(java.util.List<Title> titles) {
        // The old size is the first new position: with 20 titles shown and 10 appended, rows 20 to
        // 29 are announced as inserted and rows 0 to 19 are not rebound. An empty page announces a
        // range of zero.
        int start = items.size();
        items.addAll(titles);
        notifyItemRangeInserted(start, titles.size());
    }

    public final class PosterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener {
        public final Lazy<PosterCard> poster;

        public PosterViewHolder(View view) {
            super(view);
            poster = kotlin.LazyKt.lazy(() -> view.findViewById(R.id.poster_card_search_item));

            // Set the click listeners for the view
            view.setOnClickListener(this);
            view.setOnFocusChangeListener(this);
            view.setOnKeyListener(this);
        }

        @Override
        public void onClick(View view) {
            // Call the onItemClick function if the view that triggered the click event is this view
            if (Intrinsics.areEqual(view, itemView)) {
                // NO_POSITION is reported while the holder is being removed or its position is
                // pending after a data change; returning here avoids items.get(-1), which would
                // throw.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                Function1 click = PosterAdapter.this.onItemClick;
                if (click != null) {
                    Object obj = PosterAdapter.this.items.get(getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    click.invoke(obj);
                }
            }
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // If this view has been focused, call the onItemFocus function
            if (Intrinsics.areEqual(view, itemView) && hasFocus) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                Function1 focus = PosterAdapter.this.onItemFocus;
                if (focus != null) {
                    Object obj = PosterAdapter.this.items.get(getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    focus.invoke(obj);
                }
            }
        }

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            // On a D-pad up press, move focus to the next focusable view above it
            // within the group that holds the RecyclerView
            boolean isKeyDown = keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN;
            if (view != null && isKeyDown && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                // The search root is the RecyclerView's parent rather than the RecyclerView
                // itself, so FocusFinder can find a view outside the list. For example, an item
                // inside a RecyclerView inside a container can reach a search field placed above
                // the list in that container. If the item's parent is not a RecyclerView, or the
                // RecyclerView's parent is not a ViewGroup, no search is made.
                ViewParent parent = view.getParent();
                RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView) parent : null;
                ViewParent listParent = recyclerView != null ? recyclerView.getParent() : null;
                ViewGroup viewGroup = listParent instanceof ViewGroup ? (ViewGroup) listParent : null;
                View findNextFocus = viewGroup != null ? focusFinder.findNextFocus(viewGroup, view, View.FOCUS_UP) : null;
                // The key is consumed only when a target exists and accepts focus; otherwise false
                // lets the default focus handling run.
                return findNextFocus != null ? findNextFocus.requestFocus() : false;
            }

            return false;
        }
    }
}
