/*
 * Serves as the activity-level Hilt component. It holds the application-wide WidgetComponent and
 * the activity-retained ActivityComponentImpl it was built from, and passes both on to each
 * view-model component builder it creates. Hilt's default view-model factory is assembled from two
 * pieces supplied here: a map of the view-model class names Hilt may create, and a fresh
 * ActivityScopedImpl builder. The key map is rebuilt on every call rather than stored. Injection
 * into WidgetConfigActivity reads the data store through the application component's provider.
 */
package app.di;

import com.jalvivio.belrara.activity.WidgetConfigActivity;
import com.jalvivio.belrara.data.data_store.WidgetConfigDataStore;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

public final class ActivityComponentBuilder extends ComponentBase {
    /**
     * Application-level component. Despite its name, it holds a WidgetComponent; its
     * widgetConfigDataStoreProvider is read during injection, and it is passed unchanged to every
     * view-model builder.
     */
    public final WidgetComponent activityComponent;
    /**
     * Activity-retained parent this activity component was built from. It is forwarded, together
     * with the application component, to each ActivityScopedImpl.
     */
    public final ActivityComponentImpl fragmentModule;

    public static final class Constants2 {
        public static final int index = 0;
    }

    /**
     * Both parents are stored as given. ComponentHolder.build passes the same retained component
     * every time, so all activity components built from one holder share that retained parent.
     */
    public ActivityComponentBuilder(WidgetComponent widgetComponent, ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = widgetComponent;
        this.fragmentModule = activityComponentImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new key map and a new view-model component builder, so nothing is
        // cached between calls.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    // Keys of the view models available to this activity.
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // The expected size of 72 matches the number of entries added below; keep both in step
        // when adding or removing keys.
        MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(72);
        // All 72 entries share this single TRUE value, so the map's values carry no per-view-model
        // data.
        Boolean value = Boolean.TRUE;
        // Keys are plain strings even though the method returns a Class-keyed map; the wrapping at
        // the end bridges the two key types.
        builder.put("sheet.ActionSheetViewModel", value);
        builder.put("app.timeline.viewmodel.ActivityScreenViewModel", value);
        builder.put("permissions.viewmodel.PermissionsViewModel", value);
        builder.put("app.timeline.viewmodel.BasePhotoActionViewModel", value);
        builder.put("app.timeline.viewmodel.BaseTimelineViewModel", value);
        builder.put("sheet.BottomSheetViewModel", value);
        builder.put("app.camera.viewmodel.CameraViewModel", value);
        builder.put("app.timeline.viewmodel.ChallengeFollowingTimelineViewModel", value);
        builder.put("app.timeline.viewmodel.ChallengeViewModel", value);
        builder.put("app.timeline.viewmodel.ChallengeTimelineLayoutViewModel", value);
        builder.put("circle.viewmodel.CircleListViewModel", value);
        builder.put("app.timeline.viewmodel.CommentReportViewModel", value);
        builder.put("app.timeline.viewmodel.DailyChallengesScheduleViewModel", value);
        builder.put("app.viewmodel.DailyChallengeViewModel", value);
        builder.put("app.timeline.viewmodel.FollowingTimelineViewModel", value);
        builder.put("app.friend.viewmodel.FriendsTabsViewModel", value);
        builder.put("app.friend.viewmodel.FriendItemViewModel", value);
        builder.put("friendsearch.FriendSearchContactViewModel", value);
        builder.put("photo.comment.CommentInputViewModel", value);
        builder.put("app.location.LocationViewModel", value);
        builder.put("app.location.MapViewScreenViewModel", value);
        builder.put("app.profile.viewmodel.MyProfileCalendarDetailByDateViewModel", value);
        builder.put("app.profile.viewmodel.CalendarDetailViewModel", value);
        builder.put("app.profile.viewmodel.MyProfileCalendarTabViewModel", value);
        builder.put("app.profile.viewmodel.MyProfileEditViewModel", value);
        builder.put("app.profile.viewmodel.ProfilePhotoVideoViewModel", value);
        builder.put("app.profile.viewmodel.ProfileRealViewModel", value);
        builder.put("app.profile.viewmodel.MyProfileSettingViewModel", value);
        builder.put("app.profile.viewmodel.MyProfileTimeLineBaseViewModel", value);
        builder.put("app.profile.viewmodel.MyProfileViewModel", value);
        builder.put("effects.OneTimeLaunchedViewModel", value);
        builder.put("app.timeline.viewmodel.PastChallengesViewModel", value);
        builder.put("app.login.PhoneLoginViewModel", value);
        builder.put("app.location.PhotoClusterViewModel", value);
        builder.put("app.timeline.viewmodel.PhotoCommentViewModel", value);
        builder.put("app.timeline.photoreactedusers.PhotoReactedUsersViewModel", value);
        builder.put("app.timeline.viewmodel.LansaVikViewModel", value);
        builder.put("app.timeline.viewmodel.BaseViewModel", value);
        builder.put("drawing.WidgetViewModel", value);
        builder.put("permissions.viewmodel.PrivateViewModel", value);
        builder.put("app.profile.viewmodel.ProfileInitViewModel", value);
        builder.put("app.profile.viewmodel.ProfileNotificationSettingViewModel", value);
        builder.put("app.friend.viewmodel.ProfileShareViewModel", value);
        builder.put("app.timeline.viewmodel.PublicTimelineViewModel", value);
        builder.put("app.friend.viewmodel.QRCodeScannerViewModel", value);
        builder.put("app.friend.viewmodel.QRCodeViewModel", value);
        builder.put("ads.reward.RewardedAdViewModel", value);
        builder.put("permissions.viewmodel.RootViewModel", value);
        builder.put("friendsearch.SearchFriendViewModel", value);
        builder.put("drawing.UserViewModel", value);
        builder.put("sharephoto.SharePhotoViewModel", value);
        builder.put("sharephoto.SharePhotoScreenViewModel", value);
        builder.put("circle.viewmodel.TargetCustomizeWidgetViewModel", value);
        builder.put("app.targetuser.TargetUserPhotoVideoViewModel", value);
        builder.put("app.targetuser.TargetUserRealViewModel", value);
        builder.put("app.targetuser.TargetUserTimeLineBaseViewModel", value);
        builder.put("app.targetuser.TargetUserViewModel", value);
        builder.put("app.timeline.viewmodel.TimelineListLayoutViewModel", value);
        builder.put("app.timeline.viewmodel.TodayChallengeViewModel", value);
        builder.put("app.friend.viewmodel.UserBlockedViewModel", value);
        builder.put("app.friend.viewmodel.FollowersViewModel", value);
        builder.put("app.friend.viewmodel.FollowingViewModel", value);
        builder.put("app.friend.viewmodel.FriendsViewModel", value);
        builder.put("app.timeline.viewmodel.UserReactionViewModel", value);
        builder.put("app.timeline.viewmodel.ReportViewModel", value);
        builder.put("app.login.VerifyViewModel", value);
        builder.put("app.camera.viewmodel.VideoCropperViewModel", value);
        builder.put("app.timeline.viewmodel.VideoViewModel", value);
        builder.put("app.timeline.viewmodel.WelcomeViewModel", value);
        builder.put("whatsup.viewmodel.WhatsUpFromMeViewModel", value);
        builder.put("whatsup.viewmodel.WhatsUpToMeViewModel", value);
        builder.put("app.widgetconfig.WidgetConfigViewModel", value);
        // The finished string-keyed map is what the lazy wrapper consults for every lookup.
        Map<String, Boolean> content = builder.build();
        // The content is wrapped for lazy key access.
        return LazyClassKeyMap.of(content);
    }

    @Override
    public final void inject(WidgetConfigActivity widgetConfigActivity) {
        // The data store is fetched from the application component's provider, with one get() on
        // each call to inject.
        WidgetConfigDataStore widgetConfigDataStore = this.activityComponent.widgetConfigDataStoreProvider.get();
    }

    @Override
    public final ActivityScopedImpl getViewModelComponentBuilder() {
        // Each call returns a new builder that carries only the two parents; the saved-state
        // handle and lifecycle are set on it afterwards through its own setters.
        return new ActivityScopedImpl(this.activityComponent, this.fragmentModule);
    }
}
