/*
 * Persists recent search suggestions and recently searched titles as JSON strings in Hawk, falling
 * back to a search cache held by an optional ContentItem. Each getter reads its key, parses it
 * with the shared Gson instance, and falls back to the cache when parsing yields null. The result
 * is wrapped in a Maybe that is empty when neither source has a list. Each save serializes the
 * list and overwrites the same key its getter reads.
 */
package app.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.core.Maybe;
import app.config.ContentPage;
import app.config.ContentItem;
import app.model.Title;
import com.orhanobut.hawk.Hawk;
import app.util.AuthStorageKt;
import app.util.StringListTypeToken;
import app.util.StringListTypeTokenB;
import app.util.TitleListTypeToken;
import app.util.TitleListTypeTokenB;

import java.util.List;

public final class RecentSearchStorage implements RecentSearchStore {
	/**
	 * Optional source of cached search lists, consulted only when storage has nothing parseable;
	 * may be null.
	 */
	@Nullable
	public final ContentItem response;

	public RecentSearchStorage(@Nullable ContentItem response) {
		this.response = response;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@NonNull
	@Override
	public Maybe<List<String>> getRecentSuggestions() {
		List<String> suggestions;

		AuthStorageKt.getStorage();
		Object storedSuggestions = null;
		try {
			// Any exception from Hawk is swallowed, leaving null so the cache is tried.
			storedSuggestions = Hawk.get("recentlySearchSuggestions");
		} catch (Exception e) {
		}
		String persistedSuggestions = (String) storedSuggestions;

		// A missing value becomes "", for which Gson returns null; a stored "[]" instead gives an
		// empty list, which is returned as is without consulting the cache.
		suggestions = (List<String>) AuthStorageKt.getGson().fromJson(
				persistedSuggestions != null ? persistedSuggestions : "",
				new StringListTypeToken().getType()
		);

		if (suggestions == null) {
			ContentPage searchCache = response != null ? response.searchCache : null;
			suggestions = searchCache != null ? searchCache.recentSuggestions : null;
		}

		Maybe result = null;
		if (suggestions != null) {
			result = Maybe.just(suggestions);
		}
		// When neither storage nor the cache has a list, Maybe.empty() is returned instead of
		// null.
		if (result == null) {
			result = Maybe.empty();
		}
		return result;
	}

	@Override
	public void saveRecentSuggestions(@NonNull List<String> suggestions) {
		// The list is serialized through a JSON tree, and the resulting string is what
		// getRecentSuggestions parses back.
		String jsonSuggestions = AuthStorageKt.getGson().toJsonTree(
				suggestions,
				new StringListTypeTokenB().getType()
		).toString();

		AuthStorageKt.getStorage();
		// The key is passed first and the JSON second, in both save methods.
		Hawk.put("recentlySearchSuggestions", jsonSuggestions);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@NonNull
	@Override
	public Maybe<List<Title>> getRecentTitles() {
		List<Title> recentResults;

		AuthStorageKt.getStorage();
		Object storedResults = null;
		try {
			storedResults = Hawk.get("recentlyTitlesSearched");
		} catch (Exception e) {
		}
		String persistedResults = (String) storedResults;

		// Same read path as the suggestions, with the titles key and a title list type.
		recentResults = (List<Title>) AuthStorageKt.getGson().fromJson(
				persistedResults != null ? persistedResults : "",
				new TitleListTypeToken().getType()
		);

		if (recentResults == null) {
			ContentPage searchCache = response != null ? response.searchCache : null;
			recentResults = searchCache != null ? searchCache.recentTitles : null;
		}

		Maybe result = null;
		if (recentResults != null) {
			result = Maybe.just(recentResults);
		}
		if (result == null) {
			result = Maybe.empty();
		}
		return result;
	}

	@Override
	public void saveRecentTitles(@NonNull List<Title> results) {
		String jsonResults = AuthStorageKt.getGson().toJsonTree(
				results,
				new TitleListTypeTokenB().getType()
		).toString();

		AuthStorageKt.getStorage();
		Hawk.put("recentlyTitlesSearched", jsonResults);
	}
}
