/*
 * Callback that receives two strings and a Bundle for each reported event.
 */
package app.analytics;

import android.os.Bundle;

public interface EventListener {
    public void onEvent(String string, String string2, Bundle bundle);
}
