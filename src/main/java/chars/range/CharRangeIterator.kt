package chars.range

class CharRangeIterator(start: Char, endInclusive: Char, private val step: Int) : CharIterator() {
    private val finalElement: Int = endInclusive.toInt()
    /**
     * An empty range has hasNext false from the start, so the first nextChar throws.
     */
    private var hasNext: Boolean = if (step > 0) start <= endInclusive else start >= endInclusive
    private var next: Int = if (hasNext) start.toInt() else finalElement

    override fun hasNext(): Boolean = hasNext
    override fun nextChar(): Char {
        val value = next
        if (!hasNext) throw NoSuchElementException()
        // Stops on the end, or once the next step would pass it, so the iterator always
        // ends.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
            if (if (step > 0) next > finalElement else next < finalElement) hasNext = false
        }
        return value.toChar()
    }
}
