// Stand-in for Firebase's data transport (not served here): its component registrar. No component
// runtime and no transport run here.
package com.google.firebase.datatransport;

public class TransportRegistrar {
}
