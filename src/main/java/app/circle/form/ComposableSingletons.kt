/*
 * Holds the loading and placeholder lazy-item lambdas as shared object properties.
 */
package app.circle.form

object ComposableSingletons {

    val loadingItemLambda = LoadingItemContent

    val placeholderItemLambda = PlaceholderItemContent
}
