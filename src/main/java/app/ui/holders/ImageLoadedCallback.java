package app.ui.holders;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Runs when an episode image fails to load, hiding the play icon over the not-found poster.
 */
public final class ImageLoadedCallback extends Lambda implements Function0
{
    public final EpisodeCardHolder holder;

    public ImageLoadedCallback(EpisodeCardHolder episodeCardHolder)
    {
        super(0);
        this.holder = episodeCardHolder;
    }

    @Override
    public final Object invoke()
    {
        // 4 is INVISIBLE, keeping the icon's space so the card layout does not shift.
        this.holder.playIcon.setVisibility(4);
        return Unit.INSTANCE;
    }
}
