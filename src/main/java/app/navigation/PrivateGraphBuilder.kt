package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.compose.destination.composableDestination
import app.compose.destination.composableScreen
import app.compose.navgraph.CameraComposables
import app.compose.navgraph.ChallengeNavComposables
import app.compose.navgraph.ComposableLambdas
import app.compose.navgraph.ComposableTransitionDefault
import app.compose.navgraph.ComposableTransitionNone
import app.compose.navgraph.DateLambdas
import app.compose.navgraph.EmptyScreenComposables
import app.compose.navgraph.LatePostChallengeIdArg
import app.compose.navgraph.MapComposables
import app.compose.navgraph.MyProfileComposables
import app.compose.navgraph.NonNullStringArg
import app.compose.navgraph.NullableEmptyStringArg
import app.compose.navgraph.NullableNullArgSetA
import app.compose.navgraph.NullableNullArgSetB
import app.compose.navgraph.NullableNullStringArg
import app.compose.navgraph.PhotoClusterComposables
import app.compose.navgraph.PhotoCommentComposables
import app.compose.navgraph.PhotoDetailComposables
import app.compose.navgraph.PhotoLambdas
import app.compose.navgraph.ProfileComposables
import app.compose.navgraph.ProfileTabLambdas
import app.compose.navgraph.ReplyNavGraphSingletons
import app.compose.navgraph.ReplyingWhatsUpArg
import app.compose.navgraph.Routes
import app.compose.navgraph.ScreenIdComposables
import app.compose.navgraph.SearchLambdas
import app.compose.navgraph.SectionTitleLambda
import app.compose.navgraph.ShareComposables
import app.compose.navgraph.ShareLambdas
import app.compose.navgraph.ShareNavComposables
import app.compose.navgraph.ShareNavGraphSingletons
import app.compose.navgraph.SharePhotoComposables
import app.compose.navgraph.TakingTodayChallengeArg
import app.compose.navgraph.UserEntryComposables
import app.compose.navgraph.UserNavComposables

/**
 * Function object that registers every private screen as a nested navigation graph on the builder
 * it is given. Because it is a function type, it can be passed anywhere a NavGraphBuilder
 * extension lambda is expected. Calling it twice on the same builder registers the nested route
 * twice.
 */
