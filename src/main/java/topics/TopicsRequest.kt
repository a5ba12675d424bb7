/*
 * Carries the SDK name and the observation flag for a topics fetch; both have defaults.
 */
package topics

data class TopicsRequest (val adsSdkName: String ="", val shouldRecordObservation: Boolean=false) {
  override fun toString(): String {
    return "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=$shouldRecordObservation"
  }
}
