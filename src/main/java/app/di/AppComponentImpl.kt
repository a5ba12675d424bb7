package app.di

import ads.reward.RewardedAdViewModel
import app.auth.AuthSession
import authmodule.FirebaseAuthProvider
import checks.NullChecks
import checks.Sizes
import app.location.PhotoClusterViewModel
import maps.MapBuilder
import maps.Scope
import permissions.viewmodel.PermissionsViewModel
import permissions.SessionViewModel
import app.profile.viewmodel.CalendarDetailViewModel
import app.profile.viewmodel.MyProfileCalendarDetailByDateViewModel
import profile.MyProfileCalendarDetailFactory
import app.profile.viewmodel.MyProfileCalendarTabViewModel
import app.profile.viewmodel.MyProfileEditViewModel
import app.profile.viewmodel.MyProfileSettingViewModel
import app.profile.viewmodel.MyProfileTimeLineBaseViewModel
import profile.MyProfileTimeLineViewModelFactory
import app.profile.viewmodel.MyProfileViewModel
import app.profile.viewmodel.ProfileInitViewModel
import app.profile.viewmodel.ProfileNotificationSettingViewModel
import app.profile.viewmodel.ProfilePhotoVideoViewModel
import app.profile.viewmodel.ProfileRealViewModel
import di.provider.ModuleProvider
import providers.ProviderMap
import share.SharePhotoFactory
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
import app.timeline.viewmodel.EventDataFactory
import timeline.EventHandler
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
import unnamed.DebugLog

/**
 * Supplies view models through 71 numbered providers; each provider's number picks the branch in
 * SwitchingProvider.get, so a provider's field, its number and its map key must stay in step.
 */
