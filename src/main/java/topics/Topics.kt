/*
 * Wraps TopicInfo values with equality that ignores order.
 */
package topics

import java.util.Objects

class Topics(val topics: List<TopicInfo>) {
  override fun equals(other: Any?): Boolean {
    if (this ===other) return true
    if (other !is Topics) return false
    if (topics.size != other.topics.size) return false
    // Compares as sets after a size check, so lists such as [a, a, b] and [a, b, b] are equal.
    return HashSet(topics).equals(HashSet(other.topics))
  }

  override fun hashCode(): Int {
    return Objects.hash(topics)
  }

  override fun toString(): String {
    return "Topics="+topics
  }
}
