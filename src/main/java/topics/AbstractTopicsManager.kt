/*
 * Declares one suspending call that turns a TopicsRequest into Topics; subclasses supply how.
 */
package topics

/**
 * Reads the ad topics of the device for an ads SDK.
 */
abstract class AbstractTopicsManager {
    abstract suspend fun getTopics(request: TopicsRequest): Topics
}
