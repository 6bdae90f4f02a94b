/*
 * Finds an episode card's six views once at construction and carries focus and click callbacks for
 * the shared listeners. ItemClickListener with type 1 reads the click callback. ItemFocusListener
 * with any non-zero type reads the focus callback, hides or shows the foreground image and tints
 * the play icon. The image load callbacks also toggle the play icon, so its visibility and its
 * tint are set from different places.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tv.odeon.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import catalogue.CatalogueItem;

import kotlin.Unit;

/**
 * View holder for an episode card.
 */
public final class EpisodeCardHolder extends RecyclerView.ViewHolder {
    public final TextView labelText;
    public final ImageView posterImage;
    public final ImageView playIcon;
    public final TextView tagText;
    /**
     * Hidden while the card has focus and shown again when focus leaves.
     */
    public final ImageView foregroundImage;
    public final ProgressBar progressBar;

    /** Callback function called when an item is focused. */
    public Function2<? super Integer, ? super CatalogueItem, Unit> onFocusCallback;

    /** Callback function called when an item is clicked. */
    public Function2<? super Integer, ? super CatalogueItem, Unit> onClickCallback;

    /**
     * Each lookup fails with an exception if the id is missing from the layout, and the cast fails
     * if the view has another type.
     */
    public EpisodeCardHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.text_view_label);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.labelText = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.poster_card);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.posterImage = (ImageView) findViewById2;

        View findViewById3 = view.findViewById(R.id.image_view_play_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.playIcon = (ImageView) findViewById3;

        View findViewById4 = view.findViewById(R.id.text_view_tag_filled);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.tagText = (TextView) findViewById4;

        View findViewById5 = view.findViewById(R.id.image_view_foreground);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.foregroundImage = (ImageView) findViewById5;

        // This id differs from the progress bar id that PosterCardHolder looks up.
        View findViewById6 = view.findViewById(R.id.progress_bar_episode);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.progressBar = (ProgressBar) findViewById6;
    }
}
