/*
 * Groups stateless text helpers for formatting, generating a user name and inspecting what a text
 * starts with.
 */
package app.helpers

object StringUtils {
    /**
     * As a member extension it is callable as String.formatArgs only within StringUtils scope;
     * formatting uses the default locale.
     */
    fun String.Companion.formatArgs(format : String, vararg args: Any): String {
        return String.format(format, *args);
    }

    fun generateUserName3(input: String): String {
        val timestamp = System.currentTimeMillis()
        return try {
            val cleaned = input.replace(Regex("[^A-Za-z]"), "").lowercase()
            // Letters only, lowercased, at most four: "Jo-hn 2" gives "john", "42" gives "u", then
            // milliseconds follow.
            val prefix = if (cleaned.isEmpty()) "u" else cleaned.substring(0, minOf(4, cleaned.length))
            "$prefix$timestamp"
        } catch (e: Exception) {
            "u$timestamp"
        }
    }



    fun splitFlagPrefix(text: String): Pair<Boolean, String?> {
        // Two regional indicator symbols, each a surrogate pair, form a flag; only a match at the
        // start counts.
        val flagRegex =
            Regex("^([\\uD83C\\uDDE6-\\uD83C\\uDDFF][\\uD83C\\uDDE6-\\uD83C\\uDDFF])(.*)")

        val match = flagRegex.find(text)
        return if (match != null) {
            val leadingFlag = match.groupValues[1]
            Pair(true, leadingFlag)
        } else {
            Pair(false, null)
        }
    }
    fun splitFirstEmoji(text: String): Pair<Boolean, String> {
        // The text must be non-empty; only its first code point is classified.
        val codePoint = text.codePointAt(0)
        val script = Character.UnicodeScript.of(codePoint)
        val block = Character.UnicodeBlock.of(codePoint)

        val isEmoji =
            script == Character.UnicodeScript.COMMON ||
                    script == Character.UnicodeScript.INHERITED ||
                    script == Character.UnicodeScript.UNKNOWN ||
                    block == Character.UnicodeBlock.EMOTICONS ||
                    block == Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS_AND_PICTOGRAPHS ||
                    block == Character.UnicodeBlock.TRANSPORT_AND_MAP_SYMBOLS ||
                    block == Character.UnicodeBlock.ENCLOSED_ALPHANUMERICS ||
                    block == Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS

        // Character.toChars rebuilds the full code point, so a surrogate-pair emoji returns as two
        // chars.
        return Pair(isEmoji, String(Character.toChars(codePoint)))
    }
}
