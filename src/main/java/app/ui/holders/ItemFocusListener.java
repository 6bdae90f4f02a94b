/*
 * Reacts to focus changes on a card, with type 0 treating the holder as a poster card and any
 * other value as an episode card. Poster cards only forward a focus gain to their focus callback.
 * Episode cards also restyle themselves on every change. On gain the foreground image is hidden
 * and the play icon is tinted with the theme accent; on loss the foreground returns and the icon
 * is tinted white.
 */
package app.ui.holders;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tv.odeon.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import catalogue.CatalogueItem;

import androidx.core.content.ContextCompat;
import kotlin.Unit;

/**
 * Focus listener shared by poster and episode cards; {@code type} selects the holder kind.
 */
public final class ItemFocusListener implements View.OnFocusChangeListener
{
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final CatalogueItem item;

    /**
     * Arguments come as holder, item, type, a different order from ItemClickListener's type,
     * owner, payload.
     */
    public ItemFocusListener(RecyclerView.ViewHolder holder, CatalogueItem item, int type)
    {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus)
    {
        switch (this.type)
        {
            case 0:
                PosterCardHolder posterHolder = (PosterCardHolder) this.holder;
                CatalogueItem item = this.item;
                Intrinsics.checkNotNullParameter(posterHolder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                if (hasFocus)
                {
                    // The callback gets the holder's adapter position and the item; with no callback set,
                    // focus does nothing for posters.
                    Function2<? super Integer, ? super CatalogueItem, Unit> onFocus = posterHolder.onFocusCallback;
                    if (onFocus != null)
                    {
                        onFocus.invoke(Integer.valueOf(posterHolder.getBindingAdapterPosition()), item);
                        return;
                    }
                    return;
                }
                // Losing focus on a poster does nothing.
                return;
            default:
                EpisodeCardHolder episodeHolder = (EpisodeCardHolder) this.holder;
                CatalogueItem episodeItem = this.item;
                Intrinsics.checkNotNullParameter(episodeHolder, "this$0");
                Intrinsics.checkNotNullParameter(episodeItem, "$item");
                View itemView = episodeHolder.itemView;
                ImageView imageView = episodeHolder.foregroundImage;
                int color;
                if (hasFocus)
                {
                    // The callback fires only on gain, but the visual changes below run whether or
                    // not a callback is set.
                    Function2<? super Integer, ? super CatalogueItem, Unit> onEpisodeFocus = episodeHolder.onFocusCallback;
                    if (onEpisodeFocus != null)
                    {
                        onEpisodeFocus.invoke(Integer.valueOf(episodeHolder.getBindingAdapterPosition()), episodeItem);
                    }
                    // The foreground is hidden on focus but keeps its space, so the card does not
                    // resize.
                    imageView.setVisibility(View.INVISIBLE);
                    Context context = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Resources.Theme theme = context.getTheme();
                    // The accent is read from the current theme's colorAccent attribute; if the
                    // theme does not define it, getColor falls back to the colorAccent colour
                    // resource.
                    TypedArray attributes = theme.obtainStyledAttributes(new int[]{R.attr.colorAccent});
                    color = attributes.getColor(0, ContextCompat.getColor(context, R.color.colorAccent));
                    // The TypedArray must be recycled after use, and only after the colour has
                    // been read from it.
                    attributes.recycle();
                }
                else
                {
                    imageView.setVisibility(View.VISIBLE);
                    Context context = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    color = ContextCompat.getColor(context, R.color.colorWhiteTV);
                }
                // Reached by both branches, so the icon tint always tracks focus: accent while
                // focused, white otherwise.
                episodeHolder.playIcon.setColorFilter(color);
        }
    }
}
