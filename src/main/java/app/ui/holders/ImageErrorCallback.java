package app.ui.holders;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Runs when an episode image fails to load, hiding the play icon over the not-found poster.
 */
public final class ImageErrorCallback extends Lambda implements Function0
{
    public final EpisodeCardHolder holder;

    public ImageErrorCallback(EpisodeCardHolder episodeCardHolder)
    {
        super(0);
        this.holder = episodeCardHolder;
    }

    @Override
    public final Object invoke()
    {
        // INVISIBLE keeps the icon's space so the card layout does not shift.
        this.holder.playIcon.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
