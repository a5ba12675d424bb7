/*
 * Click listener that toggles a checkbox held by the given host whenever the clicked view fires.
 */
package openchat.ui.listeners;

import android.view.View;
import android.widget.CheckBox;

public final class ToggleCheckBoxClickListener implements View.OnClickListener {
    public final BaseTimelineViewModel host;

    public ToggleCheckBoxClickListener(final BaseTimelineViewModel host) {
        this.host = host;
    }

    /**
     * The clicked view is ignored. The host's view for the fixed id is cast to CheckBox, so any
     * other view type throws ClassCastException.
     */
    @Override
    public final void onClick(final View view) {
        ((CheckBox) this.host.findCachedViewById(2131362302)).toggle();
    }
}
