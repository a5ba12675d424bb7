/*
 * Two plain values with no fields; ONLY_ME is declared first.
 */
package app.map

/**
 * Whose photos the map shows: only the user's own, or also those friends share with the user.
 */
enum class MapItemStyle {
    ONLY_ME,
    FRIENDS
}
