package app.drawmode

import ue.m_2
import v1.z_2

// Default layout callback; ignores the layout result.
object EmptyTextLayoutCallback : m_2(1), (z_2) -> Unit {
    /**
     * Does nothing, so callers that pass no callback still get a non-null function.
     */
    override fun invoke(textLayoutResult: z_2) {

    }
}
