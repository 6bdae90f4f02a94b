/*
 * Builds a transparent card that shows a title's name, tags, rating and medium poster image. bind
 * stores the title and fills the views from it. A missing rating shows as 0.0, and missing poster
 * URLs fall back to a default ImageUrlType. The inflated child card sends its clicks and focus
 * changes here. Focus scales the focused view and runs a marquee on the tag and rating text only
 * when the title has tags or a positive rating. Selection is kept in a field of its own, not on
 * the child view.
 */
package com.tv.odeon.utils.custom.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.tv.odeon.R
import extensions.animateMarquee
import extensions.scale
import imageloader.load
import listener.OnCardSelectListener
import app.model2.ImageUrlType
import app.series.model.Title

class CardTitle @JvmOverloads constructor(
    context: Context
) : CardView(context), View.OnClickListener, View.OnFocusChangeListener {

    private var currentTitle: Title? = null
    private var cardListener: OnCardSelectListener<Title>? = null

    private val cardView = LayoutInflater.from(context).inflate(R.layout.item_card_title, this, false) as CardView

    /**
     * This is read once from the child view at construction; setCardSelected later changes only
     * this field, never the view.
     */
    private var isCardSelected = cardView.isSelected

    private val tagTextView: TextView = cardView.findViewById(R.id.text_view_tag)
    private val ratingTextView: TextView = cardView.findViewById(R.id.text_view_rating)
    private val titleTextView: TextView = cardView.findViewById(R.id.text_view_title)

    private val titleImageView: ImageView = cardView.findViewById(R.id.image_view_title)

    init {
        setupCardParent()
        setupListeners()
    }

    /**
     * A null title or a null rating counts as 0, so neither one starts a marquee.
     */
    private fun isRatingAvailable() = (getTitle()?.rating ?: 0f) > 0
    private fun isTagAvailable() = !getTitle()?.tagIds.isNullOrEmpty()

    private fun setupCardParent() {
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    private fun setupCardTitle() {
        currentTitle?.also { title ->
            titleTextView.text = title.name
            tagTextView.text = getFormattedTag(title.tagIds)
            ratingTextView.text = (title.rating ?: 0f).toString()

            titleImageView.load(
                url = (title.posterUrls ?: ImageUrlType()).medium
            )
        }
    }

    /**
     * Strips the brackets from the list's string form and turns commas into spaces, so [Drama,
     * Action] becomes "Drama  Action" with two spaces; a null list gives "null".
     */
    private fun getFormattedTag(tags: ArrayList<String>?) =
        tags.toString().replace("[", "").replace("]", "").replace(",", " ").trim()

    private fun setupFocusChangedListener(hasFocus: Boolean) {
        getTitle()
    }

    private fun setupTagByFocus(hasFocus: Boolean) {
        if (isTagAvailable()) tagTextView.animateMarquee(hasFocus)
    }

    private fun setupRatingByFocus(hasFocus: Boolean) {
        if (isRatingAvailable()) ratingTextView.animateMarquee(hasFocus)
    }

    private fun setupListeners() {
        cardView.setOnClickListener(this)
        cardView.onFocusChangeListener = this
    }

    fun bind(item: Title) {
        currentTitle = item

        setupCardTitle()
    }

    fun addOnCardSelectListener(listener: OnCardSelectListener<Title>) {
    }

    fun getCardView() = cardView

    fun getTitle() = currentTitle

    fun isCardSelected() = isCardSelected

    fun setCardSelected(selected: Boolean) {
        isCardSelected = selected
    }

    override fun onClick(v: View?) {
        getTitle()
    }

    /**
     * Both marquee helpers re-check availability, so a card without tags or a rating keeps static
     * text.
     */
    override fun onFocusChange(view: View?, focus: Boolean) {
        view?.also { it.scale() }

        setupTagByFocus(focus)
        setupRatingByFocus(focus)
        setupFocusChangedListener(focus)
    }
}
