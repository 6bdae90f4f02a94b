package app.genres.adapter

import app.genre.model.Genre
import java.text.Collator
import java.util.Locale

/** Genres in alphabetical order of their names, as Portuguese sorts them (accents after the plain letter). */
class GenreComparator : Comparator<Genre> {
    /**
     * Compares by collation rules and not by char codes, so accented names do not sort after "Z".
     */
    private val collator = Collator.getInstance(Locale("pt", "BR"))

    override fun compare(a: Genre, b: Genre) = collator.compare(a.description, b.description)
}
