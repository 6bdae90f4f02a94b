package app.ui.holders;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Runs when an episode image has loaded, showing the play icon over it.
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
        // The loaded image gets its play prompt.
        this.holder.playIcon.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
