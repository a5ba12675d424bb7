/*
 * Declares one method that maps a string value, together with an app key, to another string.
 */
package app.analytics;

public interface StringMapper {
    String transform(String value, String appKey);
}
