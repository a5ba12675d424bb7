// Stand-in for Firebase components (not served here): what a component factory is given.
package com.google.firebase.components;

/**
 * Declares none of the real container's lookup methods, such as get().
 */
public interface ComponentContainer {
}
