package app.widgetconfig

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.jalvivio.belrara.data.data_store.WidgetConfigDataStore
import com.jalvivio.belrara.data.model.WidgetConfig
import logging.AppLogger

/**
 * ViewModel for widget configuration screen.
 * Manages the local state.
 */
class WidgetConfigViewModel(
    val widgetConfigDataStore: WidgetConfigDataStore
) : ViewModel() {

    /** Currently selected tab */
    val selectedTab = mutableIntStateOf(0)

    /** Search query text */
    val searchQuery = mutableStateOf("")

    /** Loading state */
    val isLoading = mutableStateOf(false)

    /** Whether the observed worker is currently running */
    val isWorkerRunning = mutableStateOf(false)

    /**
     * Logs creation with the identity hash so it can be paired with the onCleared log of the same
     * instance.
     */
    init {
        AppLogger.d("WidgetConfigViewModel", "Initialize: WidgetConfigViewModel-${this.hashCode()}")
    }

    /** List of available widget configurations */
    val widgetConfigs : List<WidgetConfig> = widgetConfigDataStore.widgetConfigs

    /** Local widget configurations from the data store */
    val localWidgetConfigs = widgetConfigDataStore.localWidgetConfigs

    /**
     * Only logs; the state holders need no release.
     */
    override fun onCleared() {
        AppLogger.d("WidgetConfigViewModel", "De-initialization: WidgetConfigViewModel-${this.hashCode()}")
    }

}
