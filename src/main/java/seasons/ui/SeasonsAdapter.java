/*
 * Binds a list of SeasonsItem to inflated season rows, giving each new SeasonViewHolder the
 * adapter's focus and click callbacks. At bind time the public selected index picks one of two
 * stylings: dark season text with the selected episodes color and selected state, or white text on
 * both.
 */
package seasons.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tv.odeon.R;


import app.util.ResourceUtils;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the seasons and highlights the row at selected. Focus and click callbacks are
 * handed to every view holder.
 */
public final class SeasonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted until this is changed. Rows are restyled only
     * when bound, so the caller must notify the adapter for the old and new positions.
     */
    public int selected;
    /**
     * Held by reference; getItemCount and binding read it directly.
     */
    public final List<SeasonsItem> items;
    public final Function2<? super View, ? super Boolean, Unit> onItemFocus;
    public final Function2<? super View, ? super Boolean, Unit> onItemClick;

    public SeasonsAdapter(ArrayList items, Function2<? super View, ? super Boolean, Unit> onItemFocus, Function2<? super View, ? super Boolean, Unit> onItemClick) {
        this.items = items;
        this.onItemFocus = onItemFocus;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SeasonViewHolder.
        SeasonViewHolder holder = (SeasonViewHolder) viewHolder;
        SeasonsItem item = items.get(position);
        TextView seasonText = holder.seasonText;
        seasonText.setText(item.seasonTitle);
        TextView episodesText = holder.episodesText;
        episodesText.setText(item.seasonEpisodes);
        View itemView = holder.itemView;
        // Both branches set every color and the selected state, because a recycled holder still
        // carries the styling of its previous row.
        if (selected == position) {
            seasonText.setTextColor(ResourceUtils.getColor(seasonText, R.color.colorTranslucentBlack));
            episodesText.setTextColor(ResourceUtils.selectedColor(episodesText));
            itemView.setSelected(true);
        } else {
            seasonText.setTextColor(ResourceUtils.getColor(seasonText, R.color.colorWhiteTV));
            episodesText.setTextColor(ResourceUtils.getColor(episodesText, R.color.colorWhiteTV));
            itemView.setSelected(false);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_seasons, parent, false);
        return new SeasonViewHolder(view, onItemFocus, onItemClick);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
