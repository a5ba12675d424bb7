/*
 * Context-available listener that performs the one-time injection step for MainActivity.
 */
package app.activity;

import android.content.Context;

import com.jalvivio.belrara.activity.MainActivity;

public final class MainActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final BaseMainActivity activity;

    public MainActivityInjector(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseMainActivity baseMainActivity = this.activity;
        if (baseMainActivity.injected) {
            return;
        }
        // Set before the component is fetched, so any repeated callback returns at the check
        // above.
        baseMainActivity.injected = true;
        MainActivityComponent component = (MainActivityComponent) baseMainActivity.generatedComponent();
        MainActivity mainActivity = (MainActivity) baseMainActivity;
        // getClass() dereferences the component, so a null component throws NullPointerException;
        // the casts above throw if the component or activity has another type.
        component.getClass();
    }
}