object PrivateGraphBuilder : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.navigation(
            startDestination = PrivateScreen.TimelineListViewScreen.route,
            route = Graph.PrivateRoutes.visibility,
            builder = {
                composableDestination(
                    route = PrivateScreen.UserRoutes.route,
                    arguments = emptyList(),
                    content = ComposableLambdas.settingsLambda,
                )
                composableDestination(
                    route = PrivateScreen.WelcomeRoute.route,
                    arguments = emptyList(),
                    content = ComposableLambdas.detailLambda,
                )
                composableDestination(
                    route = PrivateScreen.ProfileInitScreen.route,
                    arguments = emptyList(),
                    content = ComposableLambdas.listLambda
                )
                composableDestination(
                    route = PrivateScreen.ProfileTabRoute.route,
                    arguments = emptyList(),
                    content = ComposableLambdas.previewLambda,
                )
                composableScreen(
                    route = PrivateScreen.CameraTabScreen.route,
                    arguments = listOf(
                        navArgument("isReplyingWhatsUp", ReplyingWhatsUpArg),
                        navArgument("isTakingTodayChallenge", TakingTodayChallengeArg),
                        navArgument("latePostChallengeId", LatePostChallengeIdArg),
                    ),
                    content = ReplyNavGraphSingletons.replyScreenLambda,
                )
                composable(
                    route = PrivateScreen.SharePhotoScreen.route,
                    enterTransition = ComposableTransitionNone,
                    exitTransition = ComposableTransitionDefault,
                    content = PhotoDetailComposables.photoDetailContent,
                )
                composableScreen(
                    route = PrivateScreen.VideoCropperScreen.route,
                    arguments = emptyList(),
                    content = PhotoDetailComposables.photoDetailLambda,
                )
                composableDestination(
                    route = PrivateScreen.TimelineListViewScreen.route,
                    arguments = emptyList(),
                    content = EmptyScreenComposables.emptyScreenContent,
                )
                composableDestination(
                    route = PrivateScreen.FollowingTimelineGridViewScreen.route,
                    arguments = emptyList(),
                    content = ProfileComposables.profileContent,
                )
                composableDestination(
                    route = PrivateScreen.PublicTimelineGridViewScreen.route,
                    arguments = emptyList(),
                    content = SectionTitleLambda.listLambda,
                )
                composableDestination(
                    route = PrivateScreen.ActivitiesScreen.route,
                    arguments = emptyList(),
                    content = PhotoLambdas.photoLambda,
                )
                composableDestination(
                    route = PrivateScreen.PhotoReactedUsersScreen.route,
                    arguments = listOf(navArgument("photoId", NonNullStringArg)),
                    content = ShareComposables.shareContent,
                )
                composableDestination(
                    route = PrivateScreen.FriendListScreen.route,
                    arguments = emptyList(),
                    content = UserEntryComposables.userEntryContent,
                )
                composableScreen(
                    route = PrivateScreen.QRCodeMyCodeScreen.route,
                    arguments = emptyList(),
                    content = ShareNavGraphSingletons.enterFromBottomLambda,
                )
                composableDestination(
                    route = PrivateScreen.QRCodeScannerScreen.route,
                    arguments = emptyList(),
                    content = ShareNavGraphSingletons.enterFromRightLambda,
                )
                composableDestination(
                    route = PrivateScreen.SearchFriendScreen.route,
                    arguments = emptyList(),
                    content = ShareNavComposables.shareComposable,
                )
                composableDestination(
                    route = PrivateScreen.PhotoCommentScreen.route,
                    arguments = listOf(navArgument("photoId", NullableNullStringArg)),
                    content = PhotoCommentComposables.photoCommentContent,
                )
                composableDestination(
                    route = PrivateScreen.MyProfileScreen.route,
                    arguments = emptyList(),
                    content = MyProfileComposables.myProfileContent,
                )
                composableDestination(
                    route = PrivateScreen.MyProfileSettingScreen.route,
                    arguments = emptyList(),
                    content = ShareLambdas.shareLambda,
                )
                composableDestination(
                    route = PrivateScreen.MyProfileTimeLineScreen.route,
                    arguments = emptyList(),
                    content = ProfileTabLambdas.profileTabLambda,
                )
                composableDestination(
                    route = PrivateScreen.MyProfileFullCalendarScreen.route,
                    arguments = emptyList(),
                    content = CameraComposables.cameraContent,
                )
                composableDestination(
                    route = PrivateScreen.ProfileCalendarDetailByDateScreen.route,
                    arguments = emptyList(),
                    content = DateLambdas.dateLambda,
                )
                composableDestination(
                    route = PrivateScreen.MyProfileEditScreen.route,
                    arguments = emptyList(),
                    content = SharePhotoComposables.sharePhotoContent,
                )
                composableDestination(
                    route = PrivateScreen.MyProfileNotificationsSettingScreen.route,
                    arguments = emptyList(),
                    content = ScreenIdComposables.screenIdContent,
                )
                composableDestination(
                    route = PrivateScreen.MyProfileBlockedListScreen.route,
                    arguments = emptyList(),
                    content = SearchLambdas.searchLambda,
                )
                composableDestination(
                    route = PrivateScreen.CircleListScreen.route,
                    arguments = emptyList(),
                    content = Routes.homeRoute,
                )
                composableDestination(
                    route = PrivateScreen.CircleFormScreen.route,
                    arguments = listOf(
                        navArgument("widgetConfigId", NullableEmptyStringArg)
                    ),
                    content = Routes.widgetConfigRoute,
                )
                composableDestination(
                    route = PrivateScreen.TargetUserScreen.route,
                    arguments = listOf(
                        navArgument("userId", NullableNullArgSetA),
                        navArgument("entryPoint", NullableNullArgSetB)
                    ),
                    content = UserNavComposables.userNavContent,
                )
                composableDestination(
                    route = PrivateScreen.MapScreen.route,
                    arguments = emptyList(),
                    content = MapComposables.mapContent,
                )
                composableDestination(
                    route = PrivateScreen.PhotoClusterScreen.route,
                    arguments = emptyList(),
                    content = PhotoClusterComposables.photoClusterContent,
                )
                composableDestination(
                    route = PrivateScreen.ChallengeTimelineScreen.route,
                    arguments = emptyList(),
                    content = ChallengeNavComposables.challengeComposable,
                )
            },
        )
    }

}
