/*
 * Finds a poster card's views once at construction and carries two callbacks that
 * ItemClickListener and ItemFocusListener, both with type 0, read when a click or focus gain
 * happens. Both callbacks receive the holder's adapter position and the bound item; left null, the
 * matching event is ignored.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tv.odeon.R;
import com.tv.odeon.ui.components.cards.posterCard.PosterCard;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import catalogue.CatalogueItem;

import kotlin.Unit;

public final class PosterCardHolder extends RecyclerView.ViewHolder {

    public final PosterCard posterCard;
    public final TextView tagText;
    public final ProgressBar progressBar;
    public final View focusOverlay;

    /** Callback function called when an item is focused. */
    public Function2<? super Integer, ? super CatalogueItem, Unit> onFocusCallback;

    /** Callback function called when an item is clicked. */
    public Function2<? super Integer, ? super CatalogueItem, Unit> onClickCallback;

    public PosterCardHolder(View view) {
        super(view);

        View findViewById = view.findViewById(R.id.poster_card);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.posterCard = (PosterCard) findViewById;

        View findViewById2 = view.findViewById(R.id.text_view_tag_filled);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.tagText = (TextView) findViewById2;

        // This progress bar's id differs from the one EpisodeCardHolder uses.
        View findViewById3 = view.findViewById(R.id.progress_bar_current_position);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.progressBar = (ProgressBar) findViewById3;

        // The focus overlay is kept as a plain View, so any view type under this id is accepted.
        View findViewById4 = view.findViewById(R.id.view_poster_card_focus);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.focusOverlay = findViewById4;
    }
}
