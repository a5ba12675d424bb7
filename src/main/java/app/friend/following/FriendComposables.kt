/*
 * Holds nine composable lambda instances, each pairing a fixed integer key with one content lambda
 * from this package: friends, following and followers contents, two empty lambdas, and the spacer,
 * column, divider and end-spacer list items. None are tracked.
 */
package app.friend.following

import androidx.compose.runtime.internal.composableLambdaInstance

object FriendComposables {
    val `lambda-1` = composableLambdaInstance(1488831415, false, Lambda1)
    val `lambda-2` = composableLambdaInstance(-264144389, false, Lambda2)
    val `lambda-3` = composableLambdaInstance(2014511095, false, Lambda3)
    val `lambda-4` = composableLambdaInstance(2125407123, false, ListItemsLambda)
    val `lambda-5` = composableLambdaInstance(-929138670, false, Lambda5)
    val `lambda-6` = composableLambdaInstance(-339767738, false, ItemSpacerLambda)
    val `lambda-7` = composableLambdaInstance(-2069516689, false, ItemColumnLambda)
    val `lambda-8` = composableLambdaInstance(-1757977539, false, DividerLambda)
    val `lambda-9` = composableLambdaInstance(665016683, false, ItemSpacerEndLambda)
}
