/*
 * Counts elements by walking the sequence once, throwing rather than wrapping past Int.MAX_VALUE.
 */
package collection.counting

interface SequenceCounter <T> {
	fun asSequence(): Sequence <T>

	val count: Int get() {
		var count = 0
		for (element in asSequence()) {
			count ++
			if (count < 0)
				throw ArithmeticException("Count overflow has happened.")
		}
		return count
	}
}
