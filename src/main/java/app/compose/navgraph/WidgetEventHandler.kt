/*
 * Maps widget configuration actions to navigation or to the action sheet. Every action is silently
 * ignored while circleListVm reports no network connection.
 */
package app.compose.navgraph

import sheet.ActionSheetViewModel
import androidx.navigation.NavController
import app.helpers.popToStartDestination
import app.navigation.NavRoute
import app.ui.ScreenState
import circle.viewmodel.CircleListViewModel
import widget.WidgetConfigAction

/**
 * Implements the function type, so an instance can be passed directly wherever a
 * (WidgetConfigAction) -> Unit callback is expected.
 */
class WidgetEventHandler(
    val circleListVm: CircleListViewModel,
    val nav: NavController,
    val actionSheetVm: ActionSheetViewModel,
) : (WidgetConfigAction) -> Unit {

    override fun invoke(event: WidgetConfigAction) {
        if (circleListVm.hasNetworkConnection()) {
            when (event) {
                is WidgetConfigAction.CloseCustomizeWidgetScreen -> {
                    nav.popToStartDestination()
                }
                is WidgetConfigAction.SelectWidgetConfig -> {
                    actionSheetVm.show(ScreenState.EmptyState(event.widgetConfigId))
                }

                is WidgetConfigAction.AddNewWidgetConfig -> {
                    // Replacing the placeholder with an empty string opens the form without an id,
                    // while OpenWidgetConfig below substitutes the event's id.
                    nav.navigate(
                        route = NavRoute.CircleFormScreen.instance
                            .route.replace("{widgetConfigId}", "")
                    )
                }
                is WidgetConfigAction.OpenWidgetConfig -> {
                    nav.navigate(
                        route = NavRoute.CircleFormScreen.instance
                            .route.replace("{widgetConfigId}", event.widgetConfigId)
                    ) }
                else -> {}
            } } } }
