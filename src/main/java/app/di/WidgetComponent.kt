/*
 * Wires the widget's object graph by hand. Each field wraps a SwitchingProvider in DoubleCheck, so
 * the first get() builds one instance for its numeric id and later calls return that same instance
 * for the life of the component. SwitchingProvider.get maps each id to a constructor call and
 * pulls dependencies from other fields, so asking for one object can build a whole chain first.
 * The companion functions build helpers that are never cached: every call returns a new object
 * over the cached repositories. injectWidgetReceiver is the entry point that hands the cached
 * widget objects and the application context to a BelraRaWidgetReceiver.
 */
package app.di

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import kotlinx.coroutines.Dispatchers
import dagger.internal.Provider
import activity.repository.ActivityRepository
import activity.repository.ActivityRepositoryImpl
import api.AuthApi
import api.WidgetApi
import app.auth.AuthSession
import app.cache.BitmapCache
import app.fcm.FcmRepository
import app.fcm.FcmRepositoryImpl
import app.friend.data.FirestoreDataSource
import app.friend.data.FirestoreDataSourceImpl
import app.friend.data.FriendRepository
import app.friend.data.FriendRepositoryImpl
import app.map.repository.MapRepositoryImpl
import app.map.repository.PhotoRepository
import app.notification.NotificationRegistersRepository
import app.notification.NotificationRegistersRepositoryImpl
import app.profile.ProfileImageRemoteSource
import app.profile.PhotoRepositoryImpl as ProfileImageRemoteSourceImpl
import app.profile3.ProfileStateHolder
import app.profile3.ProfileUseCases
import app.profile3.UserProfileObserver
import app.reactions.UserReactionsRepository
import app.reactions.UserReactionsRepositoryImpl
import app.reactions2.UserReactionsHolder
import app.reactions2.UserReactionsUseCase
import app.repository.useractions.SubUserActionRepository
import app.repository.useractions.UserActionsRepositoryImpl
import app.user.actions.UserActionsDataHolder
import app.useractivities.UserSyncForced as ComposeCallsTwo
import app.useractivities.UserSyncImpl as FriendActivityService
import app.useractivities.NotificationRegistersUseCases as NotificationRegisterUseCase
import app.useractivities.NotificationRegisterObserver as NotificationUseCase
import app.useractivities.PhotoActivityService
import app.useractivities.UserActivitiesObserver
import app.widget.data.WidgetCloudRepositoryImpl
import app.widget.data.WidgetConfigsRepositoryImpl
import app.widget.data.WidgetPhotoLoader
import app.widget.data.WidgetStore
import app.widgetconfig2.CirclesObserver
import app.widgetconfig2.WidgetConfigUseCases
import auth.AuthRepository
import auth.AuthRepositoryImpl
import challenges.data.ChallengeDataSource
import challenges.data.DailyChallengesRepositoryImpl as ChallengeDataSourceImpl
import com.jalvivio.belrara.data.data_store.CommonShareDataStore
import com.jalvivio.belrara.data.data_store.WidgetConfigDataStore
import com.jalvivio.belrara.data.data_store.WidgetDataStore
import com.jalvivio.belrara.data.model.AppState
import com.jalvivio.belrara.widget_extension.receiver.BelraRaWidgetReceiver
import app.photocomment.PhotoCommentRepository
import app.photocomment.PhotoCommentRepositoryImpl
import dailychallenge.DailyChallengesUseCase
import dailychallenge.PastChallengeDataHolder
import dailychallenge.TodayChallengeViewModel
import retrofit2.Retrofit
import app.map2.MapViewScreenDataShared
import observers.FollowsListUseCase
import observers.FriendUseCase
import observers.UserBlockAwareFriendsObserver
import observers.UserFollowersObserver
import observers.UserFollowingObserver
import observers.UserFriendsObserver
import permission.state.PermissionStateHolder
import profile.ProfileRepository
import profile.ProfileRepositoryImpl
import dagger.internal.DoubleCheck
import report.ReportRepository
import report.ReportRepositoryImpl
import repository.whatsup.WhatsUpRepository
import repository.whatsup.WhatsUpToMeRepositoryImpl
import rewards.RewardedAdHolder
import belrara.widget.BelraRaWidgetReceiverQueue
import lb.PhotoUseCase
import lb.UserActionsUseCase
import app.user.repository.UserRepository
import app.user.repository.UserRepositoryImpl
import usecase.UserUseCase
import whatsup.repository.DocumentFlowFactory as BrareZoSource
import whatsup.repository.FirestoreDocumentFlowFactory as BrareZoSourceImpl
import app.whatsup2.WhatsUpFromMeObserver as WhatsUpRepositoryImpl
import app.whatsup2.WhatsUpUseCase
import app.whatsup2.WhatsUpToMeObserver as WhatsUpUseCases
import brarezo.WhatsUpFromMeRepository
import brarezo.WhatsUpFromMeRepositoryImpl
import com.google.gson.Gson

