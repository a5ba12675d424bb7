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
        // Stops exactly on the end, so step must land on it; otherwise next passes it and never
        // ends.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
