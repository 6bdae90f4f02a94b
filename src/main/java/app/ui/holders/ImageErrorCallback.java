package app.ui.holders;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Runs when an episode image has loaded, showing the play icon over it.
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
        // 0 is VISIBLE: the loaded image gets its play prompt.
        this.holder.playIcon.setVisibility(0);
        return Unit.INSTANCE;
    }
}
