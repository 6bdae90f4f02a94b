package app.search;

import androidx.annotation.NonNull;

import app.async.Result;
import app.model.Title;

import java.util.List;

/**
 * Results are wrapped so callers can tell "nothing stored" apart from a stored list.
 */
public interface RecentSearchStore {
	void saveRecentSuggestions(@NonNull List<String> suggestions);

	void saveRecentTitles(@NonNull List<Title> results);

	@NonNull
	Result<List<String>> getRecentSuggestions();

	@NonNull
	Result<List<Title>> getRecentTitles();
}
