/*
 * Holds a prefixed WorkManager log tag and a zero flags constant.
 */
package work.constraints

import androidx.work.Logger

object ConstraintTrackingTags {
    private val init = Logger.tagWithPrefix("ConstraintTrkngWrkr")

    const val NO_FLAGS = 0
}
