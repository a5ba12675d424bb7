/*
 * Generic class with no members of its own.
 */
package ui.alignment;

public final class Box<T> {
}
