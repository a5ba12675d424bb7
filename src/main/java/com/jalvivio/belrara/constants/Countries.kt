/*
 * Builds the country picker's data from libphonenumber's supported regions, once, on first use. It
 * also turns a two-letter code into a flag emoji.
 */
package com.jalvivio.belrara.constants

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Every region that has a dialing code, sorted by name: nameCode is the lowercase ISO code and
 * code the dialing code without "+".
 */
val countriesList: List<Country> by lazy {
    // Names come from the default locale's display names, so the sort order follows the device
    // language.
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    phoneNumberUtil.supportedRegions.map { region ->
        Country(
            nameCode = region.lowercase(),
            code = phoneNumberUtil.getCountryCodeForRegion(region).toString(),
            fullName = Locale("", region).displayCountry
        )
    }.sortedBy { it.fullName }
}

/**
 * The property's JVM getter is already named getCountriesList, so this function needs another JVM
 * name.
 */
@JvmName("countriesListOf")
fun getCountriesList(): List<Country> = countriesList

/**
 * The flag is the pair of regional indicator symbols for the two letters, so "vn" gives the flag
 * of Vietnam.
 */
fun getFlagEmojiFor(nameCode: String): String {
    // Each letter maps to 0x1F1E6 plus its offset from A, so V gives 0x1F1FB and N gives 0x1F1F3,
    // each as a surrogate pair.
    return nameCode.uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
}
