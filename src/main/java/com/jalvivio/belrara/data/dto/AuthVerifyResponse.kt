/*
 * Holds the single token field parsed from an auth verification response.
 */
package com.jalvivio.belrara.data.dto

data class AuthVerifyResponse(val token:String)
