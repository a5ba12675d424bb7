// Stand-in for Firebase Storage (not served here): the storage component registrar. No component
// runtime runs here; FirebaseStorage.getInstance() makes the instance itself.
package com.google.firebase.storage;

public class StorageRegistrar {
}
