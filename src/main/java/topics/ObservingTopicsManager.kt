/*
 * Reuses BaseTopicsManager's fetch but builds requests that also pass on the TopicsRequest flag
 * telling the platform whether to record this call as an observation.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager

class ObservingTopicsManager(topicsManager: TopicsManager): BaseTopicsManager(topicsManager) {
    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()
    }
}
