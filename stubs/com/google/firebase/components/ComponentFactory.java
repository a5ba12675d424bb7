// Stand-in for Firebase components (not served here): makes a component's instance.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
