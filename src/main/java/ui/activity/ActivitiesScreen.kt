/*
 * Shows the signed-in user's activity feed under a top bar with a back button. On first
 * composition it subscribes the view model to that user's activities. It then passes the state's
 * items and its isInitializedData flag through ActivitiesList to ActivityListContent, which builds
 * the lazy column. Tapping an item routes through ActivityNavigator with the activity's type and
 * its two parameter ids.
 */
package ui.activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.Activity
import app.util.taggedLog
import app.components.BackButton
import app.components.AppTopBar
import app.ui.theme.withTag
import app.helpers.ActivityNavigator
import app.drawingtools.LocalNavigationProvider
import app.components.titledSection
import app.timeline.viewmodel.ActivityScreenViewModel

@Composable
fun ActivitiesScreen(
    onBack: () -> Unit,
    viewModel: ActivityScreenViewModel = hiltViewModel()
) {
    taggedLog("ActivitiesScreen")
    val navController = LocalNavigationProvider.current
    val state by viewModel.userActivities.stateAlias
    // Navigation runs only when the view model reports a network connection; taps made without one
    // are dropped with no feedback.
    val onActivityClick = { activity: Activity ->
        if (viewModel.hasNetworkConnection()) {
            ActivityNavigator(navController).onActivityClick(
                activity.activityType,
                activity.param1Id,
                activity.param2Id
            )
        }
        Unit
    }
    // Keyed on Unit, so the subscription starts once when the screen enters composition rather
    // than on every recomposition. If there is no current user or its uid is null, nothing is
    // subscribed.
    LaunchedEffect(Unit) {
        val user = viewModel.authUseCases.auth.currentUser
        if (user != null) {
            val uid = user.uid
            if (uid != null) {
                viewModel.subscribeActivities(uid)
            }
        }
    }
    titledSection(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.activities),
                navigationIcon = { BackButton(onBack) }
            )
        },
        content = { ActivitiesList(state.items, state.isInitializedData, onActivityClick) }
    )
}

@Composable
fun ActivitiesList(
    activities: List<Activity>,
    showEmptyState: Boolean,
    onActivityClick: (Activity) -> Unit
) {
    taggedLog("ActivitiesList")
    LazyColumn(
        modifier = Modifier.fillMaxSize().withTag("activitiesScreenContent"),
        content = ActivityListContent(
            activities = activities,
            showEmptyState = showEmptyState,
            onActivityClick = onActivityClick
        )
    )
}
