package app.di;

import app.analytics.ArgChecks;

import collect.ClusterMarkerContent;
import collect.FrozenMap;

import com.jalvivio.belrara.activity.WidgetConfigActivity;
import com.jalvivio.belrara.data.data_store.WidgetConfigDataStore;

import providers.LazyKeyMap;

import app.viewmodel.ViewModelFactories;

/**
 * Activity-level component giving view-model keys and the scoped builder.
 */
public final class ActivityComponentBuilder extends ComponentBase {
    public final WidgetComponent activityComponent;
    public final ActivityComponentImpl fragmentModule;

    public static final class Constants2 {
        /**
         * Holds a fixed zero index.
         */
        public static final int index = 0;
    }

    public ActivityComponentBuilder(WidgetComponent widgetComponent, ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = widgetComponent;
        this.fragmentModule = activityComponentImpl;
    }

    @Override
    public final ViewModelFactories.FactoryBundle factoryBundle() {
        // Bundles the key map with a fresh scoped builder on each call.
        return new ViewModelFactories.FactoryBundle(viewModelKeys(), scopedBuilder());
    }

    // Keys of the view models available to this activity.
    @Override
    public final LazyKeyMap viewModelKeys() {
        // The expected size of 71 matches the number of entries added below; keep both in step
        // when adding or removing keys.
        ArgChecks.checkNonNegative(71, "expectedSize");
        FrozenMap.Builder builder = new FrozenMap.Builder<>(71);
        // Each key maps to TRUE, so the map acts as a set of key names.
        Boolean value = Boolean.TRUE;
        builder.put("ud.a", value);
        builder.put("md.b", value);
        builder.put("ac.a", value);
        builder.put("md.t", value);
        builder.put("md.u", value);
        builder.put("ud.b", value);
        builder.put("Kc.a", value);
        builder.put("md.H", value);
        builder.put("md.I", value);
        builder.put("md.L", value);
        builder.put("gc.c", value);
        builder.put("md.O", value);
        builder.put("md.W", value);
        builder.put("md.Y", value);
        builder.put("Oc.a", value);
        builder.put("Oc.b", value);
        builder.put("nc.a", value);
        builder.put("cc.c", value);
        builder.put("jc.d", value);
        builder.put("jc.k", value);
        builder.put("ad.a", value);
        builder.put("ad.c", value);
        builder.put("ad.f", value);
        builder.put("ad.g", value);
        builder.put("ad.r", value);
        builder.put("ad.s", value);
        builder.put("ad.t", value);
        builder.put("ad.v", value);
        builder.put("ad.x", value);
        builder.put("Nb.f", value);
        builder.put("md.Z", value);
        builder.put("rd.m", value);
        builder.put("jc.q", value);
        builder.put("md.d0", value);
        builder.put("jd.k", value);
        builder.put("md.u0", value);
        builder.put("md.A0", value);
        builder.put("Fc.c", value);
        builder.put("ac.m", value);
        builder.put("ad.z", value);
        builder.put("ad.X", value);
        builder.put("Oc.t", value);
        builder.put("md.B0", value);
        builder.put("Oc.w", value);
        builder.put("Oc.H", value);
        builder.put("Hb.b", value);
        builder.put("ac.o", value);
        builder.put("nc.t", value);
        builder.put("Fc.d", value);
        builder.put("Hc.a", value);
        builder.put("Hc.p", value);
        builder.put("gc.e", value);
        builder.put("od.a", value);
        builder.put("od.b", value);
        builder.put("od.c", value);
        builder.put("od.e", value);
        builder.put("md.C0", value);
        builder.put("md.E0", value);
        builder.put("Oc.J", value);
        builder.put("Oc.K", value);
        builder.put("Oc.M", value);
        builder.put("Oc.O", value);
        builder.put("md.F0", value);
        builder.put("md.G0", value);
        builder.put("rd.T", value);
        builder.put("Kc.e", value);
        builder.put("md.N0", value);
        builder.put("md.Q0", value);
        builder.put("qd.a", value);
        builder.put("qd.g", value);
        builder.put("Gd.o", value);
        // Duplicate keys would break the count above, so each key must appear once.
        ClusterMarkerContent content = builder.build(true);
        // The frozen content is wrapped for lazy key access.
        return new LazyKeyMap<>(content);
    }

    @Override
    public final void inject(WidgetConfigActivity widgetConfigActivity) {
        // The data store is fetched, but nothing is injected into the activity.
        WidgetConfigDataStore widgetConfigDataStore = this.activityComponent.widgetConfigDataStoreProvider.get();
    }

    @Override
    public final ActivityScopedImpl scopedBuilder() {
        return new ActivityScopedImpl(this.activityComponent, this.fragmentModule);
    }
}
