/*
 * Context-available listener that runs once per activity, fetching the generated component as a
 * SuccessCallbackComponent and checking that it is not null.
 */
package app.activity;

import android.content.Context;

import com.jalvivio.belrara.activity.SuccessCallbackActivity;

public final class SuccessCallbackActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final BaseSuccessCallbackActivity activity;

    public SuccessCallbackActivityInjector(BaseSuccessCallbackActivity baseSuccessCallbackActivity) {
        this.activity = baseSuccessCallbackActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseSuccessCallbackActivity baseSuccessCallbackActivity = this.activity;
        if (baseSuccessCallbackActivity.injected) {
            return;
        }
        // Marking the activity first keeps a second context-available callback from repeating the
        // work.
        baseSuccessCallbackActivity.injected = true;
        SuccessCallbackComponent component = (SuccessCallbackComponent) baseSuccessCallbackActivity.generatedComponent();
        SuccessCallbackActivity successCallbackActivity = (SuccessCallbackActivity) baseSuccessCallbackActivity;
        // The interface declares no methods, so this only dereferences the component; a null
        // component throws NullPointerException.
        component.getClass();
    }
}
