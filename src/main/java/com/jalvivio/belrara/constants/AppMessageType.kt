/*
 * Two outcomes, success or error, for a message the app reports.
 */
package com.jalvivio.belrara.constants

enum class AppMessageType {
    SUCCESS, ERROR
}
