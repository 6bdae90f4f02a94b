/*
 * Looks up three views once at construction, failing fast if any is missing or of the wrong type.
 * It also builds a per-instance list of drawable ids whose order is fixed by the constructor.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tv.odeon.R;
import com.tv.odeon.ui.components.cards.posterCard.PosterCard;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
/**
 * View holder for a poster card with a background image; also keeps the ten default card
 * background drawables.
 */

public final class PlaceholderPosterHolder extends RecyclerView.ViewHolder
{
    public final ImageView backgroundImage;
    public final PosterCard posterCard;
    public final TextView tagText;
    /**
     * Index 0 holds card_vertical_top_default_1 and index 9 holds card_vertical_top_default_10;
     * any index outside 0 to 9 makes get throw.
     */
    public final List<Integer> placeholderDrawables;

    public PlaceholderPosterHolder(View view)
    {
        super(view);

        View findViewById = view.findViewById(R.id.image_view_background);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.backgroundImage = (ImageView) findViewById;

        View findViewById2 = view.findViewById(R.id.poster_card);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.posterCard = (PosterCard) findViewById2;

        // This tag label uses the same id as the tag in PosterCardHolder and EpisodeCardHolder.
        View findViewById3 = view.findViewById(R.id.text_view_tag_filled);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.tagText = (TextView) findViewById3;

        // listOf over an array gives a fixed-size list, so adding or removing entries throws.
        this.placeholderDrawables = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.card_vertical_top_default_1), Integer.valueOf(R.drawable.card_vertical_top_default_2), Integer.valueOf(R.drawable.card_vertical_top_default_3), Integer.valueOf(R.drawable.card_vertical_top_default_4), Integer.valueOf(R.drawable.card_vertical_top_default_5), Integer.valueOf(R.drawable.card_vertical_top_default_6), Integer.valueOf(R.drawable.card_vertical_top_default_7), Integer.valueOf(R.drawable.card_vertical_top_default_8), Integer.valueOf(R.drawable.card_vertical_top_default_9), Integer.valueOf(R.drawable.card_vertical_top_default_10)});
    }
}
