package app.collections

/**
 * Reusable implementation for an [Iterator] that does not support modifications ([remove]).
 *
 * Subclasses should implement the [computeNext] method to produce next items and
 * call the [done] method when there are no items left.
 *
 * @param T the type of elements in the collection being iterated.
 */
internal abstract class AbstractIterator<T> : Iterator<T> {
    private var state = State.NotReady
    private var nextValue: T? = null

    final override fun hasNext(): Boolean {
        require(state != State.Failed)
        return when (state) {
            State.Done -> false
            State.Ready -> true
            else -> tryToComputeNext()
        }
    }

    final override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        // Resetting to NotReady makes the following hasNext compute a fresh value instead of
        // returning this one again.
        state = State.NotReady
        @Suppress("UNCHECKED_CAST")
        return nextValue as T
    }

    abstract fun computeNext()

    protected fun set( next: T) {
        nextValue = next
        state = State.Ready
    }

    protected fun done() {
        state = State.Done
    }

    /**
     * State is set to Failed before computeNext, so an exception from it leaves the iterator
     * failed, and hasNext then throws through require.
     */
    private fun tryToComputeNext(): Boolean {
        state = State.Failed
        computeNext()
        return state == State.Ready
    }

    private enum class State {
        Ready, NotReady, Done, Failed
    }
}
