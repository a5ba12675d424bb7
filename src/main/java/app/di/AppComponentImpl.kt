/*
 * Builds the view models this component hands out, each registered under its class name and
 * assembled from dependencies held by one WidgetComponent. getHiltViewModelMap pairs each
 * class-name string with one of the 72 SwitchingProvider fields, and LazyClassKeyMap lets callers
 * look those entries up by Class. A call to get() on a provider switches on its id and pulls the
 * constructor arguments from WidgetComponent provider fields, WidgetComponent static helpers or
 * the companion's provideAuthRepository. It then constructs a new view model and, for most ids,
 * sets appContext, appState and commonShareDataStore, either through a companion inject helper or
 * inline. Every provider field is created with the same singletonComponent as its widgetComponent,
 * so both routes read one shared WidgetComponent.
 */
package app.di

import ads.reward.RewardedAdViewModel
import app.auth.AuthSession
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import app.location.PhotoClusterViewModel
import dagger.internal.MapBuilder
import permissions.viewmodel.PermissionsViewModel
import app.profile.viewmodel.CalendarDetailViewModel
import app.profile.viewmodel.MyProfileCalendarDetailByDateViewModel
import app.profile.viewmodel.MyProfileCalendarTabViewModel
import app.profile.viewmodel.MyProfileEditViewModel
import app.profile.viewmodel.MyProfileSettingViewModel
import app.profile.viewmodel.MyProfileTimeLineBaseViewModel
import app.profile.viewmodel.MyProfileViewModel
import app.profile.viewmodel.ProfileInitViewModel
import app.profile.viewmodel.ProfileNotificationSettingViewModel
import app.profile.viewmodel.ProfilePhotoVideoViewModel
import app.profile.viewmodel.ProfileRealViewModel
import dagger.internal.Provider
import sharephoto.SharePhotoScreenViewModel
import sheet.ActionSheetViewModel
import sheet.BottomSheetViewModel
import app.timeline.viewmodel.ActivityScreenViewModel
import app.timeline.viewmodel.BasePhotoActionViewModel
import app.timeline.viewmodel.BaseTimelineViewModel
import app.timeline.viewmodel.BaseTimelineViewModelFactory
import app.timeline.viewmodel.BaseViewModel
import app.timeline.viewmodel.ChallengeFollowingTimelineViewModel
import app.timeline.viewmodel.ChallengeViewModel
import app.timeline.viewmodel.CommentReportViewModel
import app.timeline.viewmodel.CommentReportViewModelFactory
import app.timeline.viewmodel.DailyChallengesScheduleViewModel
import app.timeline.viewmodel.ChallengeTimelineLayoutViewModel
import app.timeline.viewmodel.FollowingTimelineViewModel
import app.timeline.viewmodel.PastChallengesViewModel
import app.timeline.viewmodel.PhotoCommentViewModel
import app.timeline.viewmodel.LansaVikViewModel
import app.timeline.viewmodel.PublicTimelineViewModel
import app.timeline.viewmodel.TimelineListLayoutViewModel
import app.timeline.viewmodel.TimelineViewModelFactory
import app.timeline.viewmodel.TodayChallengeViewModel
import app.timeline.viewmodel.UserReactionViewModel
import app.timeline.viewmodel.UserReportViewModelFactory
import app.timeline.viewmodel.VideoViewModel
import app.timeline.viewmodel.WelcomeViewModel

/**
 * Takes the shared WidgetComponent and an optional SavedStateHandle and stores both. Construction
 * only creates the provider fields. The map is built when getHiltViewModelMap is called, and every
 * view model is built later, inside SwitchingProvider.get(), when a caller asks for it.
 */