/**
 * applicationModule supplies the application context to every binding that needs one; the context
 * is fetched from it at each build site rather than through a cached provider.
 */
class WidgetComponent(public val applicationModule: dagger.hilt.android.internal.modules.ApplicationContextModule) :
    ServiceComponentBase() {
  /**
   * Same reference as this; retainedComponentBuilder passes it to ViewModelModule.
   */
  val self: WidgetComponent = this

  /**
   * Provider fields are initialized in declaration order, and this is passed to them before
   * construction finishes. That works only because DoubleCheck defers the inner get until first
   * use. Calling get() on any provider from an initializer could reach a field that is still null
   * and fail.
   */
  val widgetApiProvider: Provider<WidgetApi> = DoubleCheck.provider(SwitchingProvider<WidgetApi>(this, 1))

  /**
   * Holds the WidgetCloudRepositoryImpl from id 0. Its first get() also builds the WidgetApi
   * through id 1, which would be fetched lazily whatever the declaration order.
   */
  val widgetRepositoryProvider: Provider<WidgetPhotoLoader> = DoubleCheck.provider(SwitchingProvider<WidgetPhotoLoader>(this, 0))

  val widgetDataStoreProvider: Provider<WidgetDataStore> = DoubleCheck.provider(SwitchingProvider<WidgetDataStore>(this, 2))

  @JvmField
  val widgetConfigDataStoreProvider: Provider<WidgetConfigDataStore> = DoubleCheck.provider(SwitchingProvider<WidgetConfigDataStore>(this,
      3))

  /**
   * Holds a BitmapCache from id 4, whatever the field name suggests; injectWidgetReceiver stores
   * it in bitmapCache.
   */
  val contextHolderProvider: Provider<BitmapCache> = DoubleCheck.provider(SwitchingProvider<BitmapCache>(this, 4))

  /**
   * Holds the BelraRaWidgetReceiverQueue from id 5. Because it is cached, every receiver injected
   * by this component shares one queue.
   */
  val dataStoreProvider: Provider<BelraRaWidgetReceiverQueue> = DoubleCheck.provider(SwitchingProvider<BelraRaWidgetReceiverQueue>(this, 5))

  val profileRepositoryProvider: Provider<ProfileRepository> = DoubleCheck.provider(SwitchingProvider<ProfileRepository>(this, 7))

  val userRepositoryProvider: Provider<UserRepository> = DoubleCheck.provider(SwitchingProvider<UserRepository>(this, 8))

  val activityRepositoryProvider: Provider<ActivityRepository> = DoubleCheck.provider(SwitchingProvider<ActivityRepository>(this, 9))

  /**
   * Id 6 depends on ids 7, 8 and 9 through provideProfileUseCases. Declaration order does not
   * matter here, since nothing is built until the first get().
   */
  val profileServiceProvider: Provider<UserActivitiesObserver> = DoubleCheck.provider(SwitchingProvider<UserActivitiesObserver>(this, 6))

  val authApiProvider: Provider<AuthApi> = DoubleCheck.provider(SwitchingProvider<AuthApi>(this, 11))

  /**
   * Id 10 pulls the AuthApi from id 11 plus a FirebaseAuth. Every AuthSession from
   * provideAuthUseCases shares this one repository.
   */
  val authRepositoryProvider: Provider<AuthRepository> = DoubleCheck.provider(SwitchingProvider<AuthRepository>(this, 10))

  /**
   * Caching adds no second instance, since id 12 hands back AppState itself.
   */
  val appStateProvider: Provider<AppState> = DoubleCheck.provider(SwitchingProvider<AppState>(this, 12))

  val commonShareDataStoreProvider: Provider<CommonShareDataStore> = DoubleCheck.provider(SwitchingProvider<CommonShareDataStore>(this, 13))

  /**
   * Holds the PermissionStateHolder built by id 14. The type parameter, not the field name, tells
   * what get() returns.
   */
  val whatsUpRepositoryProvider: Provider<PermissionStateHolder> = DoubleCheck.provider(SwitchingProvider<PermissionStateHolder>(this, 14))

  /**
   * Holds the ProfileImageRemoteSourceImpl from id 16, built with Dispatchers.IO.
   */
  val photoRepositoryProvider: Provider<ProfileImageRemoteSource> = DoubleCheck.provider(SwitchingProvider<ProfileImageRemoteSource>(this, 16))

  val friendRepositoryProvider: Provider<FriendRepository> = DoubleCheck.provider(SwitchingProvider<FriendRepository>(this, 17))

  val photoCommentRepositoryProvider: Provider<PhotoCommentRepository> = DoubleCheck.provider(SwitchingProvider<PhotoCommentRepository>(this,
      18))

  val reportRepositoryProvider: Provider<ReportRepository> = DoubleCheck.provider(SwitchingProvider<ReportRepository>(this, 19))

  val whatsUpToMeRepositoryProvider: Provider<WhatsUpRepository> = DoubleCheck.provider(SwitchingProvider<WhatsUpRepository>(this, 20))

  val userReactionsRepositoryProvider: Provider<UserReactionsRepository> = DoubleCheck.provider(SwitchingProvider<UserReactionsRepository>(this,
      23))

  val userReactionsUseCaseProvider: Provider<UserReactionsUseCase> = DoubleCheck.provider(SwitchingProvider<UserReactionsUseCase>(this,
      22))

  val photoActivityServiceProvider: Provider<PhotoActivityService> = DoubleCheck.provider(SwitchingProvider<PhotoActivityService>(this,
      24))

  /**
   * Id 21 builds UserReactionsHolder from id 22, which needs id 23, and from id 24, which needs
   * the activity repository of id 9. One first get() here creates all of them that do not yet
   * exist.
   */
  val userReactionsObserverProvider: Provider<UserReactionsHolder> = DoubleCheck.provider(SwitchingProvider<UserReactionsHolder>(this, 21))

  val followsListRepositoryProvider: Provider<FirestoreDataSource> = DoubleCheck.provider(SwitchingProvider<FirestoreDataSource>(this, 27))

  val followsListUseCaseProvider: Provider<FollowsListUseCase> = DoubleCheck.provider(SwitchingProvider<FollowsListUseCase>(this, 26))

  /**
   * Id 25 combines the shared FollowsListUseCase (id 26 over id 27) with a newly made AuthSession.
   */
  val userBlockedObserverProvider: Provider<UserBlockAwareFriendsObserver> =
      DoubleCheck.provider(SwitchingProvider<UserBlockAwareFriendsObserver>(this, 25))

  /**
   * Id 15 is the widest binding. Its first get() may build ids 7, 9 to 11 and 16 to 27, ending
   * with the AuthRepository and the AuthApi client.
   */
  val photoUseCasesProvider: Provider<PhotoUseCase> = DoubleCheck.provider(SwitchingProvider<PhotoUseCase>(this, 15))

  val userActionsRepositoryProvider: Provider<SubUserActionRepository> = DoubleCheck.provider(SwitchingProvider<SubUserActionRepository>(this,
      30))

  val userActionsUseCaseProvider: Provider<UserActionsUseCase> = DoubleCheck.provider(SwitchingProvider<UserActionsUseCase>(this, 29))

  /**
   * Id 28 wraps UserActionsUseCase (id 29), which in turn wraps UserActionsRepositoryImpl (id 30).
   */
  val userActionsProvider: Provider<UserActionsDataHolder> = DoubleCheck.provider(SwitchingProvider<UserActionsDataHolder>(this, 28))

  /**
   * Holds one MapViewScreenDataShared from id 31. Every get() returns that same object, so any
   * state it keeps is shared by all users of this component.
   */
  val userStatusProvider: Provider<MapViewScreenDataShared> = DoubleCheck.provider(SwitchingProvider<MapViewScreenDataShared>(this, 31))

  val dailyChallengesServiceProvider: Provider<ChallengeDataSource> =
      DoubleCheck.provider(SwitchingProvider<ChallengeDataSource>(this, 33))

  /**
   * Ids 32 and 35 are built the same way, yet each gets its own AuthSession and
   * DailyChallengesUseCase. Only the CommonShareDataStore and the ChallengeDataSource of id 33 are
   * shared.
   */
  val dailyChallengesUseCaseProvider: Provider<PastChallengeDataHolder> =
      DoubleCheck.provider(SwitchingProvider<PastChallengeDataHolder>(this, 32))

  val userFriendsObserverProvider: Provider<UserFriendsObserver> = DoubleCheck.provider(SwitchingProvider<UserFriendsObserver>(this, 34))

  val dailyChallengesObserverProvider: Provider<TodayChallengeViewModel> =
      DoubleCheck.provider(SwitchingProvider<TodayChallengeViewModel>(this, 35))

  val notificationServiceProvider: Provider<NotificationRegistersRepository> =
      DoubleCheck.provider(SwitchingProvider<NotificationRegistersRepository>(this, 37))

  val notificationRegisterUseCaseProvider: Provider<FcmRepository> = DoubleCheck.provider(SwitchingProvider<FcmRepository>(this,
      38))

  /**
   * Id 36 builds a new NotificationRegisterUseCase over ids 37 and 38, plus a new AuthSession.
   */
  val notificationUseCaseProvider: Provider<NotificationUseCase> = DoubleCheck.provider(SwitchingProvider<NotificationUseCase>(this, 36))

  val widgetConfigsRepositoryProvider: Provider<WidgetStore> = DoubleCheck.provider(SwitchingProvider<WidgetStore>(this, 40))

  val circleUseCasesProvider: Provider<WidgetConfigUseCases> = DoubleCheck.provider(SwitchingProvider<WidgetConfigUseCases>(this, 39))

  /**
   * Id 41 combines id 39 with the WidgetConfigDataStore of id 3, so it and the widget receiver
   * hold the same store instance.
   */
  val circlesObserverProvider: Provider<CirclesObserver> = DoubleCheck.provider(SwitchingProvider<CirclesObserver>(this, 41))

  val circleFollowsUseCaseProvider: Provider<UserFollowingObserver> = DoubleCheck.provider(SwitchingProvider<UserFollowingObserver>(this,
      42))

  val circleMembersUseCaseProvider: Provider<UserFollowersObserver> = DoubleCheck.provider(SwitchingProvider<UserFollowersObserver>(this,
      43))

  val friendActivityServiceProvider: Provider<FriendActivityService> = DoubleCheck.provider(SwitchingProvider<FriendActivityService>(this,
      44))

  /**
   * Holds a MapRepositoryImpl from id 45 under the PhotoRepository type. Its first get() also
   * forces id 34, UserFriendsObserver.
   */
  val activitiesUseCaseProvider: Provider<PhotoRepository> = DoubleCheck.provider(SwitchingProvider<PhotoRepository>(this, 45))

  val profileUseCasesProvider: Provider<UserProfileObserver> = DoubleCheck.provider(SwitchingProvider<UserProfileObserver>(this, 46))

  val whatsUpUseCaseProvider: Provider<BrareZoSource> = DoubleCheck.provider(SwitchingProvider<BrareZoSource>(this, 48))

  /**
   * Ids 47 and 49 each wrap the shared source of id 48 in a new WhatsUpUseCase and a new
   * AuthSession.
   */
  val whatsUpRepositoryImplProvider: Provider<WhatsUpRepositoryImpl> = DoubleCheck.provider(SwitchingProvider<WhatsUpRepositoryImpl>(this,
      47))

  val whatsUpUseCasesProvider: Provider<WhatsUpUseCases> = DoubleCheck.provider(SwitchingProvider<WhatsUpUseCases>(this, 49))

  val userFriendsUseCaseProvider: Provider<ProfileStateHolder> = DoubleCheck.provider(SwitchingProvider<ProfileStateHolder>(this, 50))

  val commentUseCaseProvider: Provider<RewardedAdHolder> = DoubleCheck.provider(SwitchingProvider<RewardedAdHolder>(this, 51))

  val reactionUseCaseProvider: Provider<WhatsUpFromMeRepository> = DoubleCheck.provider(SwitchingProvider<WhatsUpFromMeRepository>(this, 52))

  /**
   * Id 53 uses the activity repository of id 9, the same instance held by ids 24 and 44 and by
   * every ProfileUseCases.
   */
  val activityObserverProvider: Provider<ComposeCallsTwo> = DoubleCheck.provider(SwitchingProvider<ComposeCallsTwo>(this, 53))

  /**
   * Fills the receiver's fields one by one, so every field set here must be assigned before the
   * receiver uses it. Adding a field to BelraRaWidgetReceiver means adding its assignment here.
   */
  override fun injectWidgetReceiver(widgetReceiver: BelraRaWidgetReceiver) {
    // The first injection creates WidgetCloudRepositoryImpl and its WidgetApi here; later
    // injections reuse both. The order of these assignments has no effect on which instances are
    // handed out.
    widgetReceiver.dataRepository = widgetRepositoryProvider.get()
    widgetReceiver.widgetDataStore = widgetDataStoreProvider.get()
    widgetReceiver.widgetConfigDataStore = widgetConfigDataStoreProvider.get()
    widgetReceiver.bitmapCache = contextHolderProvider.get()
    // The application context comes from the module, and it passes through Preconditions.a before being
    // stored, as in every other place the context is read.
    val appContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule)
    // A null context stops injection here with a NullPointerException. At that point the first
    // four fields are already set, but appContext and widgetReceiverQueue are not, so the receiver
    // is left partly filled.
    Preconditions.checkNotNullFromProvides(appContext)
    widgetReceiver.appContext = appContext
    widgetReceiver.widgetReceiverQueue = dataStoreProvider.get()
  }

  /**
   * Makes a new ViewModelModule on each call. All of them are built over this same component and
   * so share its cached providers.
   */
  override fun retainedComponentBuilder(): ViewModelModule = ViewModelModule(self)

  /**
   * Contributes no entries.
   */
  override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

  /** Creates the binding registered under [id] for [component]. */
  class SwitchingProvider<T>(
    val component: WidgetComponent,
    val id: Int,
  ) : Provider<T> {
    // Each call builds a fresh object; caching comes only from the DoubleCheck wrapper, so an
    // unwrapped SwitchingProvider would construct anew every time. The cast to T is unchecked
    // because T is erased at runtime. A field whose type does not match its id therefore fails
    // only where the value is used, not here. Any id outside 0 to 53 throws AssertionError
    // carrying that id.
    override fun `get`(): T = when (id) {
      0 -> {
        // Fetches the WidgetApi through the cached field, so this repository and any other caller
        // share one client.
        val widgetApi = component.widgetApiProvider.get()
        WidgetCloudRepositoryImpl(widgetApi)
      }
      // Builds the WidgetApi client: set the base URL, add a converter factory built from Gson,
      // then create the interface. The factory must be added before builder.build() is called, or the
      // built client will not include it.
      1 -> {
        val builder = Retrofit.Builder()
        // Retrofit.Builder.build throws if no base URL was set, so this call must stay before
        // build().
        builder.baseUrl(WidgetApi.baseUrl)
        // A new Gson is made per client, so this one is not shared with the AuthApi client of id
        // 11.
        val instant = Gson()
        val converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(instant)
        builder.addConverterFactory(converterFactory)
        // create returns a proxy implementing WidgetApi, whose requests go to the base URL set
        // above.
        val widgetApi = builder.build().create(WidgetApi::class.java)
        Preconditions.checkNotNullFromProvides(widgetApi)
        widgetApi
      }
      2 -> {
        // Ids 2, 3, 4 and 13 read the context only when first built. The cached store then keeps
        // the context it was given.
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule)
        Preconditions.checkNotNullFromProvides(context)
        val widgetDataStore = WidgetDataStore(context)
        widgetDataStore
      }
      3 -> {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule)
        Preconditions.checkNotNullFromProvides(context)
        val widgetConfigDataStore = WidgetConfigDataStore(context)
        widgetConfigDataStore
      }
      4 -> {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule)
        Preconditions.checkNotNullFromProvides(context)
        val bitmapCache = BitmapCache(context)
        bitmapCache
      }
      5 -> {
        val belraRaWidgetReceiverQueue = BelraRaWidgetReceiverQueue()
        belraRaWidgetReceiverQueue
      }
      6 -> {
        // The ProfileUseCases made here belongs to this observer only and is not the one handed to
        // id 46, though both share the repositories of ids 7 to 9.
        val userActivitiesObserver = UserActivitiesObserver(provideProfileUseCases(component))
        userActivitiesObserver
      }
      7 -> {
        // The auth instance is requested anew wherever a binding needs it: here, in id 10 and in
        // provideAuthUseCases.
        val auth = FirebaseAuthProvider.provideFirebaseAuth()
        Preconditions.checkNotNullFromProvides(auth)
        // The dispatcher is read but the repository only keeps the auth instance.
        val dispatchers = Dispatchers.IO
        val profileRepositoryImpl = ProfileRepositoryImpl()
        // auth is set only after the constructor returns, so code running during
        // ProfileRepositoryImpl's construction cannot see it.
        profileRepositoryImpl.auth = auth
        profileRepositoryImpl
      }
      8 -> {
        val dispatchers = Dispatchers.IO
        val userRepositoryImpl = UserRepositoryImpl(dispatchers)
        userRepositoryImpl
      }
      9 -> {
        val dispatchers = Dispatchers.IO
        val activityRepositoryImpl = ActivityRepositoryImpl(dispatchers)
        activityRepositoryImpl
      }
      10 -> {
        val auth = FirebaseAuthProvider.provideFirebaseAuth()
        Preconditions.checkNotNullFromProvides(auth)
        // Forces id 11 to build the AuthApi client if this is the first request for it.
        val remoteApi = component.authApiProvider.get()
        val authRepositoryImpl = AuthRepositoryImpl(auth, remoteApi)
        authRepositoryImpl
      }
      11 -> {
        // Same steps as id 1 but with AuthApi's base URL. The two Retrofit clients are separate
        // objects.
        val builder = Retrofit.Builder()
        builder.baseUrl(AuthApi.baseUrl)
        val instant = Gson()
        val converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(instant)
        builder.addConverterFactory(converterFactory)
        val authApi = builder.build().create(AuthApi::class.java)
        Preconditions.checkNotNullFromProvides(authApi)
        authApi
      }
      12 -> {
        // AppState is used as a value, not called as a constructor, so no new object is made here.
        val appState = AppState
        Preconditions.checkNotNullFromProvides(appState)
        appState
      }
      13 -> {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule)
        Preconditions.checkNotNullFromProvides(context)
        val commonShareDataStore = CommonShareDataStore(context)
        commonShareDataStore
      }
      14 -> {
        val permissionStateHolder = PermissionStateHolder()
        permissionStateHolder
      }
      15 -> {
        // Dependencies are fetched in this order, but the constructor below takes
        // whatsUpRepository fifth and profileRepository sixth. Argument positions must follow
        // PhotoUseCase's parameter list, not the fetch order.
        val photoRepository = component.photoRepositoryProvider.get()
        val friendRepository = component.friendRepositoryProvider.get()
        val commentRepository = component.photoCommentRepositoryProvider.get()
        val reportRepository = component.reportRepositoryProvider.get()
        val profileRepository = component.profileRepositoryProvider.get()
        val whatsUpRepository = component.whatsUpToMeRepositoryProvider.get()
        // Id 21 may build ids 22, 23, 24 and 9 on first use; id 25 on the next line may build 26,
        // 27, 10 and 11.
        val reactionUseCase = component.userReactionsObserverProvider.get()
        val followUseCase = component.userBlockedObserverProvider.get()
        val photoUseCases =
            PhotoUseCase(
          photoRepository,
          friendRepository,
          commentRepository,
          reportRepository,
          whatsUpRepository,
          profileRepository,
          reactionUseCase,
          followUseCase,
        )
        photoUseCases
      }
      16 -> {
        val dispatchers = Dispatchers.IO
        val profileImageRemoteSourceImpl = ProfileImageRemoteSourceImpl(dispatchers)
        profileImageRemoteSourceImpl
      }
      17 -> {
        val dispatchers = Dispatchers.IO
        val friendRepositoryImpl = FriendRepositoryImpl(dispatchers)
        friendRepositoryImpl
      }
      18 -> {
        val dispatchers = Dispatchers.IO
        val photoCommentRepositoryImpl = PhotoCommentRepositoryImpl(dispatchers)
        photoCommentRepositoryImpl
      }
      19 -> {
        val dispatchers = Dispatchers.IO
        val reportRepositoryImpl = ReportRepositoryImpl(dispatchers)
        reportRepositoryImpl
      }
      20 -> {
        val whatsUpToMeRepositoryImpl = WhatsUpToMeRepositoryImpl()
        whatsUpToMeRepositoryImpl
      }
      21 -> {
        // Requesting id 22 before id 24 only decides creation order; neither depends on the other.
        val userReactionsUseCase = component.userReactionsUseCaseProvider.get()
        val photoActivityService = component.photoActivityServiceProvider.get()
        val userReactionsHolder =
            UserReactionsHolder(userReactionsUseCase, photoActivityService)
        userReactionsHolder
      }
      22 -> {
        val userReactionsRepository =
            component.userReactionsRepositoryProvider.get()
        val userReactionsUseCase = UserReactionsUseCase(userReactionsRepository)
        userReactionsUseCase
      }
      23 -> {
        val userReactionsRepositoryImpl = UserReactionsRepositoryImpl()
        userReactionsRepositoryImpl
      }
      24 -> {
        val photoActivityService =
            PhotoActivityService(component.activityRepositoryProvider.get())
        photoActivityService
      }
      25 -> {
        // A new AuthSession is made here through provideAuthUseCases. The FollowsListUseCase, by
        // contrast, is the cached one shared with ids 34, 42, 43 and 46.
        val userBlockAwareFriendsObserver =
            UserBlockAwareFriendsObserver(component.followsListUseCaseProvider.get(),
          provideAuthUseCases(component))
        userBlockAwareFriendsObserver
      }
      26 -> {
        val followsListUseCase = FollowsListUseCase(component.followsListRepositoryProvider.get())
        followsListUseCase
      }
      27 -> {
        val dispatchers = Dispatchers.IO
        val firestoreDataSourceImpl = FirestoreDataSourceImpl(dispatchers)
        firestoreDataSourceImpl
      }
      28 -> {
        val userActionsUseCase = component.userActionsUseCaseProvider.get()
        val userActionsDataHolder = UserActionsDataHolder(userActionsUseCase)
        userActionsDataHolder
      }
      29 -> {
        val userActionsRepository =
            component.userActionsRepositoryProvider.get()
        val userActionUseCases = UserActionsUseCase(userActionsRepository)
        userActionUseCases
      }
      30 -> {
        val userActionsRepositoryImpl = UserActionsRepositoryImpl()
        userActionsRepositoryImpl
      }
      31 -> {
        val mapViewScreenDataShared = MapViewScreenDataShared()
        mapViewScreenDataShared
      }
      32 -> {
        // Example: if id 35 was built first, this call still creates a second AuthSession and a
        // second DailyChallengesUseCase. The CommonShareDataStore and the ChallengeDataSource
        // behind them are the ones id 35 already holds.
        val authUseCases = provideAuthUseCases(component)
        val dailyChallengesUseCase = provideDailyChallengesUseCase(component)
        val commonShareDataStore = component.commonShareDataStoreProvider.get()
        val pastChallengeDataHolder =
            PastChallengeDataHolder(commonShareDataStore, authUseCases, dailyChallengesUseCase)
        pastChallengeDataHolder
      }
      33 -> {
        val challengeDataSourceImpl = ChallengeDataSourceImpl()
        challengeDataSourceImpl
      }
      34 -> {
        val userFriendsObserver =
            UserFriendsObserver(component.followsListUseCaseProvider.get(),
          provideAuthUseCases(component))
        userFriendsObserver
      }
      35 -> {
        val authUseCases = provideAuthUseCases(component)
        val dailyChallengesUseCase = provideDailyChallengesUseCase(component)
        val commonShareDataStore = component.commonShareDataStoreProvider.get()
        val dailyChallengesObserver =
            TodayChallengeViewModel(commonShareDataStore, authUseCases, dailyChallengesUseCase)
        dailyChallengesObserver
      }
      36 -> {
        val notificationRegisterUseCase = provideNotificationRegisterUseCases(component)
        val authUseCases = provideAuthUseCases(component)
        val notificationUseCase =
            NotificationUseCase(authUseCases, notificationRegisterUseCase)
        notificationUseCase
      }
      37 -> {
        val notificationRegistersRepositoryImpl = NotificationRegistersRepositoryImpl()
        notificationRegistersRepositoryImpl
      }
      38 -> {
        val fcmRepositoryImpl = FcmRepositoryImpl()
        fcmRepositoryImpl
      }
      // The widget configs repository comes from id 40. The context is checked through Preconditions.a
      // before it is passed along.
      39 -> {
        // Pulls id 40 first; its WidgetConfigsRepositoryImpl is built with Dispatchers.IO.
        val widgetConfigsRepository = component.widgetConfigsRepositoryProvider.get()
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule)
        Preconditions.checkNotNullFromProvides(context)
        val circleUseCases = WidgetConfigUseCases(widgetConfigsRepository, context)
        circleUseCases
      }
      40 -> {
        val dispatchers = Dispatchers.IO
        val widgetConfigsRepositoryImpl = WidgetConfigsRepositoryImpl(dispatchers)
        widgetConfigsRepositoryImpl
      }
      41 -> {
        val circlesObserver =
            CirclesObserver(component.circleUseCasesProvider.get(),
          component.widgetConfigDataStoreProvider.get())
        circlesObserver
      }
      42 -> {
        val userFollowingObserver =
            UserFollowingObserver(component.followsListUseCaseProvider.get(),
          provideAuthUseCases(component))
        userFollowingObserver
      }
      43 -> {
        val userFollowersObserver =
            UserFollowersObserver(component.followsListUseCaseProvider.get(),
          provideAuthUseCases(component))
        userFollowersObserver
      }
      44 -> {
        val friendActivityService =
            FriendActivityService(component.activityRepositoryProvider.get())
        friendActivityService
      }
      45 -> {
        // Forces id 34 first. Building it may create ids 26, 27, 10 and 11 if no earlier request
        // did.
        val userFriendsObserver = component.userFriendsObserverProvider.get()
        val mapRepositoryImpl = MapRepositoryImpl()
        // Set after construction, so MapRepositoryImpl's constructor cannot read it.
        mapRepositoryImpl.userFriendsObserver = userFriendsObserver
        mapRepositoryImpl
      }
      46 -> {
        // provideProfileUseCases makes a ProfileUseCases separate from the one inside id 6, over
        // the same three repositories.
        val profileUseCases = provideProfileUseCases(component)
        val followsListUseCase = component.followsListUseCaseProvider.get()
        val appState = component.appStateProvider.get()
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule)
        Preconditions.checkNotNullFromProvides(context)
        val userProfileObserver =
            UserProfileObserver(context, profileUseCases, followsListUseCase, appState)
        userProfileObserver
      }
      47 -> {
        // Ids 47 and 49 read the same cached source from id 48. Each wraps it in its own
        // WhatsUpUseCase, so the two never share a WhatsUpUseCase object.
        val brareZoSource = component.whatsUpUseCaseProvider.get()
        val whatsUpUseCase = WhatsUpUseCase(brareZoSource)
        val authUseCases = provideAuthUseCases(component)
        val whatsUpRepositoryImpl =
            WhatsUpRepositoryImpl(whatsUpUseCase, authUseCases)
        whatsUpRepositoryImpl
      }
      48 -> {
        val brareZoSourceImpl = BrareZoSourceImpl()
        brareZoSourceImpl
      }
      49 -> {
        val brareZoSource = component.whatsUpUseCaseProvider.get()
        val whatsUpUseCase = WhatsUpUseCase(brareZoSource)
        val authUseCases = provideAuthUseCases(component)
        val whatsUpUseCases = WhatsUpUseCases(whatsUpUseCase, authUseCases)
        whatsUpUseCases
      }
      50 -> {
        val profileStateHolder = ProfileStateHolder()
        profileStateHolder
      }
      51 -> {
        val rewardedAdHolder = RewardedAdHolder()
        rewardedAdHolder
      }
      52 -> {
        val whatsUpFromMeRepositoryImpl = WhatsUpFromMeRepositoryImpl()
        whatsUpFromMeRepositoryImpl
      }
      53 -> {
        val composeCallsTwo = ComposeCallsTwo(component.activityRepositoryProvider.get())
        composeCallsTwo
      }
      else -> throw AssertionError(id)
    } as T
  }

  /**
   * Functions here build uncached objects: each call makes a new instance, while every repository
   * they read comes from a DoubleCheck provider and is shared. Calling one from inside
   * SwitchingProvider.get gives a cached binding a helper of its own.
   */
  public companion object {
    @JvmStatic
    public fun provideProfileUseCases(component: WidgetComponent): ProfileUseCases {
      // Reads ids 7, 8 and 9, creating them on the first call.
      val profileRepository = component.profileRepositoryProvider.get()
      val userRepository = component.userRepositoryProvider.get()
      val activityRepository = component.activityRepositoryProvider.get()
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule)
      Preconditions.checkNotNullFromProvides(context)
      val profileUseCases =
          ProfileUseCases(profileRepository, userRepository, activityRepository, context)
      return profileUseCases
    }

    @JvmStatic
    public fun provideReportUseCases(component: WidgetComponent): UserUseCase {
      // Combines the shared user repository (id 8) and report repository (id 19) in a new
      // UserUseCase.
      val userRepository = component.userRepositoryProvider.get()
      val reportRepository = component.reportRepositoryProvider.get()
      val userUseCase = UserUseCase(userRepository, reportRepository)
      return userUseCase
    }

    @JvmStatic
    public fun provideFriendUseCases(component: WidgetComponent): FriendUseCase {
      // The friend activity service comes from id 44, which is built over the activity repository
      // of id 9.
      val friendRepository = component.friendRepositoryProvider.get()
      val friendActivityService = component.friendActivityServiceProvider.get()
      val friendUseCase = FriendUseCase(friendRepository, friendActivityService)
      return friendUseCase
    }

    @JvmStatic
    public fun provideAuthUseCases(component: WidgetComponent): AuthSession {
      // Makes a new AuthSession on every call, over the one AuthRepository of id 10. For example,
      // ids 25, 34, 42 and 43 each end up holding a different AuthSession.
      val auth = FirebaseAuthProvider.provideFirebaseAuth()
      Preconditions.checkNotNullFromProvides(auth)
      val authRepository = component.authRepositoryProvider.get()
      val authSession = AuthSession(auth, authRepository)
      return authSession
    }

    @JvmStatic
    public fun provideDailyChallengesUseCase(component: WidgetComponent): DailyChallengesUseCase {
      // Id 33 is cached, so every DailyChallengesUseCase made here reads the same
      // ChallengeDataSourceImpl.
      val service = component.dailyChallengesServiceProvider.get()
      val dailyChallengesUseCase = DailyChallengesUseCase(service)
      return dailyChallengesUseCase
    }

    @JvmStatic
    public fun provideNotificationRegisterUseCases(component: WidgetComponent): NotificationRegisterUseCase {
      // Whatever the field names suggest, id 37 supplies the NotificationRegistersRepository and
      // id 38 the FcmRepository.
      val notificationRegistersRepository = component.notificationServiceProvider.get()
      val fcmRepository = component.notificationRegisterUseCaseProvider.get()
      val notificationRegisterUseCase =
          NotificationRegisterUseCase(notificationRegistersRepository, fcmRepository)
      return notificationRegisterUseCase
    }
  }
}
