/*
 * Receives widget config resource updates, passes each one to the observer's photos holder, and
 * then saves that holder's current items to the widget config data store whenever it is not
 * loading.
 */
package app.widgetconfig2

import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.data.model.WidgetConfig
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class WidgetConfigCollector(val observer: CirclesObserver) :
    FlowCollector<ResourceListener<WidgetConfig>> {
    override suspend fun emit(value: ResourceListener<WidgetConfig>) {
        handleWidgetConfigs(value)
    }

    private suspend fun handleWidgetConfigs(listener: ResourceListener<WidgetConfig>) {
        observer.photos.processListener(listener)
        // Read after processListener so the state reflects this emission; while loading is true,
        // the store is left unchanged.
        if (!observer.photos.stateAlias.value.loading) {
            val configs = observer.photos.stateAlias.value.items
            AppLogger.d("CirclesObserver", "setWidgetConfigToLocalStore: size=${configs.size}")
            observer.widgetConfigDataStore.saveWidgetConfigsData(configs)
        }
    }
}
