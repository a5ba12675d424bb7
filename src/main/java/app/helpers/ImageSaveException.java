/*
 * Checked exception with no state of its own and only the default constructor.
 */
package app.helpers;

public final class ImageSaveException extends Exception {
}
