/*
 * Holds a phone number, its country code and a string list.
 */
package app.helpers

data class PhoneInfo(
    val phoneNo: String,
    val countryCode: String,
    val phNoArray: List<String>,
)
