/*
 * Builds the widget configuration screen: it preselects the stored widget for the given config id,
 * lets the user pick a widget from a list, and on save writes that choice into a copied map,
 * persists it and starts a worker state check. All shared state lives in the view model:
 * searchQuery carries the picked widget id between the picker, the event handler and the save
 * step, while selectedTab carries the config id being edited. The screen calls onSetConfig once
 * isLoading is true and isWorkerRunning is false. A lifecycle observer stays attached for as long
 * as the screen is composed.
 */
package app.widgetconfig

import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvivio.belrara.R

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.CheckBadge
import app.components.progressRow
import app.components.titledSection
import app.ui.button.LabeledButton
import app.ui.button.SettingsScreen
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.ui.theme.paddingHorizontal
import com.jalvivio.belrara.data.model.ConfigWidgetPickerSection
import com.jalvivio.belrara.data.model.ConfigWidgetPickerSectionType.ALL
import com.jalvivio.belrara.data.model.ConfigWidgetPickerSectionType.CIRCLE
import com.jalvivio.belrara.data.model.ConfigWidgetPickerSectionType.CONFIG_WIDGET
import com.jalvivio.belrara.data.model.WidgetConfig
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WidgetPicker(widgets: List<WidgetConfig>, isSelected: (String) -> Boolean, onWidgetClick: (String) -> Unit){
    // remember without keys builds this list once and reuses it on later recompositions; the order
    // here is the order in which headers and rows appear.
    val sections = remember {
        listOf(
            ConfigWidgetPickerSection(type = ALL , textId = 0),
            ConfigWidgetPickerSection(type = CONFIG_WIDGET , textId = R.string.circle),
        )
    }

    LazyColumn {
        sections.forEach { section ->
            if (section.type == CIRCLE && widgets.isNotEmpty() || section.type == CONFIG_WIDGET) {
                // A sticky header stays pinned at the top while the items below it scroll.
                stickyHeader { SectionHeaderItem(section) }
            }

            // The ALL section has no title header; its toggle row is itself the sticky header.
            if (section.type == ALL) stickyHeader { ToggleItem(isSelected, onWidgetClick) }

            if (section.type == CONFIG_WIDGET) {
                // Emits one lazy item per widget; each item gets the whole list and its index and
                // reads its own entry from them.
                items(widgets.size) { index ->

                    WidgetListItems(widgets, isSelected, onWidgetClick, index)
                }
            }
        }
    }
}

@Composable
fun WidgetConfigScreen(widgetConfigId:Int, onCancelConfig: () -> Unit, onSetConfig: () -> Unit, viewModel: WidgetConfigViewModel = hiltViewModel()){

    val context = LocalContext.current

    // UI state
    val onUiEvent: (WidgetConfigEvent) -> Unit = { event ->
        when (event) {
            is WidgetConfigEvent.SelectWidget -> {
                // The config id also becomes the selected tab. The stored widget id is restored
                // only if it is still among the loaded widgetConfigs ids; otherwise the query is
                // cleared. Example: a stored "a" with loaded ids ["b"] gives an empty query.
                val widgetId = event.id
                viewModel.selectedTab.intValue = widgetId
                val current = viewModel.localWidgetConfigs
                val widgetData = current.get(widgetId)
                val dataId = viewModel.widgetConfigs.map { it.id }
                if (widgetData == null || !current.keys.contains(widgetId) || !dataId.contains(widgetData)) {
                    viewModel.searchQuery.value = ""
                } else {
                    viewModel.searchQuery.value = widgetData
                }
            }

            WidgetConfigEvent.Save -> {
                val widgetId = viewModel.selectedTab.intValue
                // Works on a copy of the stored map, so only this config id's entry changes and
                // other ids keep their saved widget.
                val map = viewModel.localWidgetConfigs.toMutableMap()
                map[widgetId] = viewModel.searchQuery.value
                viewModel.widgetConfigDataStore.saveLocalWidgetConfigsData(map)

                // trigger loading
                viewModel.isLoading.value = true

                // Runs in viewModelScope rather than a composition scope, so the check keeps going
                // across recompositions of this screen.
                viewModel.viewModelScope.launch {
                    CheckWorkerStateCoroutine(viewModel, context).invoke(this)
                }
            }
        }
    }


    // Keyed on context, so it runs on first composition and again only if the context changes.
    LaunchedEffect(context) {
        onUiEvent(WidgetConfigEvent.SelectWidget(widgetConfigId))
    }

    // Keyed on both flags, so the condition is checked again whenever either flag changes.
    LaunchedEffect(viewModel.isLoading.value, viewModel.isWorkerRunning.value) {
        if (viewModel.isLoading.value && !viewModel.isWorkerRunning.value) {
            onSetConfig()
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on lifecycleOwner; onDispose removes the observer when the screen leaves or the owner
    // is replaced, so an old owner never keeps it.
    DisposableEffect(lifecycleOwner) {
        val observer = StopObserver(viewModel)

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // UI
    Box(
        modifier = Modifier
            .fillMaxSize()

    ) {
        Column(
            modifier = Modifier
                .background(AppColors.background)
                .fillMaxSize()
                .padding(bottom = Spacing.spacing20),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
            horizontalAlignment = Alignment.Start
        ) {

            titledSection(
                title = "",
                navigationIcon = { SettingsScreen(onCancelConfig) },
                actions = { LabeledButton(stringResource(R.string.save)) { onUiEvent(WidgetConfigEvent.Save) } },
            )

            // Title
            Text(
                stringResource(R.string.circle_config_title),
                Modifier.paddingHorizontal(),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = AppColors.textPrimary
                )
            )


            WidgetPicker(
                widgets  = viewModel.widgetConfigs,
                isSelected = { id -> id == viewModel.searchQuery.value },
                onWidgetClick = { id -> viewModel.searchQuery.value = id },
            )
        }

        // The progress row is drawn after the Column inside the Box, so it appears on top of the
        // content.
        if (viewModel.isWorkerRunning.value) {
            progressRow()
        }
    }
}

@Composable
fun SelectableConfigRow(
    label: String,
    selected: Boolean,
    showDivider: Boolean = true,
    onClick: () -> Unit
) {
    // The divider is drawn above the row, so a caller can pass false for a row that should have
    // none.
    if (showDivider)
        HorizontalDivider(
            Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = AppColors.divider
        )

    // The click handler sits on the outer full-width row, so the padded area responds to taps as
    // well as the text.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.spacing10)
                .padding(horizontal = Spacing.spacing16),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing10),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Space left after the badge and gaps is split 4.5 to 1 between the label and the
            // spacer; with 275dp left, the label gets 225dp and the spacer 50dp, and a longer
            // label is cut to one line with an ellipsis.
            Text(
                label,
                Modifier.weight(4.5f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(Modifier.weight(1f))
            CheckBadge(selected)
        }
    }
}
