// Stand-in for Play services' ObjectWrapper (not served here): wraps an object in a binder.
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
    private final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> IObjectWrapper wrap(T object) {
        return new ObjectWrapper<>(object);
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IObjectWrapper wrapper) {
        // Other wrappers give null; the real unwrap falls back to reflection and may throw.
        return wrapper instanceof ObjectWrapper ? ((ObjectWrapper<T>) wrapper).wrapped : null;
    }
}
