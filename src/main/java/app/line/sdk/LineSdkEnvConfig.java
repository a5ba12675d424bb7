/*
 * Subclass of LineEnvConfig that adds no fields or behavior of its own.
 */
package app.line.sdk;

import com.linecorp.linesdk.api.LineEnvConfig;

public final class LineSdkEnvConfig extends LineEnvConfig {
}
