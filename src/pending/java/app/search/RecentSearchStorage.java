package app.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.async.Result;
import app.config.ContentPage;
import app.config.ProfileSettings;
import app.model.Title;
import app.prefs.PreferenceStore;
import app.results.EmptyResult;
import app.results.JustResult;
import app.util.AuthStorageKt;
import app.util.StringListTypeToken;
import app.util.StringListTypeTokenB;
import app.util.UnitListTypeToken;
import app.util.UnitListTypeTokenB;

import java.util.List;

/**
 * Reads prefer persisted JSON and fall back to the profile's search cache only when nothing
 * parses.
 */
public final class RecentSearchStorage implements RecentSearchStore {
	@Nullable
	public final ProfileSettings response;

	public RecentSearchStorage(@Nullable ProfileSettings response) {
		this.response = response;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@NonNull
	@Override
	public Result<List<String>> getRecentSuggestions() {
		List<String> suggestions;

		AuthStorageKt.getStorage();
		Object storedSuggestions = null;
		// A failed read is swallowed and treated like an absent value, so the fallback still
		// applies.
		try {
			storedSuggestions = PreferenceStore.INSTANCE.get("recentlySearchSuggestions");
		} catch (Exception e) {
		}
		String persistedSuggestions = (String) storedSuggestions;

		// A missing value is parsed as an empty string, which Gson turns into null rather than an
		// empty list; that null is what triggers the fallback.
		suggestions = (List<String>) AuthStorageKt.getGson().fromJson(
				persistedSuggestions != null ? persistedSuggestions : "",
				new StringListTypeToken().type
		);

		if (suggestions == null) {
			ContentPage searchCache = response != null ? response.searchCache : null;
			suggestions = searchCache != null ? searchCache.recentSuggestions : null;
		}

		Result result = null;
		if (suggestions != null) {
			result = new JustResult<>(suggestions);
		}
		// When neither storage nor the cache has a list, the shared EmptyResult is returned
		// instead of null.
		if (result == null) {
			result = EmptyResult.INSTANCE;
		}
		return result;
	}

	@Override
	public void saveRecentSuggestions(@NonNull List<String> suggestions) {
		String jsonSuggestions = AuthStorageKt.getGson().toJsonTree(
				suggestions,
				new StringListTypeTokenB().type
		).toString();

		AuthStorageKt.getStorage();
		// The JSON is passed first and the key second; the argument order here matches both save
		// methods.
		PreferenceStore.INSTANCE.put(jsonSuggestions, "recentlySearchSuggestions");
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@NonNull
	@Override
	public Result<List<Title>> getRecentTitles() {
		List<Title> recentResults;

		AuthStorageKt.getStorage();
		Object storedResults = null;
		try {
			storedResults = PreferenceStore.INSTANCE.get("recentlyTitlesSearched");
		} catch (Exception e) {
		}
		String persistedResults = (String) storedResults;

		// Same read-then-fallback rule as suggestions, but under the titles key and the titles
		// token.
		recentResults = (List<Title>) AuthStorageKt.getGson().fromJson(
				persistedResults != null ? persistedResults : "",
				new UnitListTypeToken().type
		);

		if (recentResults == null) {
			ContentPage searchCache = response != null ? response.searchCache : null;
			recentResults = searchCache != null ? searchCache.recentTitles : null;
		}

		Result result = null;
		if (recentResults != null) {
			result = new JustResult<>(recentResults);
		}
		if (result == null) {
			result = EmptyResult.INSTANCE;
		}
		return result;
	}

	@Override
	public void saveRecentTitles(@NonNull List<Title> results) {
		String jsonResults = AuthStorageKt.getGson().toJsonTree(
				results,
				new UnitListTypeTokenB().type
		).toString();

		AuthStorageKt.getStorage();
		PreferenceStore.INSTANCE.put(jsonResults, "recentlyTitlesSearched");
	}
}
