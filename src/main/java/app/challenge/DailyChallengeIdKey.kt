/*
 * Keys indexed grid items of pairs by the challenge's id, ignoring the index and the first
 * element.
 */
package app.challenge

import com.jalvivio.belrara.data.model.DailyChallenge

internal val DailyChallengeIdKey: (Int,Pair<Any,DailyChallenge>) -> Any = { _,(_ ,c)->
     c.id
}
