/*
 * Marker annotation for parameters, methods and fields; it declares no retention, so class
 * retention applies by default.
 */
package app.transport;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface Internal {}
