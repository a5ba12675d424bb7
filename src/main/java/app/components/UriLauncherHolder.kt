package app.components

import android.net.Uri
import e.o_2
import g.i_2

/**
 * Wraps the launcher so it can be passed around as one value.
 */
class UriLauncherHolder (
    val launcher: o_2<i_2, Uri?>
)
