/*
 * Shows the user's own profile screen. It collects the ViewModel's UI state and lays out a titled
 * BaseLayout around ProfileContent. A LaunchedEffect first writes the latest user into the
 * ViewModel state, then listens to the ViewModel's effect stream for the life of the composition.
 * Each ProfileEvent becomes a navigation, a link copy and share, or an analytics call.
 */
package app.photo

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.hilt.navigation.compose.hiltViewModel
import app.tracking.AnalyticsTracker
import app.components.titledSection
import app.drawingtools.NavigationLocals.LocalNavController
import app.friend.viewmodel.ProfileShareViewModel
import app.helpers.ProfileLinks
import app.helpers.createShareIntent
import permissions.viewmodel.getAppContext
import app.layout.BaseLayout
import app.navigation.NavRoute
import app.profile.viewmodel.MyProfileViewModel
import app.util.taggedLog
import com.jalvivio.belrara.R
import java.util.UUID
import kotlinx.coroutines.flow.update

@Composable
fun MyProfileScreenPreview() {
    LaunchedEffect(Unit) {
    }
}

@Composable
fun MyProfileScreen(
    onBack: () -> Unit,
    myProfileVM: MyProfileViewModel,
    uiEffect: () -> MyProfileViewModel.UIEffect,
    profileShareViewModel: ProfileShareViewModel = hiltViewModel()
) {
    taggedLog("MyProfileScreen")
    val navController = LocalNavController.current
    // The by-delegate reads the latest emitted state, so any new state recomposes the screen.
    val uiState by myProfileVM.uiState.collectAsState()
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current


    // This does nothing while uiState has no user; otherwise it copies the profile URL built from
    // the username and confirms with a long toast.
    val onCopyLink: () -> Unit = {
        uiState.user?.let { user ->
            val url = ProfileLinks.profileUrl(username = user.username)
            clipboardManager.setText(AnnotatedString(url))

            Toast.makeText(
                context, context.getText(R.string.copy_link_complete),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    // Keyed on the ViewModel instance, so a new ViewModel restarts this effect. The user update
    // must come before collect, because collect suspends until the effect is cancelled.
    LaunchedEffect(myProfileVM) {
        //★Insert the latest AuthUser
        myProfileVM.getUser2()?.let {
            myProfileVM.state.update { it2 -> it2.copyWithUser(it) }
        }

        myProfileVM.uiEffect.effects.collect {
            when (it) {
                is MyProfileViewModel.ProfileEvent.NavigateProfileSetting -> {

                    val userId = myProfileVM.getUser2()?.id
                    // This navigates only for a non-null, non-empty id, so a missing user leaves
                    // the screen in place.
                    if (!userId.isNullOrEmpty()) {
                        navController.navigate(NavRoute.MyProfileSettingScreen.instance.route)
                    }
                }
                is MyProfileViewModel.ProfileEvent.OpenMyProfileEditScreen -> {
                    navController.navigate(NavRoute.MyProfileEditScreen.instance.route)
                }


                is MyProfileViewModel.ProfileEvent.GotoTimelineMode -> {
                    // This fills both route placeholders; for example, photoId "p1" on the tab
                    // whose pagerIndex is 2 puts "p1" and "2" into the template.
                    val route =
                        NavRoute.MyProfileTimeLineScreen.instance.route.replace("{photoId}",it.photoId)
                            .replace("{tabIndex}", it.tabType.pagerIndex.toString())
                    navController.navigate(route)
                }


                is MyProfileViewModel.ProfileEvent.OpenShareLinkScreen -> {
                     // Sharing first copies the link and shows a toast, then opens a share intent;
                     // the shared URL comes from profileShareViewModel's user, not from uiState,
                     // and a null intent starts nothing.
                     onCopyLink()

                    profileShareViewModel.getUser2()?.let { user ->
                        val url = ProfileLinks.profileUrl(username = user.username)

                        val intent = createShareIntent(profileShareViewModel.getAppContext(), url)
                        if (intent != null) {
                            context.startActivity(intent)
                        }
                    }
                }

                is MyProfileViewModel.ProfileEvent.OpenCalendar -> {
                    AnalyticsTracker.trackEvent("Open calendar")
                    navController.navigate(NavRoute.MyProfileFullCalendarScreen.instance.route)

                }

                MyProfileViewModel.ProfileEvent.OpenMapScreenFromMiniMap -> {
                     // The map route opens only when there is a current user uid.
                     myProfileVM.authUseCases.currentUser?.uid?.let { userId ->

                        //Generate dummy Id to pass
                         val dummyScreenId = UUID.randomUUID().toString()

                        // The random id acts as a key: the user's Data is stored under it before
                        // navigating, so the map screen can look it up by the screenId in its
                        // route.
                        val route = NavRoute.MapScreen.instance.route.replace("{screenId}", dummyScreenId)
                         myProfileVM.mapViewScreenDataShared.store(dummyScreenId, Data(userId = userId))

                         AnalyticsTracker.trackEvent("Open map",
                            screenName = "Profile"
                        )

                        navController.navigate(route)
                    }

                }
            }

        }
    }

    MyProfileScreenPreview()

    BaseLayout(
        titleContent = {
            titledSection(
                title = stringResource(R.string.header_profile),
                backButtonContent = {
                    BackButtonContent(onBack)
                },
                uiEffectContent = {
                    UiEffectContent(uiEffect)
                }
            )
        },
        mainContent = {

            ProfileContent(
                uiState = uiState,
                uiEffect = uiEffect,
            )
        }
    )
}
