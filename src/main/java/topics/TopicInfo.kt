package topics

/**
 * One topic: its code in the taxonomy, and the taxonomy and model versions that gave it.
 */
data class TopicInfo(val taxonomyVersion: Long, val modelVersion: Long, val topicCode: Int)
