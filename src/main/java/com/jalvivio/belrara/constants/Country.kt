/*
 * Holds a country's short code, dialing code and full name as strings.
 */
package com.jalvivio.belrara.constants

class Country(
    val nameCode: String, // vn
    val code: String, // 84
    val fullName: String, // Vietnam
)
