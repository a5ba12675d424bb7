/*
 * Gives Metrics an instance property that returns MetricsClient.getInstance() on each read.
 */
package metrics

val Metrics.instance: MetricsClient
    get() = MetricsClient.getInstance()
