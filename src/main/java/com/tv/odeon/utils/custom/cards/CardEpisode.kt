/*
 * Builds a transparent episode card of fixed medium width that shows an episode's name. A child
 * card is inflated from item_card_episode, and its clicks and focus changes are routed back to
 * this object. bind stores the episode and writes its name. A click marks the child card selected
 * once an episode is bound, and a focus change scales the view that changed.
 */
package com.tv.odeon.utils.custom.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.tv.odeon.R
import extensions.scale
import listener.OnCardSelectListener
import app.series.model.Episode

class CardEpisode @JvmOverloads constructor(
    context: Context
) : CardView(context), View.OnClickListener, View.OnFocusChangeListener {

    private var currentEpisode: Episode? = null
    private var cardListener: OnCardSelectListener<Episode>? = null

    /**
     * Because attachToRoot is false, the inflater does not add this view to this card.
     */
    private val cardView = LayoutInflater.from(context).inflate(R.layout.item_card_episode, this, false) as CardView
    val episodeTextView: TextView = cardView.findViewById(R.id.text_view_episode)

    init {
        setupCardParent()
        setupListeners()
    }

    private fun setupCardParent() {
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

        val cardWidth = resources.getDimensionPixelSize(R.dimen.card_medium_width)
        layoutParams = ViewGroup.MarginLayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setupCardEpisode() {
        // This does nothing until bind has set an episode.
        currentEpisode?.also { episode ->
            episodeTextView.text = episode.name
        }
    }

    private fun setupListeners() {
        cardView.setOnClickListener(this)
        cardView.onFocusChangeListener = this
    }

    fun bind(item: Episode) {
        currentEpisode = item

        setupCardEpisode()
    }

    fun addOnCardSelectListener(listener: OnCardSelectListener<Episode>) {
    }

    fun getCardView() = cardView

    fun getEpisode() = currentEpisode

    fun isCardSelected() = cardView.isSelected

    fun setCardSelected(selected: Boolean) {
        cardView.isSelected = selected
    }

    override fun onClick(v: View?) {
        getEpisode()?.also {
            // Selection is only ever set to true here; clearing it is left to callers of
            // setCardSelected.
            if (!isCardSelected()) {
                setCardSelected(true)
            }
        }
    }

    override fun onFocusChange(view: View?, focus: Boolean) {
        view?.also { it.scale() }
        getEpisode()
    }
}
