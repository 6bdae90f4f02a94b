/*
 * Stores a coroutine context as a left-leaning chain of nodes. Each node holds one element plus
 * the context added before it, with the newest element at the outermost node. Lookup walks from
 * the newest element inward, while fold visits the innermost first, so elements come out in
 * insertion order. minusKey rebuilds only the nodes on the path to the removed key. Equality
 * ignores order: two chains are equal when they have the same size and every element of one is
 * found in the other.
 */
package ab

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Represents a [context][CoroutineContext] made of an [element]
 * and the [left] part of the context.
 */
internal class CombinedContext(private val element: CoroutineContext.Element, private val left: CoroutineContext) : CoroutineContext, Serializable {
	/**
	 * Returns a size of the context chain.
	 */
	private fun size(): Int {
		var cur = left
		var size = 2
		while (true) {
			// Counts nodes: this node plus one per nested CombinedContext, plus the final non-CombinedContext left
			// element. For three elements the walk returns 3.
			if (cur !is CombinedContext) return size
			size++
			cur = cur.left
		}
	}

	/**
	 * True only if the element stored under this element's key is this very element, so a
	 * different element sharing the key does not count.
	 */
	private fun contains(element: CoroutineContext.Element): Boolean =
		get(element.key) == element

	private fun containsAll(context: CombinedContext): Boolean {
		var cur = context
		while (true) {
			// Walks the given chain from outermost to innermost, testing each element against this
			// context; the innermost left is treated as a single element.
			if (!contains(cur.element)) return false
			val next = cur.left
			if (next is CombinedContext) {
				cur = next
			} else {
				return contains(next as CoroutineContext.Element)
			}
		}
	}

	override fun toString(): String = StringBuilder()
		.append('[')
		.append(fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" })
		.append(']')
		.toString()

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Equal sizes plus every element of this found in other means both hold the same elements,
		// in whatever order.
		return other is CombinedContext && other.size() == size() && other.containsAll(this)
	}

	/**
	 * A sum does not depend on order, which matches equals, since that also ignores order.
	 */
	override fun hashCode(): Int = left.hashCode() + element.hashCode()

	override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
		operation(left.fold(initial, operation), element)

	override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
		var cur: CombinedContext = this
		while (true) {
			// The walk is iterative, and the first match, starting from the newest element, wins.
			cur.element[key]?.let { return it }
			val next = cur.left
			if (next is CombinedContext) cur = next else return next[key]
		}
	}

	override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
		// If this node holds the key, dropping it leaves just the left part.
		element[key]?.let { return left }
		val newLeft = left.minusKey(key)
		// With chain [a, b, c] and b's key, c is kept and the left [a, b] reduces to a, giving [a,
		// c]. An absent key returns this unchanged, and a left that empties leaves only element.
		return when {
			newLeft === left -> this
			newLeft === EmptyCoroutineContext -> element
			else -> CombinedContext(element, newLeft)
		}
	}

	override fun plus(context: CoroutineContext): CoroutineContext {
		// Delegates to CoroutineContext's default plus.
		return super<CoroutineContext>.plus(context)
	}
}
