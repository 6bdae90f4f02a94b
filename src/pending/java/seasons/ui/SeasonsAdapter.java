package seasons.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tv.odeon.R;

import app.titledetails.SeasonItemSelectReference;
import app.titledetails.SeasonItemClickHandler;

import app.util.ViewExtensions;

import functions.Function2;

import kotlinbase.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the seasons and highlights the row at selectedPosition. Focus and click callbacks are
 * handed to every view holder.
 */
public final class SeasonsAdapter extends RecyclerView.Adapter {
    /**
     * Defaults to 0, so the first row is highlighted. Assigning this field does not rebind rows by
     * itself.
     */
    public int selectedPosition;
    public final List<SeasonsItem> items;
    public final Function2<? super View, ? super Boolean, Unit> onItemFocus;
    public final Function2<? super View, ? super Boolean, Unit> onItemClick;

    public SeasonsAdapter(ArrayList items, SeasonItemSelectReference onItemFocus, SeasonItemClickHandler onItemClick) {
        // The list is stored as given, not copied, so later changes to it show up in getItemCount.
        this.items = items;
        this.onItemFocus = onItemFocus;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SeasonViewHolder holder = (SeasonViewHolder) viewHolder;
        SeasonsItem item = items.get(position);
        TextView seasonText = holder.seasonText;
        seasonText.setText(item.seasonTitle);
        TextView episodesText = holder.episodesText;
        episodesText.setText(item.seasonEpisodes);
        View itemView = holder.itemView;
        // Both branches set colors and the selected flag, because a recycled holder keeps whatever
        // the previous row set.
        if (selectedPosition == position) {
            seasonText.setTextColor(ViewExtensions.color(seasonText, R.color.colorTranslucentBlack));
            episodesText.setTextColor(ViewExtensions.selectedColor(episodesText));
            itemView.setSelected(true);
        } else {
            seasonText.setTextColor(ViewExtensions.color(seasonText, R.color.colorWhiteTV));
            episodesText.setTextColor(ViewExtensions.color(episodesText, R.color.colorWhiteTV));
            itemView.setSelected(false);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(int viewType, RecyclerView parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_seasons, parent, false);
        return new SeasonViewHolder(view, onItemFocus, onItemClick);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
