/*
 * Builds every genre row as a TextView in code, with no layout file, and binds each row's
 * description and click listener. The genres list is public and mutable; a caller that changes it
 * must notify the adapter itself.
 */
package app.genres.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.genre.model.Genre
import com.tv.odeon.R

/** The genres column: one focusable line per genre; a click hands the genre to clickHandler. */
class GenreAdapter : RecyclerView.Adapter<GenreAdapter.GenreHolder>() {
    val genres = ArrayList<Genre>()
    /**
     * While null, a click on a genre does nothing.
     */
    var clickHandler: ((Genre) -> Unit)? = null

    override fun getItemCount() = genres.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GenreHolder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        isFocusable = true
        isClickable = true
        textSize = 18f
        setPadding(8, 12, 8, 12)
        setBackgroundResource(R.drawable.bg_item_focus)
    })

    override fun onBindViewHolder(holder: GenreHolder, position: Int) {
        val genre = genres[position]
        (holder.itemView as TextView).text = genre.description
        // The listener is reset on each bind, so a recycled row reports the genre it now shows.
        holder.itemView.setOnClickListener { clickHandler?.invoke(genre) }
    }

    class GenreHolder(view: View) : RecyclerView.ViewHolder(view)
}
