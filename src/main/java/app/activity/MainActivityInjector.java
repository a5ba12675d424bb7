package app.activity;

import android.content.Context;

import com.jalvivio.belrara.activity.MainActivity;

/**
 * Runs injection once per activity instance; the injected flag turns later calls into no-ops.
 */
public final class MainActivityInjector implements f.b_2 {

    public final BaseMainActivity activity;

    public MainActivityInjector(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    @Override
    public final void a(Context context) {
        BaseMainActivity baseMainActivity = this.activity;
        if (baseMainActivity.injected) {
            return;
        }
        baseMainActivity.injected = true;
        // The component is only fetched and null-checked here; nothing is injected into
        // MainActivity.
        MainActivityComponent component = (MainActivityComponent) baseMainActivity.b();
        MainActivity mainActivity = (MainActivity) baseMainActivity;
        component.getClass();
    }
}
