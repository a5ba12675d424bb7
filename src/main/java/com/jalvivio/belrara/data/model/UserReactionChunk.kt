/*
 * Holds an id and a map of string keys to Boolean flags.
 */
package com.jalvivio.belrara.data.model

data class UserReactionChunk(
        val id: String = "",
        val reactionsDict: Map<String, Boolean> = emptyMap()
):BaseDataModel()
