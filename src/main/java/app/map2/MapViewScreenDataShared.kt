/*
 * Holds parameters keyed by screen id so one screen can pass photos and a selection to a later
 * one. The setters write entries into the maps of the one current state object, and getScreenData
 * reads cluster entries back by the same id.
 */
package app.map2

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import com.jalvivio.belrara.data.model.Photo

/**
 * 前の画面から後の画面にデータを転送するためのクラス。
 */
class MapViewScreenDataShared() {

    /**
     * neverEqualPolicy makes every assignment to value count as a change, even of an equal object;
     * the setters below mutate the maps in place instead of assigning.
     */
    private val screenState = mutableStateOf(MapDataSharedState(),neverEqualPolicy())
    val state: State<MapDataSharedState> get() = screenState

    /** The screen that analytics events name as their source; null until a screen sets it. */
    var currentActiveScreenId: String? = null

    data class MapDataSharedState(
        val mapScreenParamDict: MutableMap<String, MapScreenParams> = mutableMapOf(),
        val clusterScreenParamDict: MutableMap<String, ClusterScreenParams> = mutableMapOf(),
        val justDeletedPhotoIds: MutableList<String> = mutableListOf(),
        var hasInstanceOpening: Boolean = false
    )

    data class MapScreenParams(
        val selectedPhoto: Photo?,
        val photosList: List<Photo> = emptyList(),
        val isFromMiniMap: Boolean = false,
        val targetUserId: String
    )

    data class ClusterScreenParams(
        val photosList: List<Photo> = emptyList()
    )

    fun setMapScreenData(screenId: String, params: MapScreenParams) {
        val currentState = screenState.value
        /**
         * A second call with the same screenId replaces the earlier params.
         */
        currentState.mapScreenParamDict.put(screenId, params)
    }

    fun setClusterScreenData(screenId: String, photosList: List<Photo>) {
        screenState.value.clusterScreenParamDict.put(screenId, ClusterScreenParams(photosList))
    }

    /**
     * Returns null when no cluster data was stored for screenId.
     */
    fun getScreenData(screenId: String): ClusterScreenParams? = screenState.value.clusterScreenParamDict[screenId]


}
