// Stand-in for the LINE SDK's LineEnvConfig (the LINE SDK is not served here); the app subclasses
// it and changes nothing.
package com.linecorp.linesdk.api;

public class LineEnvConfig {
    public LineEnvConfig() {
    }
}
