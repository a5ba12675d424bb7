/*
 * Builds the signed-in part of the app's navigation as one nested graph. The graph is reached
 * through the route string in RouteVisibility.PrivateRoutes and opens on the timeline list route.
 * Each destination pairs a NavRoute route string with a content lambda held in an
 * app.compose.navgraph object, so this code only wires routes to screens and keeps no state of its
 * own. Most destinations slide in from the right. The camera tab, video cropper and my-QR-code
 * routes enter from the bottom. The share-photo route uses plain composable with
 * ComposableTransitionNone on enter and ComposableTransitionDefault on exit.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.compose.navgraph.CameraComposables
import app.compose.navgraph.ChallengeNavComposables
import app.compose.navgraph.ComposableLambdas
import app.compose.navgraph.ComposableTransitionDefault
import app.compose.navgraph.ComposableTransitionNone
import app.compose.navgraph.DateLambdas
import app.compose.navgraph.EmptyScreenComposables
import app.compose.navgraph.LatePostChallengeIdArg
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
import app.compose.navgraph.ShareComposables
import app.compose.navgraph.ShareLambdas
import app.compose.navgraph.ShareNavComposables
import app.compose.navgraph.ShareNavGraphSingletons
import app.compose.navgraph.TakingTodayChallengeArg
import app.compose.navgraph.UserEntryComposables
import app.compose.navgraph.UserNavComposables
import app.compose.navgraph.CompositionWrappers
import app.compose.navgraph.MapLambdas
import app.compose.navgraph.ViewModelComposables
import app.compose.navgraph.WhatsUpComposables
import navigation.compose.composableAnimationEnterFromBottom
import navigation.compose.composableAnimationEnterFromRight

/**
 * Declared as a singleton of function type (NavGraphBuilder) -> Unit, so it can be passed wherever
 * a graph-building block of that type is expected or called directly as
 * PrivateGraphBuilder(builder). The object has no fields, so the graph it adds depends only on the
 * builder it is given. Most routes are read through a NavRoute entry's instance property, but
 * several (the QR code, search friend, circle list, target user and challenge timeline routes) are
 * read from the NavRoute entry itself.
 */
