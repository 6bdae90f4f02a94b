package titles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tv.odeon.R;
import com.tv.odeon.ui.components.cards.posterCard.PosterCard;

import java.util.ArrayList;
import java.util.List;

import app.model.Title;
import app.ui.holders.ItemClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The title results list (the genres screen's, which names it app.genres.adapter): posters whose
 * clicks go through ItemClickListener (type 3) to onTitleClick, and whose focus goes to
 * selectionHandler (title, focused, position).
 */
public class TitleResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Function1<Title, Unit> onTitleClick;
    public Function3<? super Title, ? super Boolean, ? super Integer, Unit> selectionHandler;
    public final ArrayList<Title> titles = new ArrayList<>();

    /** The click handler under the genres screen's name. */
    public Function1<Title, Unit> getTitleHandler() {
        return onTitleClick;
    }

    public void setTitleHandler(Function1<Title, Unit> handler) {
        onTitleClick = handler;
    }

    /** A new list (the first page of a genre). */
    public void resetTitles(List<Title> newTitles) {
        titles.clear();
        // The elements are copied into titles, so later changes to the caller's list are not
        // shown.
        titles.addAll(newTitles);
        // A full refresh, since the whole list is replaced; every shown poster is rebound.
        notifyDataSetChanged();
    }

    /** The next page after the shown titles. */
    public void updateTitles(List<Title> newTitles) {
        int start = titles.size();
        titles.addAll(newTitles);
        // Only the appended range is announced, so shown posters are not rebound; an empty page
        // inserts nothing.
        notifyItemRangeInserted(start, newTitles.size());
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_horizontal_response, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Title title = titles.get(position);
        PosterCard poster = holder.itemView.findViewById(R.id.poster_card_search_item);
        poster.setTitle(title.name);
        poster.loadImage(title.imageUrl, poster.notFoundDrawable);
        poster.set4kTagVisible(title.is4k);
        // Set on every bind, replacing the recycled view's previous listener, so clicks carry the
        // title bound now.
        holder.itemView.setOnClickListener(new ItemClickListener(3, this, title));
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            // The position is read when focus changes, not at bind, so it stays right after
            // inserts; it is -1 while unbound. A null handler drops the event.
            if (selectionHandler != null) selectionHandler.invoke(title, hasFocus, holder.getBindingAdapterPosition());
        });
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;

        public TitleViewHolder(View view) {
            super(view);
        }
    }
}
