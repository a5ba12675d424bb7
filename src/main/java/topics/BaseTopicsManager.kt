/*
 * Fetches ad topics from the Android Topics API as a suspending call. buildRequest turns a
 * TopicsRequest into the platform request, and getTopics awaits the platform's answer and copies
 * each topic into a TopicInfo. Subclasses override only buildRequest.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

open class BaseTopicsManager(val topicsManager: TopicsManager) : AbstractTopicsManager() {

    override suspend fun getTopics(request: TopicsRequest): Topics {
        val topicsRequest = buildRequest(request)

        // Suspends the caller; the continuation is wrapped as an OutcomeReceiver for the platform call to resume.
        val response = suspendCancellableCoroutine<GetTopicsResponse> {
            // Runnable::run runs the callback on the platform's own callback thread, and an error
            // resumes the caller with an exception.
            topicsManager.getTopics(topicsRequest, Runnable::run, it.asOutcomeReceiver())
        }

        val result = ArrayList<TopicInfo>()
        for (topic in response.topics) {
            result.add(TopicInfo(
                taxonomyVersion = topic.taxonomyVersion,
                modelVersion = topic.modelVersion,
                topicCode = topic.topicId
            ))
        }

        return Topics(result)
    }

    /**
     * Sets only the SDK name.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }
}
