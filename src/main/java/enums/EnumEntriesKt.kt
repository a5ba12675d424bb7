/*
 * Wraps the given enum array in an EnumEntriesList that serves as its EnumEntries.
 */
package enums

fun <T : Enum<T>> enumEntries(entries: Array<T>): EnumEntries<T> = EnumEntriesList(entries)
