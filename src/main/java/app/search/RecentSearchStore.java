/*
 * Contract for saving and reloading recent search suggestions and searched titles, with reads
 * returned as RxJava Maybe values.
 */
package app.search;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Maybe;
import app.model.Title;

import java.util.List;

public interface RecentSearchStore {
	void saveRecentSuggestions(@NonNull List<String> suggestions);

	void saveRecentTitles(@NonNull List<Title> results);

	@NonNull
	Maybe<List<String>> getRecentSuggestions();

	@NonNull
	Maybe<List<Title>> getRecentTitles();
}
