/*
 * Binds a list of CatalogueItem entries to RecyclerView cards for a catalogue screen.
 * getItemViewType turns each item's type name into an ItemKind ordinal, and onCreateViewHolder
 * picks one of five holder classes from that number through the ItemViewTypes tests.
 * onBindViewHolder then checks the holder's class and fills titles, images, tag badges, progress
 * bars and listeners. Every lookup goes through getItems(), which subclasses override to supply
 * their own list. The optional onItemFocus and onItemClick callbacks are read during binding, so
 * they must be set before items are bound to reach those cards.
 */
package app.catalogue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.odeon.R;
import com.tv.odeon.ui.components.cards.categoryCard.CategoryCard;
import com.tv.odeon.ui.components.cards.posterCard.PosterCard;

import app.ui.holders.CategoryCardHolder;
import app.ui.holders.EmptyHolder;
import app.ui.holders.EpisodeCardHolder;
import app.ui.holders.ImageErrorCallback;
import app.ui.holders.ImageLoadedCallback;
import app.ui.holders.ItemClickListener;
import app.ui.holders.ItemFocusListener;
import app.ui.holders.PlaceholderPosterHolder;
import app.ui.holders.PosterCardHolder;

import app.util.ContextUtilsKt;

import app.loader.ImageLoader;

import app.viewtypes.ItemViewTypes;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import catalogue.CatalogueItem;
import catalogue.ItemBadge;
import catalogue.ItemKind;
import kotlin.Unit;

