/*
 * Holds two welcome flags; with no defaults, callers must pass both.
 */
package com.jalvivio.belrara.data.model

data class LocalWelcomeConfig (
    val isShowConnect : Boolean,
    val isShowWidget : Boolean
) {

}
