/*
 * Answers platform version questions from the running build, and reads SDK extension versions once
 * when the object first loads.
 */
package os.version

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.ext.SdkExtensions
import java.util.Locale

object BuildVersions {

    // Pre-release builds of API 32 report the upcoming release through the codename.
    val isTiramisuOrLater get() =
        SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
        (SDK_INT >= Build.VERSION_CODES.S_V2 && Build.VERSION.CODENAME != "REL" &&
            Build.VERSION.CODENAME.uppercase(Locale.ROOT) >= "Tiramisu".uppercase(Locale.ROOT))

    object ExtensionVersions {

        fun extensionVersion(extension: Int) = SdkExtensions.getExtensionVersion(extension)
    }

    /**
     * Runs once, on first access to the object. Each lookup is guarded by API 30, the level where
     * SdkExtensions appears.
     */
    init {
        if (SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionVersions.extensionVersion(Build.VERSION_CODES.R)
        }
        if (SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionVersions.extensionVersion(Build.VERSION_CODES.S)
        }
        if (SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionVersions.extensionVersion(Build.VERSION_CODES.TIRAMISU)
        }
        if (SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionVersions.extensionVersion(1000000)
        }
    }
}