public class CatalogueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Called with the adapter position and the item when a card gains focus; null means focus is
	 * not reported. It is read at bind time, so a change reaches only cards bound afterwards.
	 */
	public Function2<? super Integer, ? super CatalogueItem, Unit> onItemFocus;
	/**
	 * Called with position and item on click; read at bind time, and only the poster and episode
	 * branches hand it to their holders.
	 */
	public Function2<? super Integer, ? super CatalogueItem, Unit> onItemClick;
	/**
	 * Backing list returned by the base getItems(); subclasses that override getItems() read from
	 * their own list instead.
	 */
	public final ArrayList itemList = new ArrayList<CatalogueItem>();


	@Override
	public final int getItemViewType(int position) {
		String value = getItems().get(position).type.value;
		// Unknown type names fall back to NONE
		ItemKind kind = ItemKind.NONE;
		try {
			// valueOf throws IllegalArgumentException for a name with no matching constant and
			// NullPointerException for a null name; both are caught, so kind stays NONE.
			kind = ItemKind.valueOf(value);
		} catch (Exception ex) {
		}
		// The view type is the enum ordinal, so reordering the ItemKind constants changes the
		// numbers that onCreateViewHolder tests.
		return kind.ordinal();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		// The tests run in order and the first match wins; a view type matching none of them gets
		// an EmptyHolder on the padding layout, which onBindViewHolder leaves unbound.
		return ItemViewTypes.isTopPoster(viewType) ?
				new PlaceholderPosterHolder(inflater.inflate(R.layout.item_catalogue_topposter, parent, false)) :
				(ItemViewTypes.isVerticalPoster(viewType) ?
						new PosterCardHolder(inflater.inflate(R.layout.item_catalogue_vertical_postercard, parent, false)) :
						(ItemViewTypes.isCategory(viewType) ?
								new CategoryCardHolder(inflater.inflate(R.layout.item_catalogue_categorycard, parent, false)) :
								(ItemViewTypes.isHorizontalPoster(viewType) ?
										new EpisodeCardHolder(inflater.inflate(R.layout.item_catalogue_horizontal_postercard, parent, false)) :
										new EmptyHolder(inflater.inflate(R.layout.item_catalogue_padding, parent, false))
								)
						)
				);
	}

	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Each branch re-reads the item by position and fills only the views its holder class has;
		// a holder of any other class, such as EmptyHolder, is not touched.
		if (holder instanceof PlaceholderPosterHolder) {
			PlaceholderPosterHolder placeholderHolder = (PlaceholderPosterHolder) holder;

			CatalogueItem item = getItem(position);
			Intrinsics.checkNotNullParameter(item, "item");

			int iconIndex = item.placeholderIcon.index;
			Drawable drawable;
			List<Integer> list = placeholderHolder.placeholderDrawables;
			ImageView backgroundImage = placeholderHolder.backgroundImage;

			// The index selects from the holder's drawable resource ids; outside the list, for
			// example index 3 with three entries, the background is cleared with a null drawable.
			if (iconIndex >= 0 && iconIndex < list.size())
				drawable = ContextCompat.getDrawable(backgroundImage.getContext(), list.get(iconIndex));
			else
				drawable = null;

			backgroundImage.setImageDrawable(drawable);
			PosterCard posterCard = placeholderHolder.posterCard;
			posterCard.setTitle(item.title);
			posterCard.loadImage(item.image, posterCard.notFoundDrawable);

			ItemBadge badge = item.tag;
			// A missing badge yields a null tag, which hides the label and leaves it with empty
			// text.
			String tag = badge != null ?
					badge.text :
					null;

			TextView tagText = placeholderHolder.tagText;
			// A null or blank tag hides the label.
			tagText.setVisibility(tag != null && !StringsKt.isBlank(tag) ? View.VISIBLE : View.GONE);

			tagText.setText(tag == null ? "" : tag);

			String tagColor = badge != null ?
					badge.textColor :
					null;

			// Null becomes an empty string, which parseColor rejects, so the white default below
			// is kept.
			if (tagColor == null)
				tagColor = "";

			int textColor = ContextCompat.getColor(tagText.getContext(), R.color.colorWhiteTV);

			// parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; any string it rejects
			// leaves the white default in place.
			try {
				textColor = Color.parseColor(tagColor);
			} catch (Exception ex) {
			}

			tagText.setTextColor(textColor);

			Drawable background = tagText.getBackground();

			String backgroundColor = badge != null ?
					badge.backgroundColor :
					null;

			if (backgroundColor == null)
				backgroundColor = "";

			int tint = ContextCompat.getColor(tagText.getContext(), R.color.colorWhiteTV);

			try {
				tint = Color.parseColor(backgroundColor);
			} catch (Exception ex) {
			}

			// The tag's background drawable is tinted with the badge's background colour, or white
			// when that colour is absent or unparseable.
			background.setTint(tint);

			// The listener is installed only when a callback exists; it reports
			// getBindingAdapterPosition() at focus time, so a card moved since binding gives its
			// current position, while the item is the one captured here.
			Function2 callback = onItemFocus;
			if (callback != null)
				posterCard.setOnFocusChangeListener((view, hasFocus) -> { if (hasFocus) callback.invoke(holder.getBindingAdapterPosition(), item); });

		} else if (holder instanceof PosterCardHolder) {
			PosterCardHolder posterHolder = (PosterCardHolder) holder;

			CatalogueItem item = getItem(position);
			Intrinsics.checkNotNullParameter(item, "item");

			// Focus and click go to listener objects built from the holder and item; this branch
			// passes 0 to both, the episode branch passes 1.
			ItemFocusListener listener = new ItemFocusListener(posterHolder, item, 0);
			View itemView = posterHolder.itemView;
			itemView.setOnFocusChangeListener(listener);
			itemView.setOnClickListener(new ItemClickListener(0, posterHolder, item));
			PosterCard posterCard = posterHolder.posterCard;
			posterCard.setTitle(item.title);
			posterCard.loadImage(item.image, posterCard.notFoundDrawable);

			Boolean is4k = item.is4k;
			// A null 4K flag counts as false.
			posterCard.set4kTagVisible(is4k != null ? is4k : false);

			ItemBadge badge = item.tag;
			String tag = badge != null ? badge.text : null;
			TextView tagText = posterHolder.tagText;
			tagText.setVisibility(tag != null && !StringsKt.isBlank(tag) ? View.VISIBLE : View.GONE);
			tagText.setText(tag == null ? "" : tag);
			String tagColor = badge != null ? badge.textColor : null;

			if (tagColor == null)
				tagColor = "";

			int textColor = ContextCompat.getColor(tagText.getContext(), R.color.colorWhiteTV);

			try {
				textColor = Color.parseColor(tagColor);
			} catch (Exception ex) {
			}

			tagText.setTextColor(textColor);

			Drawable background = tagText.getBackground();

			String backgroundColor = badge != null ?
					badge.backgroundColor :
					null;

			if (backgroundColor == null)
				backgroundColor = "";

			int tint = ContextCompat.getColor(tagText.getContext(), R.color.colorWhiteTV);

			try {
				tint = Color.parseColor(backgroundColor);
			} catch (Exception ex) {
			}

			background.setTint(tint);

			Number progress = item.progress;
			// The bar shows only when the item carries a progress value, which is truncated to
			// int: 42.7 becomes 42.
			int progressBarVisibility = progress != null ? View.VISIBLE : View.GONE;

			ProgressBar progressBar = posterHolder.progressBar;
			progressBar.setVisibility(progressBarVisibility);

			if (progress != null) {
				progressBar.setProgress(progress.intValue());
			}


			// The card gradient follows the bar's visibility, so it is on exactly when progress is
			// present.
			posterCard.setUseGradient(progressBar.getVisibility() == View.VISIBLE);

			// Callbacks are copied into the holder only when set; a null field leaves whatever the
			// holder already held.
			Function2 callback = onItemFocus;
			if (callback != null) {
				posterHolder.onFocusCallback = callback;
			}

			callback = onItemClick;
			if (callback != null) {
				posterHolder.onClickCallback = callback;
			}
		} else if (holder instanceof CategoryCardHolder) {
			CategoryCardHolder categoryHolder = (CategoryCardHolder) holder;

			CatalogueItem item = getItem(position);
			Intrinsics.checkNotNullParameter(item, "item");

			CategoryCard categoryCard = categoryHolder.categoryCard;
			categoryCard.setTitle(item.title);
			categoryCard.loadImage(item.image, categoryCard.notFoundDrawable);

			// Category cards get a focus listener built the same way as in the placeholder branch,
			// but no click handling.
			Function2 callback = onItemFocus;
			if (callback != null)
				categoryCard.setOnFocusChangeListener((view, hasFocus) -> { if (hasFocus) callback.invoke(holder.getBindingAdapterPosition(), item); });

		} else if (holder instanceof EpisodeCardHolder) {
			EpisodeCardHolder episodeHolder = (EpisodeCardHolder) holder;

			CatalogueItem item = getItem(position);
			Intrinsics.checkNotNullParameter(item, "item");

			ItemFocusListener listener = new ItemFocusListener(episodeHolder, item, 1);
			View itemView = episodeHolder.itemView;
			itemView.setOnFocusChangeListener(listener);
			itemView.setOnClickListener(new ItemClickListener(1, episodeHolder, item));
			// A null title shows as empty text.
			String title = item.title != null ? item.title : "";
			episodeHolder.labelText.setText(title);
			ImageView posterImage = episodeHolder.posterImage;
			DownsampleStrategy options = DownsampleStrategy.DEFAULT;
			String image = item.image;
			Context context = itemView.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
			// The not-found drawable is passed to the loader together with error and loaded
			// callbacks built on this holder.
			Drawable drawable = ContextUtilsKt.getDrawable(context, R.drawable.ic_poster_not_found_odeon);
			Intrinsics.checkNotNull(options);
			ImageLoader.load(posterImage, image, options, drawable, new ImageErrorCallback(episodeHolder), new ImageLoadedCallback(episodeHolder), 4);
			ItemBadge badge = item.tag;
			String text = badge != null ? badge.text : null;
			TextView tagText = episodeHolder.tagText;
			tagText.setVisibility(text != null && !StringsKt.isBlank(text) ? View.VISIBLE : View.GONE);
			tagText.setText(text == null ? "" : text);
			String color = badge != null ? badge.textColor : null;

			if (color == null)
				color = "";

			int textColor = ContextCompat.getColor(tagText.getContext(), R.color.colorWhiteTV);

			try {
				textColor = Color.parseColor(color);
			} catch (Exception ex) {
			}

			tagText.setTextColor(textColor);

			Drawable background = tagText.getBackground();

			String tagBackgroundColor = badge != null ?
					badge.backgroundColor :
					null;

			if (tagBackgroundColor == null)
				tagBackgroundColor = "";

			int tint = ContextCompat.getColor(tagText.getContext(), R.color.colorWhiteTV);

			try {
				tint = Color.parseColor(tagBackgroundColor);
			} catch (Exception ex) {
			}

			background.setTint(tint);

			// This branch never changes the bar's visibility; a null lastPosition shows as 0.
			episodeHolder.progressBar.setProgress(item.lastPosition != null ?
					item.lastPosition :
					0
			);

			Function2 callback = onItemFocus;
			if (callback != null)
				episodeHolder.onFocusCallback = callback;

			callback = onItemClick;
			if (callback != null)
				episodeHolder.onClickCallback = callback;
		}

	}

	@Override
	public final int getItemCount() {
		// Counts whichever list getItems() returns.
		return getItems().size();
	}

	public final CatalogueItem getItem(int position) {
		// Throws IndexOutOfBoundsException for a position outside getItems().
		return getItems().get(position);
	}

	public List<CatalogueItem> getItems() {
		return itemList;
	}
}
