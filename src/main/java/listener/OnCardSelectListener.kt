package listener

/** Told when a card of [T] is selected. */
interface OnCardSelectListener<T> {
    fun onCardSelected(item: T)
}