class AppComponentImpl(
    val singletonComponent: WidgetComponent,
    profileUseCases: ProfileUseCases
) : ViewComponentBase() {

    /**
     * The number passed here is the only thing that tells a provider which class to build;
     * changing it silently swaps which view model this field produces.
     */
    val provider0: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 0)
    val provider1: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 1)
    val provider2: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 2)
    val provider3: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 3)
    val provider4: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 4)
    val provider5: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 5)
    val provider6: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 6)
    val provider7: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 7)
    val provider8: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 8)
    val provider9: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 9)
    val provider10: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 10)
    val provider11: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 11)
    val provider12: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 12)
    val provider13: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 13)
    val provider14: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 14)
    val provider15: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 15)
    val provider16: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 16)
    val provider17: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 17)
    val provider18: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 18)
    val provider19: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 19)
    val provider20: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 20)
    val provider21: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 21)
    val provider22: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 22)
    val provider23: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 23)
    val provider24: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 24)
    val provider25: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 25)
    val provider26: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 26)
    val provider27: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 27)
    val provider28: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 28)
    val provider29: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 29)
    val provider30: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 30)
    val provider31: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 31)
    val provider32: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 32)
    val provider33: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 33)
    val provider34: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 34)
    val provider35: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 35)
    val provider36: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 36)
    val provider37: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 37)
    val provider38: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 38)
    val provider39: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 39)
    val provider40: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 40)
    val provider41: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 41)
    val provider42: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 42)
    val provider43: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 43)
    val provider44: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 44)
    val provider45: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 45)
    val provider46: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 46)
    val provider47: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 47)
    val provider48: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 48)
    val provider49: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 49)
    val provider50: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 50)
    val provider51: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 51)
    val provider52: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 52)
    val provider53: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 53)
    val provider54: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 54)
    val provider55: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 55)
    val provider56: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 56)
    val provider57: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 57)
    val provider58: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 58)
    val provider59: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 59)
    val provider60: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 60)
    val provider61: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 61)
    val provider62: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 62)
    val provider63: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 63)
    val provider64: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 64)
    val provider65: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 65)
    val provider66: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 66)
    val provider67: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 67)
    val provider68: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 68)
    val provider69: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 69)
    val provider70: SwitchingProvider<Any> = SwitchingProvider(singletonComponent, this, 70)

    /**
     * The reported scope is fixed; it does not depend on which providers are present.
     */
    override fun getScope(): Scope = Scope.SINGLETON

    /**
     * Maps each string key to one provider. Every provider0 to provider70 appears exactly once, so
     * adding or removing a provider means adding or removing its put here as well.
     */
    override fun getMultibindings(): ProviderMap {
        // Must equal the number of put calls below (71, for providers 0 through 70); a mismatch
        // only sizes the builder wrongly and does not catch a missing entry.
        val capacity = 71
        // Fails fast on a negative size before the builder is created.
        Sizes.checkNonnegative(capacity, "expectedSize")
        val builder = MapBuilder.Builder<String, ModuleProvider<Any>>(capacity)
        // Keys are short strings used as they stand; each key is tied to one provider number, so
        // reordering these lines is harmless but pairing a key with a different provider changes
        // what that key resolves to.
        builder.put("ud.a", provider0)
        builder.put("md.b", provider1)
        builder.put("ac.a", provider2)
        builder.put("md.t", provider3)
        builder.put("md.u", provider4)
        builder.put("ud.b", provider5)
        builder.put("Kc.a", provider6)
        builder.put("md.H", provider7)
        builder.put("md.I", provider8)
        builder.put("md.L", provider9)
        builder.put("gc.c", provider10)
        builder.put("md.O", provider11)
        builder.put("md.W", provider12)
        builder.put("md.Y", provider13)
        builder.put("Oc.a", provider14)
        builder.put("Oc.b", provider15)
        builder.put("nc.a", provider16)
        builder.put("cc.c", provider17)
        builder.put("jc.d", provider18)
        builder.put("jc.k", provider19)
        builder.put("ad.a", provider20)
        builder.put("ad.c", provider21)
        builder.put("ad.f", provider22)
        builder.put("ad.g", provider23)
        builder.put("ad.r", provider24)
        builder.put("ad.s", provider25)
        builder.put("ad.t", provider26)
        builder.put("ad.v", provider27)
        builder.put("ad.x", provider28)
        builder.put("Nb.f", provider29)
        builder.put("md.Z", provider30)
        builder.put("rd.m", provider31)
        builder.put("jc.q", provider32)
        builder.put("md.d0", provider33)
        builder.put("jd.k", provider34)
        builder.put("md.u0", provider35)
        builder.put("md.A0", provider36)
        builder.put("Fc.c", provider37)
        builder.put("ac.m", provider38)
        builder.put("ad.z", provider39)
        builder.put("ad.X", provider40)
        builder.put("Oc.t", provider41)
        builder.put("md.B0", provider42)
        builder.put("Oc.w", provider43)
        builder.put("Oc.H", provider44)
        builder.put("Hb.b", provider45)
        builder.put("ac.o", provider46)
        builder.put("nc.t", provider47)
        builder.put("Fc.d", provider48)
        builder.put("Hc.a", provider49)
        builder.put("Hc.p", provider50)
        builder.put("gc.e", provider51)
        builder.put("od.a", provider52)
        builder.put("od.b", provider53)
        builder.put("od.c", provider54)
        builder.put("od.e", provider55)
        builder.put("md.C0", provider56)
        builder.put("md.E0", provider57)
        builder.put("Oc.J", provider58)
        builder.put("Oc.K", provider59)
        builder.put("Oc.M", provider60)
        builder.put("Oc.O", provider61)
        builder.put("md.F0", provider62)
        builder.put("md.G0", provider63)
        builder.put("rd.T", provider64)
        builder.put("Kc.e", provider65)
        builder.put("md.N0", provider66)
        builder.put("md.Q0", provider67)
        builder.put("qd.a", provider68)
        builder.put("qd.g", provider69)
        builder.put("Gd.o", provider70)
        // The map is frozen here; the returned ProviderMap reflects only the puts above.
        val map = builder.build(true)
        return ProviderMap(map)
    }

    /** Builds the binding numbered [id]; any other number is an error. */
    class SwitchingProvider<T>(
        val widgetComponent: WidgetComponent,
        val appComponent: AppComponentImpl,
        val id: Int
    ) : ModuleProvider<T> {

        /**
         * The cast to T is unchecked: the caller's T must match the class built for this id, or
         * the failure shows up later as a ClassCastException at the use site rather than here.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T =
            when (id) {
                0 -> ActionSheetViewModel() as T
                // Built by constructor, then given appContext, appState and commonShareDataStore
                // before being returned, so the caller never sees those fields unset.
                1 -> {
                    val arg0 = widgetComponent.profileServiceProvider.get()
                    // provideAuthRepository creates a new AuthSession on every call, so each view
                    // model gets its own session wrapper around the shared auth repository.
                    val arg1 = provideAuthRepository(appComponent)
                    val instance = ActivityScreenViewModel(arg0, arg1)
                    appComponent.injectActivityScreenViewModel(instance)
                    instance as T
                }
                2 -> PermissionsViewModel(widgetComponent.permissionsRepositoryProvider.get()) as T
                // The factory receives its arguments positionally; keep this order in line with
                // createBasePhotoActionViewModel's parameters.
                3 -> {
                    val instance = circle.CircleViewModelFactory.createBasePhotoActionViewModel(
                        widgetComponent.photoUseCasesProvider.get(),
                        widgetComponent.userActionsProvider.get(),
                        widgetComponent.userStatusProvider.get(),
                        widgetComponent.dailyChallengesUseCaseProvider.get()
                    )
                    appComponent.injectBasePhotoActionViewModel(instance)
                    instance as T
                }
                // The locals are fetched in one order and passed in another: arg3 (auth) goes
                // first and arg1 (user actions) last. The order in the call, not the order of the
                // locals, has to match the factory signature.
                4 -> {
                    val arg0 = widgetComponent.photoUseCasesProvider.get()
                    val arg1 = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()
                    val arg3 = provideAuthRepository(appComponent)
                    val arg4 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()

                    val instance = BaseTimelineViewModelFactory.createBaseTimelineViewModel(
                        arg3,
                        widgetComponent.dailyChallengesUseCaseProvider.get(),
                        userFriendsObserver,
                        mapViewScreenDataShared, arg0,
                        arg4, arg1
                    )
                    appComponent.injectBaseTimelineViewModel(instance)
                    instance as T
                }
                5 -> BottomSheetViewModel() as T
                6 -> {
                    // The application context may be null here; the check fails immediately rather
                    // than letting the !! below throw with no context.
                    val ctx = widgetComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    val dailyChallengesObserver = widgetComponent.dailyChallengesObserverProvider.get()
                    // The camera view model needs a non-null context at construction, which is why
                    // the null check comes before this call and not in the later inject step.
                    val cameraViewModel = app.camera.viewmodel.CameraViewModel(
                        ctx!!, dailyChallengesObserver
                    )
                    appComponent.injectCameraViewModel(cameraViewModel)
                    cameraViewModel as T
                }
                7 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()

                    val instance = app.location.ProviderModule.createChallengeFollowingTimelineViewModel(
                        arg0, widgetComponent.dailyChallengesUseCaseProvider.get(),
                        userFriendsObserver,
                        mapViewScreenDataShared,
                        arg1, arg2, userActionsDataHolder
                    )
                    appComponent.injectChallengeFollowingTimelineViewModel(instance)
                    instance as T
                }
                // Unlike the neighbouring timeline cases, this one also passes the blocked-users
                // observer, placed third in the argument list.
                8 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()
                    val userBlockedObserver = widgetComponent.userBlockedObserverProvider.get()

                    val viewModel = TimelineViewModelFactory.createChallengeViewModel(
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
                // The daily-challenges use case comes from the static provide method here, not
                // from dailyChallengesUseCaseProvider as most other cases do.
                9 -> {
                    val instance = EventDataFactory.createEventHandler(
                        widgetComponent.notificationUseCaseProvider.get(),
                        WidgetComponent.provideNotificationRegisterUseCases(widgetComponent),
                        WidgetComponent.provideDailyChallengesUseCase(widgetComponent)
                    )
                    appComponent.injectEventHandler(instance)
                    instance as T
                }
                10 -> {
                    val arg0 = widgetComponent.circleUseCasesProvider.get()
                    val arg1 = provideAuthRepository(appComponent)
                    val instance = circle.CircleViewModelFactory.createCircleListViewModel(
                        arg0, arg1, widgetComponent.circlesObserverProvider.get()
                    )
                    appComponent.injectCircleListViewModel(instance)
                    instance as T
                }
                11 -> {
                    val photoUseCases = widgetComponent.photoUseCasesProvider.get()
                    val instance = CommentReportViewModelFactory.createCommentReportViewModel(photoUseCases)
                    appComponent.injectCommentReportViewModel(instance)
                    instance as T
                }
                12 -> {
                    val dailyChallengesUseCase = WidgetComponent.provideDailyChallengesUseCase(widgetComponent)
                    val viewModel = DailyChallengesScheduleViewModel(dailyChallengesUseCase)
                    appComponent.injectDailyChallengesScheduleViewModel(viewModel)
                    viewModel as T
                }
                13 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()
                    val pastChallengeDataHolder = widgetComponent.dailyChallengesUseCaseProvider.get()

                    // Same seven dependencies as the other timeline view models, with the
                    // daily-challenges value in second position.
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
                // userFollowingObserver and userFollowersObserver are fed from the circle follows
                // and circle members providers; the argument order decides which one the view
                // model treats as which.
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
                17 -> {
                    val instance = layout.LayoutViewModel()
                    appComponent.injectLayoutViewModel(instance)
                    instance as T
                }
                18 -> {
                    // Built with no arguments; all of its state comes from the inject call that
                    // follows.
                    val instance = app.location.LocationViewModel()
                    appComponent.injectLocationViewModel(instance)
                    instance as T
                }
                19 -> {
                    val arg0 = widgetComponent.userStatusProvider.get()
                    val arg1 = provideAuthRepository(appComponent)
                    // A new MapUseCases wrapper is made per call around the shared activities use
                    // case.
                    val arg2 = appComponent.provideMessageRepository()

                    val viewModel = app.location.MapViewScreenViewModel(
                        arg0, arg1, arg2
                    )
                    appComponent.injectMapViewScreenViewModel(viewModel)
                    viewModel as T
                }
                20 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()

                    val viewModel = MyProfileCalendarDetailFactory.provideCalendarDetailByDate(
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
                23 -> {
                    val profileUseCase = WidgetComponent.provideProfileUseCases(widgetComponent)
                    val viewModel = MyProfileEditViewModel(profileUseCase)
                    appComponent.injectMyProfileEditViewModel(viewModel)
                    viewModel as T
                }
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
                26 -> {
                    val widgetDataStore = widgetComponent.widgetDataStoreProvider.get()
                    val profileUseCases = WidgetComponent.provideProfileUseCases(widgetComponent)
                    val userUseCases = WidgetComponent.provideNotificationRegisterUseCases(widgetComponent)
                    val authRepository = provideAuthRepository(appComponent)
                    // The context is checked before construction because it is a constructor
                    // argument here, and checked again by the inject step afterwards.
                    val ctx = widgetComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)

                    val viewModel = MyProfileSettingViewModel(
                        widgetDataStore,
                        profileUseCases,
                        userUseCases, authRepository, ctx!!
                    )
                    appComponent.injectMyProfileSettingViewModel(viewModel)
                    viewModel as T
                }
                27 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()

                    val viewModel = MyProfileTimeLineViewModelFactory.createMyProfileTimeLineBaseViewModel(
                        arg0, widgetComponent.dailyChallengesUseCaseProvider.get(),
                        userFriendsObserver,
                        mapViewScreenDataShared,
                        arg1, arg2, userActionsDataHolder
                    )
                    appComponent.injectMyProfileTimeLineBaseViewModel(viewModel)
                    viewModel as T
                }
                28 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()
                    val arg2 = WidgetComponent.provideProfileUseCases(widgetComponent)
                    // Both arg2 and userProfileObserver are profile-related, but one comes from a
                    // static provide method and the other from a provider; swapping them changes
                    // which object the view model treats as the observer.
                    val userProfileObserver = widgetComponent.profileUseCasesProvider.get()

                    val viewModel = MyProfileViewModel(
                        arg0, mapViewScreenDataShared, arg2, userProfileObserver
                    )
                    appComponent.injectMyProfileViewModel(viewModel)
                    viewModel as T
                }
                // Returned with no inject step, so appContext, appState and commonShareDataStore
                // are not set by this component for this class.
                29 -> effects.EffectsViewModel() as T
                30 -> {
                    val pastChallengeDataHolder = widgetComponent.dailyChallengesUseCaseProvider.get()
                    val viewModel = PastChallengesViewModel(pastChallengeDataHolder)
                    appComponent.injectPastChallengesViewModel(viewModel)
                    viewModel as T
                }
                31 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.widgetDataStoreProvider.get()
                    val viewModel = app.login.PhoneLoginViewModel(
                        arg0, arg1
                    )
                    appComponent.injectPhoneLoginViewModel(viewModel)
                    viewModel as T
                }
                32 -> {
                    val arg0 = widgetComponent.userStatusProvider.get()
                    val instance = app.location.ProviderModule.createPhotoClusterViewModel(arg0)
                    appComponent.injectPhotoClusterViewModel(instance)
                    instance as T
                }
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
                34 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    // The value named photoUseCases is taken from the reactions provider, not from
                    // photoUseCasesProvider, and is passed in sixth position.
                    val photoUseCases = widgetComponent.userReactionsUseCaseProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()
                    val dailyChallengesObserver = widgetComponent.dailyChallengesUseCaseProvider.get()

                    val viewModel = reactions.PhotoReactedUsersFactory.createPhotoReactedUsersViewModel(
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
                35 -> {
                    val photoUseCase = widgetComponent.photoUseCasesProvider.get()
                    val instance = camera.CameraViewModelFactory.createLansaVikViewModel(photoUseCase)
                    appComponent.injectLansaVikViewModel(instance)
                    instance as T
                }
                36 -> {
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val instance = reactions.PhotoReactedUsersFactory.createBaseViewModel(
                        userFriendsObserver
                    )
                    appComponent.injectBaseViewModel(instance)
                    instance as T
                }
                // Each call creates its own TnDrawView from the application context, so drawing
                // state is never shared between two instances built here.
                37 -> {
                    val ctx = widgetComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    val drawTool = app.drawing4.TnDrawView(ctx!!)

                    val newInstance = drawing.WidgetViewModel(drawTool)
                    // Logs the new instance's hash code so separate instances can be told apart in
                    // logs; this branch sets no appContext, appState or commonShareDataStore.
                    DebugLog.logWithHash(
                        "Initialize PrimaryDrawingToolsViewModel-", newInstance.hashCode(),
                        "PrimaryDrawingToolsViewModel", "tag", "msg"
                    )
                    newInstance as T
                }
                38 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.userFriendsObserverProvider.get()
                    val userFollowingObserver = widgetComponent.circleFollowsUseCaseProvider.get()
                    val userFollowersObserver = widgetComponent.circleMembersUseCaseProvider.get()
                    val userBlockedObserver = widgetComponent.userBlockedObserverProvider.get()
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
                39 -> {
                    val profileUseCases = WidgetComponent.provideProfileUseCases(widgetComponent)
                    val friendUseCases = WidgetComponent.provideFriendUseCases(widgetComponent)
                    val authRepository = provideAuthRepository(appComponent)
                    val profileStateHolder = widgetComponent.profileStateHolderProvider.get()
                    val ctx = widgetComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)

                    val viewModel = SharePhotoFactory.provideProfileInitViewModel(
                        profileUseCases,
                        friendUseCases,
                        authRepository,
                        profileStateHolder,
                        ctx!!
                    )
                    appComponent.injectProfileInitViewModel(viewModel)
                    viewModel as T
                }
                40 -> {
                    val profileUseCases = WidgetComponent.provideProfileUseCases(widgetComponent)
                    val widgetDataStore = widgetComponent.widgetDataStoreProvider.get()

                    val viewModel = ProfileNotificationSettingViewModel(profileUseCases, widgetDataStore)
                    appComponent.injectProfileNotificationSettingViewModel(viewModel)
                    viewModel as T
                }
                // From this case on, the three shared fields are assigned inline instead of
                // through an inject helper; the effect is the same, and the null check on the
                // context comes first in both forms.
                41 -> {
                    val viewModel = app.friend.viewmodel.ProfileShareViewModel()

                    // Reads through appComponent.singletonComponent, which is the same component
                    // passed in as widgetComponent when the providers are created in
                    // AppComponentImpl.
                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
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

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                43 -> {
                    val arg0 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val viewModel = friend.CameraPermissionHandler.create(arg0)

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                44 -> {
                    val viewModel = app.friend.viewmodel.UserSession_Factory.create()

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                45 -> {
                    val rewardedAdManager = widgetComponent.rewardedAdHolderProvider.get()
                    val viewModel = RewardedAdViewModel(rewardedAdManager)

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                46 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    // Returned without the shared fields being set.
                    SessionViewModel(arg0) as T
                }
                47 -> {
                    val userBlockedObserver = widgetComponent.userBlockedObserverProvider.get()
                    val arg1 = WidgetComponent.provideFriendUseCases(widgetComponent)
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)

                    val viewModel = TimelineViewModelFactory.createFriendActionsViewModel(
                        userBlockedObserver,
                        arg1,
                        arg2
                    )

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                48 -> {
                    val ctx = widgetComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    val drawTool = app.drawing4.TnDrawView(ctx!!)

                    val newInstance = drawing.UserViewModel(drawTool)
                    DebugLog.logWithHash(
                        "Initialize SecondaryDrawingToolsViewModel-", newInstance.hashCode(),
                        "SecondaryDrawingToolsViewModel", "tag", "msg"
                    )
                    newInstance as T
                }
                49 -> {
                    val arg0 = widgetComponent.photoUseCasesProvider.get()
                    val arg1 = widgetComponent.userFriendsObserverProvider.get()
                    val circlesObserver = widgetComponent.circlesObserverProvider.get()
                    val dailyChallengesObserver = widgetComponent.dailyChallengesObserverProvider.get()
                    val dailyChallengesUseCases = widgetComponent.dailyChallengesUseCaseProvider.get()

                    // The argument order differs from the local order: daily-challenges use cases
                    // first and circlesObserver last. It must follow provideSharePhotoViewModel's
                    // parameters.
                    val viewModel = SharePhotoFactory.provideSharePhotoViewModel(
                        dailyChallengesUseCases,
                        dailyChallengesObserver,
                        arg1,
                        arg0,
                        circlesObserver
                    )

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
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

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                51 -> {
                    val circleUseCases = widgetComponent.circleUseCasesProvider.get()
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val circlesObserver = widgetComponent.circlesObserverProvider.get()

                    val viewModel = circle.CircleDetailFactory.createCircleDetailViewModel(
                        circleUseCases, userFriendsObserver, circlesObserver
                    )

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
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

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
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

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                54 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val userActionsDataHolder = widgetComponent.userActionsProvider.get()
                    val mapViewScreenDataShared = widgetComponent.userStatusProvider.get()

                    val viewModel = app.targetuser.TargetUserTimeLineBaseViewModel.create(
                        arg0,
                        widgetComponent.dailyChallengesUseCaseProvider.get(),
                        userFriendsObserver,
                        mapViewScreenDataShared,
                        arg1,
                        arg2,
                        userActionsDataHolder
                    )

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                55 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.photoUseCasesProvider.get()
                    val arg2 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()

                    val viewModel = app.targetuser.TargetUserViewModel(
                        arg0, arg1, arg2, userFriendsObserver
                    )

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                56 -> {
                    val notificationRegisterObserver = widgetComponent.notificationUseCaseProvider.get()
                    val notificationRegisterUseCase = WidgetComponent.provideNotificationRegisterUseCases(widgetComponent)
                    val viewModel = TimelineListLayoutViewModel(
                        notificationRegisterObserver, notificationRegisterUseCase
                    )

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                57 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val dailyChallengesObserver = widgetComponent.dailyChallengesObserverProvider.get()
                    val viewModel = TodayChallengeViewModel(
                        arg0, dailyChallengesObserver
                    )

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                58 -> {
                    val userBlockedObserver = widgetComponent.userBlockedObserverProvider.get()

                    val viewModel = friend.BlockedUsersViewModel(userBlockedObserver)

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                59 -> {
                    val circleMembersUseCases = widgetComponent.circleMembersUseCaseProvider.get()

                    val viewModel = friend.FriendsViewModelFactory.create(circleMembersUseCases)

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                60 -> {
                    val circleFollowsUseCases = widgetComponent.circleFollowsUseCaseProvider.get()

                    val viewModel = friend.ProfileRepositoryFactory.create(circleFollowsUseCases)

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                61 -> {
                    val userFriendsObserver = widgetComponent.userFriendsObserverProvider.get()
                    val viewModel = app.friend.viewmodel.FriendsViewModel(userFriendsObserver)

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                62 -> {
                    val userReactionsHolder = widgetComponent.userReactionsObserverProvider.get()
                    val viewModel = UserReactionViewModel(userReactionsHolder)

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                63 -> {
                    val arg0 = WidgetComponent.provideReportUseCases(widgetComponent)
                    val arg1 = provideAuthRepository(appComponent)
                    val viewModel = UserReportViewModelFactory.createUserReportViewModel(arg0, arg1)

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                64 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val arg1 = widgetComponent.widgetDataStoreProvider.get()
                    val arg2 = widgetComponent.profileStateHolderProvider.get()
                    val viewModel = app.login.VerifyViewModel(
                        arg0, arg1, arg2
                    )

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                65 -> {
                    val viewModel = camera.CameraViewModelFactory.createDefaultViewModel()

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                66 -> {
                    val viewModel = VideoViewModel()

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                67 -> {
                    val arg0 = provideAuthRepository(appComponent)
                    val viewModel = WelcomeViewModel(arg0)

                    val ctx = appComponent.singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = appComponent.singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = appComponent.singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // The WhatsUpFromMeUseCase is built fresh per call from the singleton repository
                // and activity observer, so the view model does not share a use case instance with
                // any other view model.
                68 -> {
                    val whatsUpFromMeObserver = widgetComponent.whatsUpRepositoryImplProvider.get()
                    val arg1 = provideAuthRepository(appComponent)

                    val singletonComponent = appComponent.singletonComponent
                    val whatsUpFromMeRepository = singletonComponent.whatsUpFromMeRepositoryProvider.get()
                    val activityObserver = singletonComponent.activityObserverProvider.get()
                    val arg2 = whatsupdomain.WhatsUpFromMeUseCase(whatsUpFromMeRepository, activityObserver)

                    val arg3 = widgetComponent.userFriendsObserverProvider.get()
                    val viewModel = whatsup.viewmodel.WhatsUpFromMeViewModel(
                        whatsUpFromMeObserver, arg1, arg2, arg3
                    )

                    val ctx = singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // Same pattern as case 68, but the to-me use case needs only the repository.
                69 -> {
                    val whatsUpToMeObserver = widgetComponent.whatsUpUseCasesProvider.get()
                    val arg1 = provideAuthRepository(appComponent)

                    val singletonComponent = appComponent.singletonComponent
                    val whatsUpRepository = singletonComponent.whatsUpToMeRepositoryProvider.get()
                    val arg2 = whatsupdomain.WhatsUpToMeUseCase(whatsUpRepository)

                    val arg3 = widgetComponent.userFriendsObserverProvider.get()
                    val viewModel = whatsup.viewmodel.WhatsUpToMeViewModel(
                        whatsUpToMeObserver, arg1, arg2, arg3
                    )

                    val ctx = singletonComponent.applicationModule.context
                    NullChecks.checkNotNull(ctx)
                    viewModel.appContext = ctx!!
                    viewModel.appState = singletonComponent.appStateProvider.get()
                    viewModel.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()

                    viewModel as T
                }
                // Returned without the shared fields being set.
                70 -> {
                    val arg0 = widgetComponent.widgetConfigDataStoreProvider.get()
                    app.widgetconfig.WidgetConfigViewModel(arg0) as T
                }
                else -> throw AssertionError(id)
            }
    }

    companion object {

        /**
         * DEFAULT is 0.
         */
        object Defaults {
            const val DEFAULT: Int = 0
        }

        /**
         * Builds a new AuthSession each call; it fails with a null-check error if the auth
         * instance is not available.
         */
        fun provideAuthRepository(instance: AppComponentImpl): AuthSession {
            val firebaseAuth = FirebaseAuthProvider.provideFirebaseAuth()
            NullChecks.checkNotNull(firebaseAuth)
            return AuthSession(firebaseAuth!!, instance.singletonComponent.authRepositoryProvider.get())
        }

        /**
         * Wraps the activities use case; a new wrapper is returned on every call.
         */
        fun AppComponentImpl.provideMessageRepository(): mapview.MapUseCases =
            mapview.MapUseCases(singletonComponent.activitiesUseCaseProvider.get())

        /**
         * Sets the three shared fields every view model here relies on. A null application context
         * stops injection before any field is written, so an instance is never left half-filled by
         * this helper.
         */
        fun AppComponentImpl.injectActivityScreenViewModel(instance: ActivityScreenViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore =
                singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectCameraViewModel(instance: app.camera.viewmodel.CameraViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectBasePhotoActionViewModel(instance: BasePhotoActionViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectBaseTimelineViewModel(instance: BaseTimelineViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectChallengeFollowingTimelineViewModel(instance: ChallengeFollowingTimelineViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectChallengeViewModel(instance: ChallengeViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectEventHandler(instance: EventHandler) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectCircleListViewModel(instance: circle.viewmodel.CircleListViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectCommentReportViewModel(instance: CommentReportViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectDailyChallengesScheduleViewModel(instance: DailyChallengesScheduleViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectFollowingTimelineViewModel(instance: FollowingTimelineViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectFriendsTabsViewModel(instance: app.friend.viewmodel.FriendsTabsViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectFriendItemViewModel(instance: app.friend.viewmodel.FriendItemViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectFriendSearchContactViewModel(instance: friendsearch.FriendSearchContactViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectLayoutViewModel(instance: layout.LayoutViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectLocationViewModel(instance: app.location.LocationViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectMapViewScreenViewModel(instance: app.location.MapViewScreenViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectMyProfileCalendarDetailByDateViewModel(instance: MyProfileCalendarDetailByDateViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectCalendarDetailViewModel(instance: CalendarDetailViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectMyProfileCalendarTabViewModel(instance: MyProfileCalendarTabViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectMyProfileEditViewModel(instance: MyProfileEditViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectProfilePhotoVideoViewModel(instance: ProfilePhotoVideoViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectProfileRealViewModel(instance: ProfileRealViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectMyProfileSettingViewModel(instance: MyProfileSettingViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectMyProfileTimeLineBaseViewModel(instance: MyProfileTimeLineBaseViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectMyProfileViewModel(instance: MyProfileViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectPastChallengesViewModel(instance: PastChallengesViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectPhoneLoginViewModel(instance: app.login.PhoneLoginViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectPhotoClusterViewModel(instance: PhotoClusterViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectPhotoCommentViewModel(instance: PhotoCommentViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectPhotoReactedUsersViewModel(instance: app.timeline.photoreactedusers.PhotoReactedUsersViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectLansaVikViewModel(instance: LansaVikViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectBaseViewModel(instance: BaseViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectPrivateViewModel(instance: permissions.viewmodel.PrivateViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectProfileInitViewModel(instance: ProfileInitViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }

        fun AppComponentImpl.injectProfileNotificationSettingViewModel(instance: ProfileNotificationSettingViewModel) {
            val context = singletonComponent.applicationModule.context
            NullChecks.checkNotNull(context)
            instance.appContext = context!!
            instance.appState = singletonComponent.appStateProvider.get()
            instance.commonShareDataStore = singletonComponent.commonShareDataStoreProvider.get()
        }
    }
}
