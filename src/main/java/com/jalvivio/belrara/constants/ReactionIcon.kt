/*
 * Reaction choices, each with a stored id, an emoji, a drawable, a sort position and a paid flag.
 * The companion splits the entries into free and paid arrays by isPaid and keeps declaration
 * order.
 */
package com.jalvivio.belrara.constants

import com.jalvivio.belrara.R

enum class ReactionIcon (
    val id : String,
    val icon : String,
    val iconVector : Int = 1,
    val ordering: Short,
    val isPaid: Boolean = false
) {
    LIKE("LIKE", "👍", R.drawable.imoji_like, 1),
    SAD("SAD", "😳", R.drawable.imoji_sad, 2),
    HAHA("HAHA", "🤣", R.drawable.imoji_haha, 3),
    WOW("WOW", "😍", R.drawable.imoji_wow, 4),
    ANGRY("ANGRY", "🙃", R.drawable.imoji_angry, 5),
    LOVE("LOVE", "❤️", R.drawable.imoji_love, 6),
    CT1("CT1", "😢", R.drawable.imoji_heart_break, 7, true),
    CT2("CT2", "😠", R.drawable.imoji_bad_mood, 8, true),
    CT3("CT3", "🥺", R.drawable.imoji_please, 9, true),
    CT4("CT4", "💩", R.drawable.imoji_poop, 10, true),
    CT5("CT5", "🔥", R.drawable.imoji_so_hot, 11, true),
    CT6("CT6", "🎉", R.drawable.imoji_party, 12, true);

    companion object {
        /**
         * Yields the six entries LIKE through LOVE, as a new array on each call.
         */
        fun getFreeIcons(): Array<ReactionIcon> {
            return entries.filter { !it.isPaid }.toTypedArray()
        }

        /**
         * Yields CT1 through CT6, the only entries that set isPaid.
         */
        fun getPaidIcons(): Array<ReactionIcon> {
            return entries.filter { it.isPaid }.toTypedArray()
        }
    }
}