object PrivateGraphBuilder : (NavGraphBuilder) -> Unit {
    /**
     * Adds exactly one nested graph to the given builder, and the calls in the builder block
     * register every destination below as a child of that graph. Navigating to the PrivateRoutes
     * route string therefore lands on the timeline list screen, while each child route can still
     * be navigated to by its own route string. Content lambdas and argument builders come from
     * shared objects, so changing what a screen renders or how an argument is typed is done there,
     * not in this function.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // TimelineListViewScreen's route is both the start destination and a registered child
        // below, and it must stay registered because entering the graph opens that destination.
        // Routes that take values declare them with navArgument, and each name must match the
        // placeholder its route template uses for the value to reach the screen's back stack entry
        // under that key. For example, the photo comment route declares "photoId", so a navigation
        // call that fills that placeholder delivers the value as the "photoId" argument. The
        // shared builder objects set each argument's type, nullability and default.
        navGraphBuilder.navigation(
            startDestination = NavRoute.TimelineListViewScreen.instance.route,
            route = RouteVisibility.PrivateRoutes.INSTANCE.visibility,
            builder = {
                composableAnimationEnterFromRight(
                    route = NavRoute.ProfileInitScreen.instance.route,
                    arguments = emptyList(),
                    content = ComposableLambdas.settingsLambda,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.ProfileInitUserNameScreen.instance.route,
                    arguments = emptyList(),
                    content = ComposableLambdas.detailLambda,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.ProfileAccessSettingsScreen.instance.route,
                    arguments = emptyList(),
                    content = ComposableLambdas.listLambda
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.ProfileOnBoardShareQrScreen.instance.route,
                    arguments = emptyList(),
                    content = ComposableLambdas.previewLambda,
                )
                composableAnimationEnterFromBottom(
                    route = NavRoute.CameraTabScreen.instance.route,
                    arguments = listOf(
                        navArgument("isReplyingWhatsUp", ReplyingWhatsUpArg),
                        navArgument("isTakingTodayChallenge", TakingTodayChallengeArg),
                        navArgument("latePostChallengeId", LatePostChallengeIdArg),
                    ),
                    content = ReplyNavGraphSingletons.replyScreenLambda,
                )
                composable(
                    route = NavRoute.SharePhotoScreen.instance.route,
                    enterTransition = ComposableTransitionNone,
                    exitTransition = ComposableTransitionDefault,
                    content = PhotoDetailComposables.photoDetailContent,
                )
                composableAnimationEnterFromBottom(
                    route = NavRoute.VideoCropperScreen.instance.route,
                    arguments = emptyList(),
                    content = PhotoDetailComposables.photoDetailLambda,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.TimelineListViewScreen.instance.route,
                    arguments = emptyList(),
                    content = EmptyScreenComposables.emptyScreenContent,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.FollowingTimelineGridViewScreen.instance.route,
                    arguments = emptyList(),
                    content = ProfileComposables.profileContent,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.PublicTimelineGridViewScreen.instance.route,
                    arguments = emptyList(),
                    content = MapLambdas.mapLambda,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.ActivitiesScreen.instance.route,
                    arguments = emptyList(),
                    content = PhotoLambdas.photoLambda,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.PhotoReactedUsersScreen.instance.route,
                    arguments = listOf(navArgument("photoId", NonNullStringArg)),
                    content = ShareComposables.shareContent,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.FriendListScreen.instance.route,
                    arguments = emptyList(),
                    content = UserEntryComposables.userEntryContent,
                )
                composableAnimationEnterFromBottom(
                    route = NavRoute.QRCodeMyCodeScreen.route,
                    arguments = emptyList(),
                    content = ShareNavGraphSingletons.enterFromBottomLambda,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.QRCodeScannerScreen.route,
                    arguments = emptyList(),
                    content = ShareNavGraphSingletons.enterFromRightLambda,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.SearchFriendScreen.route,
                    arguments = emptyList(),
                    content = ShareNavComposables.shareComposable,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.PhotoCommentScreen.instance.route,
                    arguments = listOf(navArgument("photoId", NullableNullStringArg)),
                    content = PhotoCommentComposables.photoCommentContent,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.MyProfileScreen.instance.route,
                    arguments = emptyList(),
                    content = WhatsUpComposables.whatsUpContent,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.MyProfileSettingScreen.instance.route,
                    arguments = emptyList(),
                    content = ShareLambdas.shareLambda,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.MyProfileTimeLineScreen.instance.route,
                    arguments = emptyList(),
                    content = ProfileTabLambdas.profileTabLambda,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.MyProfileFullCalendarScreen.instance.route,
                    arguments = emptyList(),
                    content = CameraComposables.cameraContent,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.ProfileCalendarDetailByDateScreen.instance.route,
                    arguments = emptyList(),
                    content = DateLambdas.dateLambda,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.MyProfileEditScreen.instance.route,
                    arguments = emptyList(),
                    content = CompositionWrappers.sharePhotoContent,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.MyProfileNotificationsSettingScreen.instance.route,
                    arguments = emptyList(),
                    content = ViewModelComposables.viewModelContent,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.MyProfileBlockedListScreen.instance.route,
                    arguments = emptyList(),
                    content = SearchLambdas.searchLambda,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.CircleListScreen.route,
                    arguments = emptyList(),
                    content = Routes.homeRoute,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.CircleFormScreen.instance.route,
                    arguments = listOf(
                        navArgument("widgetConfigId", NullableEmptyStringArg)
                    ),
                    content = Routes.widgetConfigRoute,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.TargetUserScreen.route,
                    arguments = listOf(
                        navArgument("userId", NullableNullArgSetA),
                        navArgument("entryPoint", NullableNullArgSetB)
                    ),
                    content = UserNavComposables.userNavContent,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.MapScreen.instance.route,
                    arguments = emptyList(),
                    content = ScreenIdComposables.screenIdContent,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.PhotoClusterScreen.instance.route,
                    arguments = emptyList(),
                    content = PhotoClusterComposables.photoClusterContent,
                )
                composableAnimationEnterFromRight(
                    route = NavRoute.ChallengeTimelineScreen.route,
                    arguments = emptyList(),
                    content = ChallengeNavComposables.challengeComposable,
                )
            },
        )
    }

}
