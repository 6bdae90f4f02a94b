/*
 * Routes a click to the callback of whichever owner the constructor was given, with the integer
 * type deciding how owner and payload are cast. Type 0 is a poster holder with its item, 1 an
 * episode holder with its item, 2 a keyboard listener with the key holder, and 3 a title results
 * adapter with its title; anything else is a suggestions adapter with its string. Callbacks are
 * read at click time, not at construction, so setting or clearing one on the owner later still
 * takes effect. A null callback makes the click a no-op, except in case 2.
 */
package app.ui.holders;

import android.view.View;

import app.callback.IntCallback;

import app.ui.holder.PasswordKeyboardViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import titles.TitleResultsAdapter;

import catalogue.CatalogueItem;

import search2.SuggestionsAdapter;

import app.model.Title;

import kotlin.Unit;

/**
 * Click listener shared by several adapters; {@code type} selects the kind of owner and payload.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 to 3 falls into the suggestions branch, so an unexpected type is not
     * rejected but cast as a SuggestionsAdapter.
     */
    public final int type;
    public final Object owner;
    public final Object payload;

    /**
     * Owner and payload must match the type: a mismatch only shows up on click, as a
     * ClassCastException in the cast, and a null owner or payload fails the not-null check that
     * follows.
     */
    public ItemClickListener(int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PosterCardHolder posterHolder = (PosterCardHolder) this.owner;
                CatalogueItem item = (CatalogueItem) this.payload;
                // Casting null succeeds in Java, so these checks are what reject a null owner or
                // payload.
                Intrinsics.checkNotNullParameter(posterHolder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Function2<? super Integer, ? super CatalogueItem, Unit> onClick = posterHolder.onClickCallback;
                if (onClick != null) {
                    // Passes the holder's adapter position with the item so the receiver knows which
                    // entry was clicked.
                    onClick.invoke(Integer.valueOf(posterHolder.getBindingAdapterPosition()), item);
                    return;
                }
                return;
            case 1:
                EpisodeCardHolder episodeHolder = (EpisodeCardHolder) this.owner;
                CatalogueItem episodeItem = (CatalogueItem) this.payload;
                Intrinsics.checkNotNullParameter(episodeHolder, "this$0");
                Intrinsics.checkNotNullParameter(episodeItem, "$item");
                Function2<? super Integer, ? super CatalogueItem, Unit> onEpisodeClick = episodeHolder.onClickCallback;
                if (onEpisodeClick != null) {
                    // As in case 0, the position comes from getBindingAdapterPosition and is
                    // NO_POSITION (-1) when the holder is not bound; it is forwarded unchanged.
                    onEpisodeClick.invoke(Integer.valueOf(episodeHolder.getBindingAdapterPosition()), episodeItem);
                    return;
                }
                return;
            case 2:
                IntCallback listener = (IntCallback) this.owner;
                PasswordKeyboardViewHolder keyHolder = (PasswordKeyboardViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(keyHolder, "this$0");
                // Only the key holder's adapter position is passed on; unlike the other cases, the
                // listener is required and never skipped.
                listener.accept(keyHolder.getBindingAdapterPosition());
                return;
            case 3:
                TitleResultsAdapter titleAdapter = (TitleResultsAdapter) this.owner;
                Title title = (Title) this.payload;
                Intrinsics.checkNotNullParameter(titleAdapter, "this$0");
                Intrinsics.checkNotNullParameter(title, "$title");
                Function1<Title, Unit> onTitleClick = titleAdapter.onTitleClick;
                if (onTitleClick != null) {
                    onTitleClick.invoke(title);
                    return;
                }
                return;
            default:
                SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.owner;
                String suggestion = (String) this.payload;
                Intrinsics.checkNotNullParameter(suggestionsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(suggestion, "$suggestion");
                Function1<? super String, Unit> onSuggestionClick = suggestionsAdapter.onSuggestionClick;
                if (onSuggestionClick != null) {
                    onSuggestionClick.invoke(suggestion);
                    return;
                }
                return;
        }
    }
}