class AppComponentImpl(
    val singletonComponent: WidgetComponent,
    val savedStateHandle: SavedStateHandle?
) : ViewComponentBase() {

    /**
     * Each field only records the component, this instance and an id, so creating the component
     * allocates 72 small provider objects and no view models. Passing `this` from a property
     * initializer works because SwitchingProvider stores the reference and reads it only inside
     * get(), which runs when a view model is requested. The id must have a branch in get(), and
     * the field must be paired with the intended class name in getHiltViewModelMap. Example:
     * provider6 carries id 6, which constructs CameraViewModel, and that field is put under
     * "app.camera.viewmodel.CameraViewModel".
     */
    val provider0: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 0)
    /**
     * Id 1 builds ActivityScreenViewModel. Its field setup runs through
     * injectActivityScreenViewModel in the companion.
     */
    val provider1: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 1)
    val provider2: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 2)
    val provider3: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 3)
    val provider4: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 4)
    val provider5: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 5)
    val provider6: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 6)
    val provider7: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 7)
    val provider8: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 8)
    val provider9: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 9)
    val provider10: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 10)
    val provider11: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 11)
    val provider12: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 12)
    val provider13: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 13)
    val provider14: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 14)
    val provider15: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 15)
    val provider16: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 16)
    val provider17: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 17)
    val provider18: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 18)
    val provider19: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 19)
    val provider20: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 20)
    val provider21: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 21)
    val provider22: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 22)
    val provider23: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 23)
    val provider24: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 24)
    val provider25: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 25)
    val provider26: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 26)
    val provider27: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 27)
    val provider28: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 28)
    val provider29: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 29)
    val provider30: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 30)
    val provider31: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 31)
    val provider32: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 32)
    val provider33: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 33)
    val provider34: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 34)
    val provider35: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 35)
    val provider36: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 36)
    /**
     * Ids continue one per field in declaration order, so the field name, the number passed here
     * and the map key all line up. Example: provider37 carries id 37, and the map stores it under
     * "drawing.WidgetViewModel".
     */
    val provider37: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 37)
    val provider38: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 38)
    val provider39: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 39)
    val provider40: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 40)
    val provider41: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 41)
    val provider42: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 42)
    val provider43: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 43)
    val provider44: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 44)
    val provider45: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 45)
    val provider46: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 46)
    val provider47: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 47)
    val provider48: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 48)
    val provider49: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 49)
    val provider50: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 50)
    val provider51: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 51)
    val provider52: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 52)
    val provider53: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 53)
    val provider54: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 54)
    val provider55: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 55)
    val provider56: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 56)
    val provider57: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 57)
    val provider58: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 58)
    val provider59: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 59)
    val provider60: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 60)
    val provider61: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 61)
    val provider62: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 62)
    val provider63: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 63)
    val provider64: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 64)
    val provider65: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 65)
    val provider66: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 66)
    val provider67: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 67)
    val provider68: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 68)
    val provider69: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 69)
    val provider70: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 70)
    /**
     * This is the highest id. The when in get() has a branch for each value from 0 through 71, and
     * any other id reaches the else branch and throws AssertionError carrying that id.
     */
    val provider71: SwitchingProvider<ViewModel> = SwitchingProvider(singletonComponent, this, 71)

    /**
     * Returns an empty map on every call, so no class name resolves to an assisted factory through
     * this component. All view models here come from getHiltViewModelMap.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /**
     * Creates a fresh builder and map on each call, but the values are the same provider fields
     * every time. Two calls therefore return different map objects whose entries point at
     * identical providers. The providers themselves create a new view model on each get(), so the
     * map never holds view model instances.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
        val capacity = 71
        // Keys are strings rather than Class objects. That is why classes such as
        // app.camera.viewmodel.CameraViewModel and circle.viewmodel.CircleListViewModel can be
        // named here without being imported by this file.
        val builder = MapBuilder.newMapBuilder<String, javax.inject.Provider<ViewModel>>(capacity)
        // Keys are the view-model class names that Hilt's factory looks up; each key is tied to one provider number, so
        // reordering these lines is harmless but pairing a key with a different provider changes
        // what that key resolves to.
        builder.put("sheet.ActionSheetViewModel", provider0)
        builder.put("app.timeline.viewmodel.ActivityScreenViewModel", provider1)
        builder.put("permissions.viewmodel.PermissionsViewModel", provider2)
        builder.put("app.timeline.viewmodel.BasePhotoActionViewModel", provider3)
        // The key names BaseTimelineViewModel, while provider4 builds the instance through
        // BaseTimelineViewModelFactory. The key follows the class that callers request, not the
        // factory used to create it.
        builder.put("app.timeline.viewmodel.BaseTimelineViewModel", provider4)
        builder.put("sheet.BottomSheetViewModel", provider5)
        // CameraViewModel is not imported; its constructor and helper use its fully qualified name
        // instead. The string here must spell that same package and class, because nothing checks
        // the key against a real class when this code compiles.
        builder.put("app.camera.viewmodel.CameraViewModel", provider6)
        builder.put("app.timeline.viewmodel.ChallengeFollowingTimelineViewModel", provider7)
        builder.put("app.timeline.viewmodel.ChallengeViewModel", provider8)
        builder.put("app.timeline.viewmodel.ChallengeTimelineLayoutViewModel", provider9)
        builder.put("circle.viewmodel.CircleListViewModel", provider10)
        // This CommentReportViewModel key resolves to provider11, which gets its instance from
        // CommentReportViewModelFactory and not from a constructor.
        builder.put("app.timeline.viewmodel.CommentReportViewModel", provider11)
        builder.put("app.timeline.viewmodel.DailyChallengesScheduleViewModel", provider12)
        builder.put("app.timeline.viewmodel.FollowingTimelineViewModel", provider13)
        builder.put("app.friend.viewmodel.FriendsTabsViewModel", provider14)
        builder.put("app.friend.viewmodel.FriendItemViewModel", provider15)
        builder.put("friendsearch.FriendSearchContactViewModel", provider16)
        builder.put("photo.comment.CommentInputViewModel", provider17)
        builder.put("app.location.LocationViewModel", provider18)
        builder.put("app.location.MapViewScreenViewModel", provider19)
        builder.put("app.profile.viewmodel.MyProfileCalendarDetailByDateViewModel", provider20)
        builder.put("app.profile.viewmodel.CalendarDetailViewModel", provider21)
        builder.put("app.profile.viewmodel.MyProfileCalendarTabViewModel", provider22)
        builder.put("app.profile.viewmodel.MyProfileEditViewModel", provider23)
        builder.put("app.profile.viewmodel.ProfilePhotoVideoViewModel", provider24)
        builder.put("app.profile.viewmodel.ProfileRealViewModel", provider25)
        builder.put("app.profile.viewmodel.MyProfileSettingViewModel", provider26)
        builder.put("app.profile.viewmodel.MyProfileTimeLineBaseViewModel", provider27)
        builder.put("app.profile.viewmodel.MyProfileViewModel", provider28)
        builder.put("effects.OneTimeLaunchedViewModel", provider29)
        builder.put("app.timeline.viewmodel.PastChallengesViewModel", provider30)
        builder.put("app.login.PhoneLoginViewModel", provider31)
        builder.put("app.location.PhotoClusterViewModel", provider32)
        builder.put("app.timeline.viewmodel.PhotoCommentViewModel", provider33)
        builder.put("app.timeline.photoreactedusers.PhotoReactedUsersViewModel", provider34)
        builder.put("app.timeline.viewmodel.LansaVikViewModel", provider35)
        // BaseViewModel in the timeline package maps to provider36, which passes only the friends
        // observer to the constructor.
        builder.put("app.timeline.viewmodel.BaseViewModel", provider36)
        // drawing.WidgetViewModel and drawing.UserViewModel (provider37 and provider48) are the
        // two keys whose branches create a drawing view and write a log line. Neither branch sets
        // the shared fields.
        builder.put("drawing.WidgetViewModel", provider37)
        builder.put("permissions.viewmodel.PrivateViewModel", provider38)
        builder.put("app.profile.viewmodel.ProfileInitViewModel", provider39)
        builder.put("app.profile.viewmodel.ProfileNotificationSettingViewModel", provider40)
        builder.put("app.friend.viewmodel.ProfileShareViewModel", provider41)
        builder.put("app.timeline.viewmodel.PublicTimelineViewModel", provider42)
        builder.put("app.friend.viewmodel.QRCodeScannerViewModel", provider43)
        builder.put("app.friend.viewmodel.QRCodeViewModel", provider44)
        builder.put("ads.reward.RewardedAdViewModel", provider45)
        builder.put("permissions.viewmodel.RootViewModel", provider46)
        builder.put("friendsearch.SearchFriendViewModel", provider47)
        builder.put("drawing.UserViewModel", provider48)
        builder.put("sharephoto.SharePhotoViewModel", provider49)
        builder.put("sharephoto.SharePhotoScreenViewModel", provider50)
        builder.put("circle.viewmodel.TargetCustomizeWidgetViewModel", provider51)
        builder.put("app.targetuser.TargetUserPhotoVideoViewModel", provider52)
        builder.put("app.targetuser.TargetUserRealViewModel", provider53)
        builder.put("app.targetuser.TargetUserTimeLineBaseViewModel", provider54)
        builder.put("app.targetuser.TargetUserViewModel", provider55)
        builder.put("app.timeline.viewmodel.TimelineListLayoutViewModel", provider56)
        builder.put("app.timeline.viewmodel.TodayChallengeViewModel", provider57)
        builder.put("app.friend.viewmodel.UserBlockedViewModel", provider58)
        builder.put("app.friend.viewmodel.FollowersViewModel", provider59)
        builder.put("app.friend.viewmodel.FollowingViewModel", provider60)
        builder.put("app.friend.viewmodel.FriendsViewModel", provider61)
        builder.put("app.timeline.viewmodel.UserReactionViewModel", provider62)
        // The key is ReportViewModel, but provider63 obtains its instance from
        // UserReportViewModelFactory.provideUserReportViewModel. Renaming either side needs the
        // other kept in step.
        builder.put("app.timeline.viewmodel.ReportViewModel", provider63)
        builder.put("app.login.VerifyViewModel", provider64)
        builder.put("app.camera.viewmodel.VideoCropperViewModel", provider65)
        builder.put("app.timeline.viewmodel.VideoViewModel", provider66)
        builder.put("app.timeline.viewmodel.WelcomeViewModel", provider67)
        builder.put("whatsup.viewmodel.WhatsUpFromMeViewModel", provider68)
        builder.put("whatsup.viewmodel.WhatsUpToMeViewModel", provider69)
        builder.put("app.widgetconfig.WidgetConfigViewModel", provider70)
        // This is the last of 72 entries, provider0 through provider71, each used exactly once.
        builder.put("app.viewmodel.DailyChallengeViewModel", provider71)
        // build() turns the collected entries into a plain map. LazyClassKeyMap.of then wraps it
        // so callers can query by Class while the stored keys stay as class-name strings.
        val map = builder.build()
        return LazyClassKeyMap.of(map)
    }

    /** Builds the binding numbered [id]; any other number is an error. */
    class SwitchingProvider<T>(
        val widgetComponent: WidgetComponent,
        val appComponent: AppComponentImpl,
        val id: Int
    ) : Provider<T> {

        /**
         * Every branch casts its concrete view model to T, and the compiler cannot check those
         * casts. Each field declares T as ViewModel, so the cast holds only while every branch
         * builds a ViewModel subclass. Each call constructs a new object. The else branch after id
         * 71 throws AssertionError(id), and that happens only when get() is called, not when a
         * provider with a bad id is created.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T =
            when (id) {
                // Id 0 takes no dependencies, and no field assignments follow it. The caller
                // receives a bare ActionSheetViewModel, new on each call.
                0 -> ActionSheetViewModel() as T
                // Most branches from here up to id 40 hand field setup to companion inject
                // helpers. From id 41 on, apart from ids 46, 48, 70 and 71, the same three
                // assignments are written inline. Either way they run after the constructor
                // returns, so any init-block code in the view model runs before appContext,
                // appState and commonShareDataStore are set.
                1 -> {
                    // profileServiceProvider supplies the first constructor argument.
                    // provideAuthRepository then builds a new AuthSession that belongs to this
                    // view model alone.
                    val arg0 = widgetComponent.profileServiceProvider.get()
                    val arg1 = provideAuthRepository(appComponent)
                    val instance = ActivityScreenViewModel(arg0, arg1)
                    appComponent.injectActivityScreenViewModel(instance)
                    instance as T
                }
                // Id 2 passes the value of whatsUpRepositoryProvider straight into the constructor
                // and sets no fields afterwards.
                2 -> PermissionsViewModel(widgetComponent.whatsUpRepositoryProvider.get()) as T
                // The factory receives its arguments positionally; keep this order in line with
                // BasePhotoActionViewModel's constructor parameters.
                3 -> {
                    // Unlike the timeline branches, this one takes no AuthSession and no report
                    // use cases. It receives only the photo, user-action, user-status and
                    // daily-challenge provider values, in that order.
                    val instance = BasePhotoActionViewModel(
                        widgetComponent.photoUseCasesProvider.get(),
                        widgetComponent.userActionsProvider.get(),
                        widgetComponent.userStatusProvider.get(),
                        widgetComponent.dailyChallengesUseCaseProvider.get()
                    )
                    // injectBasePhotoActionViewModel is declared internal in the companion. It
                    // sets the same three fields as the public helpers.
                    appComponent.injectBasePhotoActionViewModel(instance)
                    instance as T
                }
                // Values are fetched in one order and passed in another. The factory receives the
                // AuthSession (arg3), daily challenges, the friends observer, user status
                // (mapViewScreenDataShared), photo use cases (arg0), report use cases (arg4) and
                // user actions (arg1). This seven-slot order recurs in ids 7, 13, 20 to 22, 24,
                // 25, 27 and 52 to 54, so a change to one of these signatures usually means
                // checking the others.
                4 -> {
                    val arg0 = widgetComponent.photoUseCasesProvider.get()
                    val arg1 = widgetComponent.userActionsProvider.get()
                    // The local name mapViewScreenDataShared holds the value of
                    // userStatusProvider. When tracing a dependency in this file, go by the
                    // provider on the right, not by the local name.
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()
                    val arg3 = provideAuthRepository(appComponent)
                    // Report use cases come from a static WidgetComponent method called with the
                    // component, rather than from a provider field read with get().
                    val arg4 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()

                    val instance = BaseTimelineViewModelFactory.provideBaseTimelineViewModel(
                        arg3,
                        widgetComponent.dailyChallengesUseCaseProvider.get(),
                        userFriendsObserver,
                        mapViewScreenDataShared, arg0,
                        arg4, arg1
                    )
                    // The factory's return value is passed to injectBaseTimelineViewModel. That
                    // only compiles if the value is accepted as a BaseTimelineViewModel.
                    appComponent.injectBaseTimelineViewModel(instance)
                    instance as T
                }
                // Id 5 behaves like id 0: it uses the no-argument constructor and sets no fields.
                5 -> BottomSheetViewModel() as T
                // The application context comes from the component's applicationModule.
                // checkNotNullFromProvides throws when the context is null, so the `!!` below is
                // only reached with a non-null context.
                6 -> {
                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(widgetComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    // CameraViewModel takes the value of dailyChallengesObserverProvider, whereas
                    // the timeline branches read dailyChallengesUseCaseProvider. The two are
                    // different providers and cannot be swapped.
                    val dailyChallengesObserver = widgetComponent.dailyChallengesObserverProvider.get()
                    val cameraViewModel = app.camera.viewmodel.CameraViewModel(
                        ctx!!, dailyChallengesObserver
                    )
                    appComponent.injectCameraViewModel(cameraViewModel)
                    cameraViewModel as T
                }
                // ChallengeFollowingTimelineViewModel is constructed directly, but with the same
                // seven-slot argument order as the factory call in id 4. The AuthSession comes
                // first and the user-actions holder comes last.
                7 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    // Friends observer, user actions and user status are fetched here. Daily
                    // challenges are read inline inside the constructor call, so that provider is
                    // queried last.
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()

                    val instance = ChallengeFollowingTimelineViewModel(
                        arg0, widgetComponent.dailyChallengesUseCaseProvider.get(),
                        userFriendsObserver,
                        mapViewScreenDataShared,
                        arg1, arg2, userActionsDataHolder
                    )
                    // Called only from this branch. It sets the three shared fields on the new
                    // timeline view model.
                    appComponent.injectChallengeFollowingTimelineViewModel(instance)
                    instance as T
                }
                // Id 8 takes eight arguments: the timeline order with userBlockedObserver inserted
                // third, right after the daily-challenge provider value. Id 42 builds
                // PublicTimelineViewModel with the same eight-slot order.
                8 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()
                    val userBlockedObserver = widgetComponent.userBlockedObserverProvider.get()

                    // The view model comes from TimelineViewModelFactory, yet the result is passed
                    // to injectChallengeViewModel. The factory's return value must therefore be
                    // accepted as a ChallengeViewModel for this branch to compile.
                    val viewModel = TimelineViewModelFactory.provideTimelineViewModel(
                        arg0,
                        widgetComponent.dailyChallengesUseCaseProvider.get(),
                        userBlockedObserver,
                        userFriendsObserver,
                        mapViewScreenDataShared,
                        arg1,
                        arg2,
                        userActionsDataHolder
                    )
                    appComponent.injectChallengeViewModel(viewModel)
                    viewModel as T
                }
                // The dependencies are notification-oriented: notificationUseCaseProvider, then
                // the static notification-register use cases. The daily-challenge argument comes
                // from the static provideDailyChallengesUseCase, not from
                // dailyChallengesUseCaseProvider.
                9 -> {
                    val instance = ChallengeTimelineLayoutViewModel(
                        widgetComponent.notificationUseCaseProvider.get(),
                        WidgetComponent.provideNotificationRegisterUseCases(widgetComponent),
                        WidgetComponent.provideDailyChallengesUseCase(widgetComponent)
                    )
                    // The helper for this view model is named injectEventHandler. It is typed to
                    // ChallengeTimelineLayoutViewModel and sets the usual three fields.
                    appComponent.injectEventHandler(instance)
                    instance as T
                }
                // The constructor order is circle use cases, AuthSession, then the value of
                // circlesObserverProvider, which is read inline inside the call.
                10 -> {
                    val arg0 = widgetComponent.circleUseCasesProvider.get()
                    val arg1 = provideAuthRepository(appComponent)
                    val instance = circle.viewmodel.CircleListViewModel(
                        arg0, arg1, widgetComponent.circlesObserverProvider.get()
                    )
                    appComponent.injectCircleListViewModel(instance)
                    instance as T
                }
                // Built by CommentReportViewModelFactory from photo use cases alone. The map key
                // for id 11 is CommentReportViewModel, which matches the type accepted by
                // injectCommentReportViewModel.
                11 -> {
                    val photoUseCases = widgetComponent.photoUseCasesProvider.get()
                    val instance = CommentReportViewModelFactory.provideCommentReportViewModel(photoUseCases)
                    appComponent.injectCommentReportViewModel(instance)
                    instance as T
                }
                // Only the static daily-challenge use case is needed here, the same source as in
                // id 9.
                12 -> {
                    val dailyChallengesUseCase = WidgetComponent.provideDailyChallengesUseCase(widgetComponent)
                    val viewModel = DailyChallengesScheduleViewModel(dailyChallengesUseCase)
                    appComponent.injectDailyChallengesScheduleViewModel(viewModel)
                    viewModel as T
                }
                // The seven values are the same as in id 7, but the daily-challenge value is
                // fetched up front into pastChallengeDataHolder instead of inline. The constructor
                // sees only positions, so the fetch order of these get() calls does not change
                // which argument lands where.
                13 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()
                    val pastChallengeDataHolder = widgetComponent.dailyChallengesUseCaseProvider.get()

                    val instance = FollowingTimelineViewModel(
                        arg0, pastChallengeDataHolder,
                        userFriendsObserver,
                        mapViewScreenDataShared,
                        arg1,
                        arg2,
                        userActionsDataHolder
                    )
                    appComponent.injectFollowingTimelineViewModel(instance)
                    instance as T
                }
                // Friend tabs take the friends observer first. Next come
                // circleFollowsUseCaseProvider's value as userFollowingObserver and
                // circleMembersUseCaseProvider's value as userFollowersObserver. The blocked-users
                // observer and the static friend use cases close the list.
                14 -> {
                    val arg0 = widgetComponent.userFriendsObserverProvider.get()
                    val userFollowingObserver = widgetComponent.circleFollowsUseCaseProvider.get()
                    val userFollowersObserver = widgetComponent.circleMembersUseCaseProvider.get()
                    val userBlockedObserver = widgetComponent.userBlockedObserverProvider.get()
                    val arg4 = WidgetComponent.provideFriendUseCases(widgetComponent)

                    val viewModel = app.friend.viewmodel.FriendsTabsViewModel(
                        arg0, userFollowingObserver,
                        userFollowersObserver,
                        userBlockedObserver,
                        arg4
                    )
                    appComponent.injectFriendsTabsViewModel(viewModel)
                    viewModel as T
                }
                // This branch uses the same four observers as id 14, in the same relative order.
                // Here the static friend use cases come first and an AuthSession second, so the
                // observers occupy positions three to six.
                15 -> {
                    val arg0 = WidgetComponent.provideFriendUseCases(widgetComponent)
                    val authRepository = provideAuthRepository(appComponent)
                    val arg2 = widgetComponent.userFriendsObserverProvider.get()
                    val userFollowingObserver = widgetComponent.circleFollowsUseCaseProvider.get()
                    val userFollowersObserver = widgetComponent.circleMembersUseCaseProvider.get()
                    val userBlockedObserver = widgetComponent.userBlockedObserverProvider.get()

                    val viewModel = app.friend.viewmodel.FriendItemViewModel(
                        arg0,
                        authRepository,
                        arg2,
                        userFollowingObserver,
                        userFollowersObserver,
                        userBlockedObserver
                    )
                    appComponent.injectFriendItemViewModel(viewModel)
                    viewModel as T
                }
                // Seven arguments: the four observers of id 14, followed by profile, friend and
                // report use cases. Each of those three comes from a static WidgetComponent
                // method.
                16 -> {
                    val arg0 = widgetComponent.userFriendsObserverProvider.get()
                    val userFollowingObserver = widgetComponent.circleFollowsUseCaseProvider.get()
                    val userFollowersObserver = widgetComponent.circleMembersUseCaseProvider.get()
                    val userBlockedObserver = widgetComponent.userBlockedObserverProvider.get()
                    val arg4 = WidgetComponent.provideProfileUseCases(widgetComponent)
                    val arg5 = WidgetComponent.provideFriendUseCases(widgetComponent)
                    val arg6 = WidgetComponent.provideReportUseCases(widgetComponent)

                    val viewModel = friendsearch.FriendSearchContactViewModel(
                        arg0,
                        userFollowingObserver,
                        userFollowersObserver,
                        userBlockedObserver,
                        arg4,
                        arg5,
                        arg6
                    )
                    appComponent.injectFriendSearchContactViewModel(viewModel)
                    viewModel as T
                }
                // There are no constructor arguments. All wiring comes from the three fields set
                // afterwards by injectCommentInputViewModel.
                17 -> {
                    val instance = photo.comment.CommentInputViewModel()
                    appComponent.injectCommentInputViewModel(instance)
                    instance as T
                }
                // LocationViewModel is built the same way as id 17: an empty constructor plus the
                // helper's field setup.
                18 -> {
                    val instance = app.location.LocationViewModel()
                    appComponent.injectLocationViewModel(instance)
                    instance as T
                }
                // provideMessageRepository is the companion extension that wraps
                // activitiesUseCaseProvider's value in a new MapUseCases. Each
                // MapViewScreenViewModel therefore gets its own wrapper, built on the spot.
                19 -> {
                    val arg0 = widgetComponent.userStatusProvider.get()
                    val arg1 = provideAuthRepository(appComponent)
                    val arg2 = appComponent.provideMessageRepository()

                    val viewModel = app.location.MapViewScreenViewModel(
                        arg0, arg1, arg2
                    )
                    appComponent.injectMapViewScreenViewModel(viewModel)
                    viewModel as T
                }
                // The calendar-detail-by-date view model uses the seven-slot timeline order. The
                // daily-challenge value is read inline, in second place.
                20 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()

                    val viewModel = MyProfileCalendarDetailByDateViewModel(
                        arg0,
                        widgetComponent.dailyChallengesUseCaseProvider.get(),
                        userFriendsObserver,
                        mapViewScreenDataShared,
                        arg1, arg2,
                        userActionsDataHolder
                    )
                    appComponent.injectMyProfileCalendarDetailByDateViewModel(viewModel)
                    viewModel as T
                }
                // CalendarDetailViewModel takes the same seven values as id 20. The
                // daily-challenge value is pre-fetched into pastChallengeDataHolder and still
                // passed second.
                21 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()
                    val pastChallengeDataHolder = widgetComponent.dailyChallengesUseCaseProvider.get()

                    val viewModel = CalendarDetailViewModel(
                        arg0, pastChallengeDataHolder,
                        userFriendsObserver, mapViewScreenDataShared, arg1, arg2, userActionsDataHolder
                    )
                    appComponent.injectCalendarDetailViewModel(viewModel)
                    viewModel as T
                }
                // Another seven-slot timeline constructor. A change to the shared order would have
                // to be repeated here, in ids 20 and 21, and in the other branches listed at id 4.
                22 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()
                    val pastChallengeDataHolder = widgetComponent.dailyChallengesUseCaseProvider.get()

                    val viewModel = MyProfileCalendarTabViewModel(
                        arg0, pastChallengeDataHolder, userFriendsObserver, mapViewScreenDataShared, arg1, arg2, userActionsDataHolder
                    )
                    appComponent.injectMyProfileCalendarTabViewModel(viewModel)
                    viewModel as T
                }
                // Id 23 needs only the static profile use cases. Its helper supplies the context
                // and shared state.
                23 -> {
                    val profileUseCase = WidgetComponent.provideProfileUseCases(widgetComponent)
                    val viewModel = MyProfileEditViewModel(profileUseCase)
                    appComponent.injectMyProfileEditViewModel(viewModel)
                    viewModel as T
                }
                // ProfilePhotoVideoViewModel uses the seven-slot timeline order: AuthSession,
                // daily challenges, friends, user status, photo, report, user actions.
                24 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()
                    val pastChallengeDataHolder = widgetComponent.dailyChallengesUseCaseProvider.get()

                    val viewModel = ProfilePhotoVideoViewModel(
                        arg0, pastChallengeDataHolder, userFriendsObserver, mapViewScreenDataShared, arg1, arg2, userActionsDataHolder
                    )
                    appComponent.injectProfilePhotoVideoViewModel(viewModel)
                    viewModel as T
                }
                // ProfileRealViewModel uses the same seven values in the same order as id 24.
                25 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()
                    val pastChallengeDataHolder = widgetComponent.dailyChallengesUseCaseProvider.get()

                    val viewModel = ProfileRealViewModel(
                        arg0, pastChallengeDataHolder, userFriendsObserver, mapViewScreenDataShared,
                        arg1, arg2, userActionsDataHolder
                    )
                    appComponent.injectProfileRealViewModel(viewModel)
                    viewModel as T
                }
                // Five arguments: widget data store, profile use cases, the static
                // notification-register use cases under the local name userUseCases, an
                // AuthSession and the application context. injectMyProfileSettingViewModel also
                // sets the context as appContext, so this view model receives it by two routes.
                26 -> {
                    val widgetDataStore = widgetComponent.widgetDataStoreProvider.get()
                    val profileUseCases = WidgetComponent.provideProfileUseCases(widgetComponent)
                    val userUseCases = WidgetComponent.provideNotificationRegisterUseCases(widgetComponent)
                    val authRepository = provideAuthRepository(appComponent)
                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(widgetComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)

                    val viewModel = MyProfileSettingViewModel(
                        widgetDataStore,
                        profileUseCases,
                        userUseCases, authRepository, ctx!!
                    )
                    appComponent.injectMyProfileSettingViewModel(viewModel)
                    viewModel as T
                }
                // This branch mirrors id 7's construction for MyProfileTimeLineBaseViewModel,
                // reading the daily-challenge value inline.
                27 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()

                    val viewModel = MyProfileTimeLineBaseViewModel(
                        arg0, widgetComponent.dailyChallengesUseCaseProvider.get(),
                        userFriendsObserver,
                        mapViewScreenDataShared,
                        arg1, arg2, userActionsDataHolder
                    )
                    appComponent.injectMyProfileTimeLineBaseViewModel(viewModel)
                    viewModel as T
                }
                // The static provideProfileUseCases result goes third. profileUseCasesProvider's
                // value is stored as userProfileObserver and passed last. These are two different
                // sources despite their similar names.
                28 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()
                    val arg2 = WidgetComponent.provideProfileUseCases(widgetComponent)
                    val userProfileObserver = widgetComponent.profileUseCasesProvider.get()

                    val viewModel = MyProfileViewModel(
                        arg0, mapViewScreenDataShared, arg2, userProfileObserver
                    )
                    appComponent.injectMyProfileViewModel(viewModel)
                    viewModel as T
                }
                // Id 29 has no dependencies and no field setup, and returns a new
                // OneTimeLaunchedViewModel on each call.
                29 -> effects.OneTimeLaunchedViewModel() as T
                // PastChallengesViewModel receives only dailyChallengesUseCaseProvider's value.
                30 -> {
                    val pastChallengeDataHolder = widgetComponent.dailyChallengesUseCaseProvider.get()
                    val viewModel = PastChallengesViewModel(pastChallengeDataHolder)
                    appComponent.injectPastChallengesViewModel(viewModel)
                    viewModel as T
                }
                // Phone login receives an AuthSession and the widget data store, in that order.
                31 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.widgetDataStoreProvider.get()
                    val viewModel = app.login.PhoneLoginViewModel(
                        arg0, arg1
                    )
                    appComponent.injectPhoneLoginViewModel(viewModel)
                    viewModel as T
                }
                // PhotoClusterViewModel is built from userStatusProvider's value alone.
                32 -> {
                    val arg0 = widgetComponent.userStatusProvider.get()
                    val instance = PhotoClusterViewModel(arg0)
                    appComponent.injectPhotoClusterViewModel(instance)
                    instance as T
                }
                // This order differs from the timeline order: photo use cases, user actions, user
                // status, friends observer, AuthSession, blocked users, daily challenges. Seven
                // values are fetched and passed exactly in the order they are read.
                33 -> {
                    val arg0 = widgetComponent.photoUseCasesProvider.get()
                    val arg1 = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val authRepository = provideAuthRepository(appComponent)
                    val userBlockedObserver = widgetComponent.userBlockedObserverProvider.get()
                    val dailyChallengesUseCases = widgetComponent.dailyChallengesUseCaseProvider.get()

                    val instance = PhotoCommentViewModel(
                        arg0,
                        arg1,
                        mapViewScreenDataShared,
                        userFriendsObserver,
                        authRepository,
                        userBlockedObserver,
                        dailyChallengesUseCases
                    )
                    appComponent.injectPhotoCommentViewModel(instance)
                    instance as T
                }
                // Eight arguments. The local photoUseCases holds userReactionsUseCaseProvider's
                // value and is passed sixth, while the photo use cases proper are arg1 in second
                // place. dailyChallengesObserver likewise holds dailyChallengesUseCaseProvider's
                // value, passed last.
                34 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val photoUseCases = widgetComponent.userReactionsUseCaseProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()
                    val dailyChallengesObserver = widgetComponent.dailyChallengesUseCaseProvider.get()

                    val viewModel = app.timeline.photoreactedusers.PhotoReactedUsersViewModel(
                        arg0,
                        arg1,
                        arg2,
                        userFriendsObserver,
                        userActionsDataHolder,
                        photoUseCases,
                        mapViewScreenDataShared,
                        dailyChallengesObserver
                    )
                    appComponent.injectPhotoReactedUsersViewModel(viewModel)
                    viewModel as T
                }
                // LansaVikViewModel takes photo use cases only. Its helper adds the shared fields.
                35 -> {
                    val photoUseCase = widgetComponent.photoUseCasesProvider.get()
                    val instance = LansaVikViewModel(photoUseCase)
                    appComponent.injectLansaVikViewModel(instance)
                    instance as T
                }
                // BaseViewModel is constructed from the friends observer alone and then passed to
                // the internal injectBaseViewModel.
                36 -> {
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val instance = BaseViewModel(
                        userFriendsObserver
                    )
                    appComponent.injectBaseViewModel(instance)
                    instance as T
                }
                // Each call creates a new TnDrawView on the application context and wraps it in a
                // new WidgetViewModel, so two requests yield two separate drawing views. The log
                // line appends hashCode to tell instances apart. No appContext, appState or
                // commonShareDataStore assignment follows.
                37 -> {
                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(widgetComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    val drawTool = app.drawing4.TnDrawView(ctx!!)

                    val newInstance = drawing.WidgetViewModel(drawTool)
                    Log.i("PrimaryDrawingToolsViewModel", "Initialize PrimaryDrawingToolsViewModel-" + newInstance.hashCode())
                    newInstance as T
                }
                // PrivateViewModel takes fifteen arguments, the widest constructor in this file.
                // All of them come from WidgetComponent except the AuthSession in first place. The
                // positional order below has to match the constructor one for one.
                38 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.userFriendsObserverProvider.get()
                    val userFollowingObserver = widgetComponent.circleFollowsUseCaseProvider.get()
                    val userFollowersObserver = widgetComponent.circleMembersUseCaseProvider.get()
                    val userBlockedObserver = widgetComponent.userBlockedObserverProvider.get()
                    // whatsUpFromMeObserver comes from whatsUpRepositoryImplProvider, and
                    // whatsUpToMeObserver from whatsUpUseCasesProvider. Ids 68 and 69 read these
                    // same two providers under the same names.
                    val whatsUpFromMeObserver = widgetComponent.whatsUpRepositoryImplProvider.get()
                    val whatsUpToMeObserver = widgetComponent.whatsUpUseCasesProvider.get()
                    val userProfileObserver = widgetComponent.profileUseCasesProvider.get()
                    val circlesObserver = widgetComponent.circlesObserverProvider.get()
                    val userReactionsObserver = widgetComponent.userReactionsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val notificationRegisterObserver = widgetComponent.notificationUseCaseProvider.get()
                    val reportUseCases =
                        WidgetComponent.provideReportUseCases(widgetComponent)
                    val profileUseCases = WidgetComponent.provideProfileUseCases(widgetComponent)
                    val widgetDataStore = widgetComponent.widgetDataStoreProvider.get()

                    val instance = permissions.viewmodel.PrivateViewModel(
                        arg0,
                        arg1,
                        userFollowingObserver,
                        userFollowersObserver,
                        userBlockedObserver,
                        whatsUpFromMeObserver,
                        whatsUpToMeObserver,
                        userProfileObserver,
                        circlesObserver,
                        userReactionsObserver,
                        userActionsDataHolder,
                        notificationRegisterObserver,
                        reportUseCases,
                        profileUseCases,
                        widgetDataStore
                    )
                    appComponent.injectPrivateViewModel(instance)
                    instance as T
                }
                // Unlike the other branches, this passes widgetComponent.authRepositoryProvider's
                // value directly instead of an AuthSession from provideAuthRepository.
                // profileStateHolder holds userFriendsUseCaseProvider's value. The context goes
                // into the constructor, and the helper sets it again as appContext.
                39 -> {
                    val profileUseCases = WidgetComponent.provideProfileUseCases(widgetComponent)
                    val friendUseCases = WidgetComponent.provideFriendUseCases(widgetComponent)
                    val authRepository = widgetComponent.authRepositoryProvider.get()
                    val profileStateHolder = widgetComponent.userFriendsUseCaseProvider.get()
                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(widgetComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)

                    val viewModel = ProfileInitViewModel(
                        profileUseCases,
                        friendUseCases,
                        authRepository,
                        profileStateHolder,
                        ctx!!
                    )
                    appComponent.injectProfileInitViewModel(viewModel)
                    viewModel as T
                }
                // Notification settings receive the static profile use cases and the widget data
                // store.
                40 -> {
                    val profileUseCases = WidgetComponent.provideProfileUseCases(widgetComponent)
                    val widgetDataStore = widgetComponent.widgetDataStoreProvider.get()

                    val viewModel = ProfileNotificationSettingViewModel(profileUseCases, widgetDataStore)
                    appComponent.injectProfileNotificationSettingViewModel(viewModel)
                    viewModel as T
                }
                // From this branch on, field assignments are written inline and read
                // appComponent.singletonComponent. That is the same object as widgetComponent,
                // because every provider field was created with singletonComponent as its first
                // argument. ProfileShareViewModel has no constructor arguments.
                41 -> {
                    val viewModel = app.friend.viewmodel.ProfileShareViewModel()

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // This uses the same eight-slot order as id 8, with userBlockedObserver third.
                42 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val userBlockedObserver = widgetComponent.userBlockedObserverProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()
                    val pastChallengeDataHolder = widgetComponent.dailyChallengesUseCaseProvider.get()

                    val viewModel = PublicTimelineViewModel(
                        arg0,
                        pastChallengeDataHolder,
                        userBlockedObserver,
                        userFriendsObserver,
                        mapViewScreenDataShared,
                        arg1,
                        arg2,
                        userActionsDataHolder
                    )

                    // These are the same three assignments the companion helpers perform. They
                    // must stay after construction and before the return, so that the caller never
                    // receives an instance without them.
                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // QRCodeScannerViewModel takes only report use cases, then gets the inline field
                // setup.
                43 -> {
                    val arg0 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val viewModel = app.friend.viewmodel.QRCodeScannerViewModel(arg0)

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // QRCodeViewModel has an empty constructor. Everything it receives comes from the
                // inline assignments.
                44 -> {
                    val viewModel = app.friend.viewmodel.QRCodeViewModel()

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // rewardedAdManager holds commentUseCaseProvider's value, and RewardedAdViewModel
                // takes nothing else through its constructor.
                45 -> {
                    val rewardedAdManager = widgetComponent.commentUseCaseProvider.get()
                    val viewModel = RewardedAdViewModel(rewardedAdManager)

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // RootViewModel gets only an AuthSession. Unlike its neighbours, no field
                // assignments follow.
                46 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    permissions.viewmodel.RootViewModel(arg0) as T
                }
                // The constructor order is the blocked-users observer, then static friend use
                // cases, then static report use cases.
                47 -> {
                    val userBlockedObserver = widgetComponent.userBlockedObserverProvider.get()
                    val arg1 = WidgetComponent.provideFriendUseCases(widgetComponent)
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)

                    val viewModel = friendsearch.SearchFriendViewModel(
                        userBlockedObserver,
                        arg1,
                        arg2
                    )

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // This mirrors id 37 for UserViewModel: a new TnDrawView per instance, a log line
                // carrying its hashCode, and no field assignments.
                48 -> {
                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(widgetComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    val drawTool = app.drawing4.TnDrawView(ctx!!)

                    val newInstance = drawing.UserViewModel(drawTool)
                    Log.i("SecondaryDrawingToolsViewModel", "Initialize SecondaryDrawingToolsViewModel-" + newInstance.hashCode())
                    newInstance as T
                }
                // Values are fetched in one order and passed in another. The constructor receives
                // daily-challenge use cases, the daily-challenge observer, the friends observer
                // (arg1), photo use cases (arg0) and the circles observer. Id 50 uses the same
                // order for SharePhotoScreenViewModel.
                49 -> {
                    val arg0 = widgetComponent.photoUseCasesProvider.get()
                    val arg1 = widgetComponent.userFriendsObserverProvider.get()
                    val circlesObserver = widgetComponent.circlesObserverProvider.get()
                    val dailyChallengesObserver = widgetComponent.dailyChallengesObserverProvider.get()
                    val dailyChallengesUseCases = widgetComponent.dailyChallengesUseCaseProvider.get()

                    val viewModel = sharephoto.SharePhotoViewModel(
                        dailyChallengesUseCases,
                        dailyChallengesObserver,
                        arg1,
                        arg0,
                        circlesObserver
                    )

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // SharePhotoScreenViewModel takes the five values of id 49 in the same positions,
                // although the circles observer is fetched last here.
                50 -> {
                    val arg0 = widgetComponent.photoUseCasesProvider.get()
                    val arg1 = widgetComponent.userFriendsObserverProvider.get()
                    val dailyChallengesObserver = widgetComponent.dailyChallengesObserverProvider.get()
                    val dailyChallengesUseCases = widgetComponent.dailyChallengesUseCaseProvider.get()
                    val circlesObserver = widgetComponent.circlesObserverProvider.get()

                    val viewModel = SharePhotoScreenViewModel(
                        dailyChallengesUseCases,
                        dailyChallengesObserver, arg1,
                        arg0, circlesObserver
                    )

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // The customize-widget view model takes circle use cases, the friends observer and
                // the circles observer, fetched and passed in the same order.
                51 -> {
                    val circleUseCases = widgetComponent.circleUseCasesProvider.get()
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val circlesObserver = widgetComponent.circlesObserverProvider.get()

                    val viewModel = circle.viewmodel.TargetCustomizeWidgetViewModel(
                        circleUseCases, userFriendsObserver, circlesObserver
                    )

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // TargetUserPhotoVideoViewModel follows the seven-slot timeline order and then
                // receives the inline field setup.
                52 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()
                    val pastChallengeDataHolder = widgetComponent.dailyChallengesUseCaseProvider.get()

                    val viewModel = app.targetuser.TargetUserPhotoVideoViewModel(
                        arg0, pastChallengeDataHolder,
                        userFriendsObserver, mapViewScreenDataShared, arg1, arg2, userActionsDataHolder
                    )

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // TargetUserRealViewModel uses the same seven values and order as id 52.
                53 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()
                    val pastChallengeDataHolder = widgetComponent.dailyChallengesUseCaseProvider.get()

                    val viewModel = app.targetuser.TargetUserRealViewModel(
                        arg0,
                        pastChallengeDataHolder,
                        userFriendsObserver,
                        mapViewScreenDataShared,
                        arg1,
                        arg2,
                        userActionsDataHolder
                    )

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // TargetUserTimeLineBaseViewModel reads the daily-challenge value inline in second
                // place, as id 7 does.
                54 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()

                    val viewModel = app.targetuser.TargetUserTimeLineBaseViewModel(
                        arg0,
                        widgetComponent.dailyChallengesUseCaseProvider.get(),
                        userFriendsObserver,
                        mapViewScreenDataShared,
                        arg1,
                        arg2,
                        userActionsDataHolder
                    )

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // TargetUserViewModel takes four arguments: AuthSession, photo use cases, report
                // use cases and the friends observer.
                55 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()

                    val viewModel = app.targetuser.TargetUserViewModel(
                        arg0, arg1, arg2, userFriendsObserver
                    )

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // The list layout takes notificationUseCaseProvider's value and the static
                // notification-register use cases. It does not take the daily-challenge argument
                // that id 9 adds.
                56 -> {
                    val notificationRegisterObserver = widgetComponent.notificationUseCaseProvider.get()
                    val notificationRegisterUseCase = WidgetComponent.provideNotificationRegisterUseCases(widgetComponent)
                    val viewModel = TimelineListLayoutViewModel(
                        notificationRegisterObserver, notificationRegisterUseCase
                    )

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // TodayChallengeViewModel takes an AuthSession and
                // dailyChallengesObserverProvider's value, the observer rather than the use-case
                // provider.
                57 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val dailyChallengesObserver = widgetComponent.dailyChallengesObserverProvider.get()
                    val viewModel = TodayChallengeViewModel(
                        arg0, dailyChallengesObserver
                    )

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // The blocked-users list is built from the blocked-users observer alone.
                58 -> {
                    val userBlockedObserver = widgetComponent.userBlockedObserverProvider.get()

                    val viewModel = app.friend.viewmodel.UserBlockedViewModel(userBlockedObserver)

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // FollowersViewModel receives circleMembersUseCaseProvider's value. Id 14 reads
                // the same provider as its followers observer.
                59 -> {
                    val circleMembersUseCases = widgetComponent.circleMembersUseCaseProvider.get()

                    val viewModel = app.friend.viewmodel.FollowersViewModel(circleMembersUseCases)

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // FollowingViewModel receives circleFollowsUseCaseProvider's value. Id 14 reads
                // the same provider as its following observer.
                60 -> {
                    val circleFollowsUseCases = widgetComponent.circleFollowsUseCaseProvider.get()

                    val viewModel = app.friend.viewmodel.FollowingViewModel(circleFollowsUseCases)

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // FriendsViewModel takes only the friends observer.
                61 -> {
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val viewModel = app.friend.viewmodel.FriendsViewModel(userFriendsObserver)

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // UserReactionViewModel is built from userReactionsObserverProvider's value.
                62 -> {
                    val userReactionsHolder = widgetComponent.userReactionsObserverProvider.get()
                    val viewModel = UserReactionViewModel(userReactionsHolder)

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // The factory receives report use cases first and the AuthSession second. The
                // inline assignments then treat its result as having appContext, appState and
                // commonShareDataStore.
                63 -> {
                    val arg0 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val arg1 = provideAuthRepository(appComponent)
                    val viewModel = UserReportViewModelFactory.provideUserReportViewModel(arg0, arg1)

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // VerifyViewModel takes an AuthSession, the widget data store and
                // userFriendsUseCaseProvider's value, in that order.
                64 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.widgetDataStoreProvider.get()
                    val arg2 = widgetComponent.userFriendsUseCaseProvider.get()
                    val viewModel = app.login.VerifyViewModel(
                        arg0, arg1, arg2
                    )

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // VideoCropperViewModel has no constructor arguments. Its only wiring is the
                // inline field setup.
                65 -> {
                    val viewModel = app.camera.viewmodel.VideoCropperViewModel()

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // VideoViewModel is handled like id 65: an empty constructor plus the three
                // assignments.
                66 -> {
                    val viewModel = VideoViewModel()

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // WelcomeViewModel takes only an AuthSession.
                67 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val viewModel = WelcomeViewModel(arg0)

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // A new WhatsUpFromMeUseCase is built for every view model from
                // reactionUseCaseProvider and activityObserverProvider, both read from the
                // singleton component. That use case is passed third, between the AuthSession and
                // the friends observer.
                68 -> {
                    val whatsUpFromMeObserver = widgetComponent.whatsUpRepositoryImplProvider.get()
                    val arg1 = provideAuthRepository(appComponent)

                    val singletonComponent = appComponent.singletonComponent
                    val whatsUpFromMeRepository = singletonComponent.reactionUseCaseProvider.get()
                    val activityObserver = singletonComponent.activityObserverProvider.get()
                    val arg2 = app.whatsup2.WhatsUpFromMeUseCase(whatsUpFromMeRepository, activityObserver)

                    val arg3 = widgetComponent.userFriendsObserverProvider.get()
                    val viewModel = whatsup.viewmodel.WhatsUpFromMeViewModel(
                        whatsUpFromMeObserver, arg1, arg2, arg3
                    )

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // This mirrors id 68. Here a new WhatsUpToMeUseCase wraps
                // whatsUpToMeRepositoryProvider's value and is passed third.
                69 -> {
                    val whatsUpToMeObserver = widgetComponent.whatsUpUseCasesProvider.get()
                    val arg1 = provideAuthRepository(appComponent)

                    val singletonComponent = appComponent.singletonComponent
                    val whatsUpRepository = singletonComponent.whatsUpToMeRepositoryProvider.get()
                    val arg2 = app.whatsup2.WhatsUpToMeUseCase(whatsUpRepository)

                    val arg3 = widgetComponent.userFriendsObserverProvider.get()
                    val viewModel = whatsup.viewmodel.WhatsUpToMeViewModel(
                        whatsUpToMeObserver, arg1, arg2, arg3
                    )

                    val ctx = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
                    Preconditions.checkNotNullFromProvides(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // The widget config view model takes widgetConfigDataStoreProvider's value, and no
                // field setup follows.
                70 -> {
                    val arg0 = widgetComponent.widgetConfigDataStoreProvider.get()
                    app.widgetconfig.WidgetConfigViewModel(arg0) as T
                }
                // Id 71 builds a DailyChallengeViewModel from the daily-challenge observer with no
                // field setup. It is the last valid id before the else branch throws.
                71 -> app.viewmodel.DailyChallengeViewModel(widgetComponent.dailyChallengesObserverProvider.get()) as T
                else -> throw AssertionError(id)
            }
    }

    companion object {

        object Defaults {
            const val DEFAULT: Int = 0
        }

        /**
         * Builds a new AuthSession on every call, from FirebaseAuthProvider.provideFirebaseAuth()
         * and singletonComponent.authRepositoryProvider's value. checkNotNullFromProvides throws
         * if the Firebase instance is null, so AuthSession never receives null for it. The
         * component is a parameter here, while the other helpers take it as an extension receiver.
         */
        fun provideAuthRepository(instance: AppComponentImpl): AuthSession {
            val firebaseAuth = FirebaseAuthProvider.provideFirebaseAuth()
            Preconditions.checkNotNullFromProvides(firebaseAuth)
            return AuthSession(firebaseAuth, instance.singletonComponent.authRepositoryProvider.get())
        }

        /**
         * Wraps activitiesUseCaseProvider's value in a new MapUseCases on each call. Only id 19
         * uses it.
         */
        fun AppComponentImpl.provideMessageRepository(): app.map2.MapUseCases =
            app.map2.MapUseCases(singletonComponent.activitiesUseCaseProvider.get())

        /**
         * Called only from id 1. Because this is an extension on AppComponentImpl,
         * singletonComponent resolves to the receiving component's field. It is therefore the same
         * WidgetComponent the provider used to build the constructor arguments.
         */
        fun AppComponentImpl.injectActivityScreenViewModel(instance: ActivityScreenViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore =
                singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Used by id 6. CameraViewModel ends up holding values from both
         * dailyChallengesObserverProvider and these three fields.
         */
        fun AppComponentImpl.injectCameraViewModel(instance: app.camera.viewmodel.CameraViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Called only from id 3. The internal modifier limits the helper to this module, while the
         * field assignments are the same as in the public helpers.
         */
        internal fun AppComponentImpl.injectBasePhotoActionViewModel(instance: BasePhotoActionViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Used by id 4 on the factory-built instance, after provideBaseTimelineViewModel has
         * returned.
         */
        fun AppComponentImpl.injectBaseTimelineViewModel(instance: BaseTimelineViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Called only from id 7. It follows the same three steps as the other helpers: fetch the
         * context, check it for null, then assign the context, app state and share data store.
         */
        fun AppComponentImpl.injectChallengeFollowingTimelineViewModel(instance: ChallengeFollowingTimelineViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Used by id 8. The parameter type is ChallengeViewModel, which decides what the factory
         * result in that branch must be.
         */
        fun AppComponentImpl.injectChallengeViewModel(instance: ChallengeViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Used by id 9 for ChallengeTimelineLayoutViewModel. Only the name differs from the
         * pattern of the other helpers.
         */
        fun AppComponentImpl.injectEventHandler(instance: app.timeline.viewmodel.ChallengeTimelineLayoutViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Called only from id 10, after the circle list view model has its three constructor
         * arguments.
         */
        fun AppComponentImpl.injectCircleListViewModel(instance: circle.viewmodel.CircleListViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Used by id 11 on the factory-built instance. The parameter type requires that result to
         * be a CommentReportViewModel.
         */
        fun AppComponentImpl.injectCommentReportViewModel(instance: CommentReportViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Called only from id 12. The context check throws before any field is assigned, so a
         * failure leaves all three fields untouched.
         */
        fun AppComponentImpl.injectDailyChallengesScheduleViewModel(instance: DailyChallengesScheduleViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Used by id 13, once the seven-argument constructor has returned.
         */
        fun AppComponentImpl.injectFollowingTimelineViewModel(instance: FollowingTimelineViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Called only from id 14, the friend-tabs branch.
         */
        fun AppComponentImpl.injectFriendsTabsViewModel(instance: app.friend.viewmodel.FriendsTabsViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Used by id 15. FriendItemViewModel then holds both its AuthSession argument and these
         * three fields.
         */
        fun AppComponentImpl.injectFriendItemViewModel(instance: app.friend.viewmodel.FriendItemViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Called only from id 16, after the seven-argument contact search view model is built.
         */
        fun AppComponentImpl.injectFriendSearchContactViewModel(instance: friendsearch.FriendSearchContactViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Used by id 17. For CommentInputViewModel this helper is the only source of dependencies.
         */
        fun AppComponentImpl.injectCommentInputViewModel(instance: photo.comment.CommentInputViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Called only from id 18. As with id 17, every dependency this view model receives comes
         * from here.
         */
        fun AppComponentImpl.injectLocationViewModel(instance: app.location.LocationViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Used by id 19, after the view model has received its MapUseCases wrapper.
         */
        fun AppComponentImpl.injectMapViewScreenViewModel(instance: app.location.MapViewScreenViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Called only from id 20.
         */
        fun AppComponentImpl.injectMyProfileCalendarDetailByDateViewModel(instance: MyProfileCalendarDetailByDateViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Used by id 21 for CalendarDetailViewModel.
         */
        fun AppComponentImpl.injectCalendarDetailViewModel(instance: CalendarDetailViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Called only from id 22.
         */
        fun AppComponentImpl.injectMyProfileCalendarTabViewModel(instance: MyProfileCalendarTabViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Used by id 23, whose constructor takes only profile use cases.
         */
        fun AppComponentImpl.injectMyProfileEditViewModel(instance: MyProfileEditViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Called only from id 24.
         */
        fun AppComponentImpl.injectProfilePhotoVideoViewModel(instance: ProfilePhotoVideoViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Used by id 25 for ProfileRealViewModel.
         */
        fun AppComponentImpl.injectProfileRealViewModel(instance: ProfileRealViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Called from id 26. This sets appContext to the same application context already passed
         * into MyProfileSettingViewModel's constructor.
         */
        fun AppComponentImpl.injectMyProfileSettingViewModel(instance: MyProfileSettingViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Used by id 27.
         */
        fun AppComponentImpl.injectMyProfileTimeLineBaseViewModel(instance: MyProfileTimeLineBaseViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Called only from id 28.
         */
        fun AppComponentImpl.injectMyProfileViewModel(instance: MyProfileViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Used by id 30, whose constructor takes a single daily-challenge value.
         */
        fun AppComponentImpl.injectPastChallengesViewModel(instance: PastChallengesViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Called only from id 31, the phone login branch.
         */
        fun AppComponentImpl.injectPhoneLoginViewModel(instance: app.login.PhoneLoginViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Used by id 32.
         */
        fun AppComponentImpl.injectPhotoClusterViewModel(instance: PhotoClusterViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Called only from id 33.
         */
        fun AppComponentImpl.injectPhotoCommentViewModel(instance: PhotoCommentViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Used by id 34 for PhotoReactedUsersViewModel.
         */
        fun AppComponentImpl.injectPhotoReactedUsersViewModel(instance: app.timeline.photoreactedusers.PhotoReactedUsersViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Called only from id 35.
         */
        fun AppComponentImpl.injectLansaVikViewModel(instance: LansaVikViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Used by id 36. Like injectBasePhotoActionViewModel, it is declared internal.
         */
        internal fun AppComponentImpl.injectBaseViewModel(instance: BaseViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Called only from id 38, after the fifteen-argument constructor has returned.
         */
        fun AppComponentImpl.injectPrivateViewModel(instance: permissions.viewmodel.PrivateViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Used by id 39. As with id 26, the context reaches the view model both through its
         * constructor and through appContext.
         */
        fun AppComponentImpl.injectProfileInitViewModel(instance: ProfileInitViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        /**
         * Called only from id 40. It is the last of the companion helpers, because the branches
         * after id 40 write the same three assignments inline.
         */
        fun AppComponentImpl.injectProfileNotificationSettingViewModel(instance: ProfileNotificationSettingViewModel) {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule)
            Preconditions.checkNotNullFromProvides(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }
    }
}
