/*
 * Adapter that serves several callback interfaces by casting one stored target to whatever type
 * each callback needs. Camera characteristic lookups go to a CharacteristicsHolder, deferred
 * values are stored into a RemoteComponentHolder, info-window clicks read a MarkerRenderer, and
 * get returns a BackgroundWorker's thread. Each method assumes the target has the matching type;
 * any other type fails with ClassCastException.
 */
package app.dispatch;

import android.hardware.camera2.CameraCharacteristics;

import camera.CharacteristicsSource;

import cameracompat.CharacteristicsHolder;

import com.jalvivio.belrara.data.model.Photo;

import deferred.DeferredValue;
import deferred.ValueProvider;

import local.BackgroundWorker;

import mapmodel.MarkerWrapper;

import maps.MapController;

import remote.RemoteComponent;
import remote.RemoteComponentHolder;

import supply.InstanceSource;

public final class CallbackAdapter implements MapController.InfoWindowClickListener, InstanceSource, CharacteristicsSource, DeferredValue.Handler {
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public Object getCharacteristic(CameraCharacteristics.Key key) {
        return ((CharacteristicsHolder) this.target).get(key);
    }

    @Override
    public void handle(ValueProvider provider) {
        RemoteComponentHolder holder = (RemoteComponentHolder) this.target;
        // Throws NullPointerException for a null target before the provider is read.
        holder.getClass();
        RemoteComponent component = (RemoteComponent) provider.get();
        holder.component.set(component);
    }

    @Override
    public void onInfoWindowClick(MarkerWrapper marker) {
        MarkerRenderer renderer = (MarkerRenderer) this.target;
        if (renderer.infoWindowClickListener != null) {
            Photo photo = (Photo) renderer.markerCache.itemsByMarker.get(marker);
        }
    }

    @Override
    public Object get() {
        return ((BackgroundWorker) this.target).thread;
    }
}
