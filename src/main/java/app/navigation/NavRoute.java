/*
 * Defines navigation destinations as singleton subclasses of one abstract type, each built once
 * into a static instance whose constructor stores a fixed route string in the shared final field
 * route. A route is either a bare name, such as friend_list_screen, or a template whose query part
 * names placeholders in braces, such as map_screen?screenId={screenId}. Equality depends only on
 * the subclass and hashCode returns a per-class constant, so two objects of one subclass are
 * interchangeable in hash-based collections. Six subclasses also copy the route into a static
 * field of their own, and four fields at the end alias other route singletons under other names.
 */
package app.navigation;

import org.jetbrains.annotations.NotNull;

public abstract class NavRoute {
    /**
     * Assigned once in the constructor and read directly, with no getter; a subclass that declares
     * a static field also named route hides this one, so reading route through such a class name
     * gives the static copy instead.
     */
    @NotNull
    public final String route;

    /**
     * Stores the string exactly as given; nothing here parses, validates or fills the brace
     * placeholders.
     */
    public NavRoute(String route) {
        this.route = route;
    }

    /**
     * Bare route activities_screen with no arguments; like every subclass here, its public
     * constructor lets further objects exist beside instance, and they all compare equal to it
     * whatever route string they hold.
     */
    public static final class ActivitiesScreen extends NavRoute {
        @NotNull
        public static final ActivitiesScreen instance = new ActivitiesScreen("activities_screen");

        public ActivitiesScreen(String route) {
            super(route);
        }

        /**
         * Any ActivitiesScreen equals any other because the check is by type alone; null fails the
         * instanceof test and returns false.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActivitiesScreen)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed constant keeps hashCode consistent with the type-only equals, since equal
         * objects must share one hash value.
         */
        @Override
        public final int hashCode() {
            return 1409533841;
        }

        /**
         * Returns the class's simple name, not the route, so concatenating an instance into a
         * string never yields a navigable path.
         */
        @Override
        @NotNull
        public final String toString() {
            return "ActivitiesScreen";
        }
    }

    /**
     * The template names three query arguments after a single '?', joined by '&':
     * isReplyingWhatsUp, isTakingTodayChallenge and latePostChallengeId.
     */
    public static final class CameraTabScreen extends NavRoute {
        @NotNull
        public static final CameraTabScreen instance = new CameraTabScreen("camera_tab_screen?isReplyingWhatsUp={isReplyingWhatsUp}&isTakingTodayChallenge={isTakingTodayChallenge}&latePostChallengeId={latePostChallengeId}");

        public CameraTabScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CameraTabScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2053734116;
        }

        @Override
        @NotNull
        public final String toString() {
            return "CameraTabScreen";
        }
    }

    /**
     * Template with challengeMessage and challengeId placeholders; this is one of the six
     * subclasses that also publish their route as a static String.
     */
    public static final class ChallengeTimelineScreen extends NavRoute {
        /**
         * instance must stay declared above the static route field, because static initializers
         * run in textual order and that field reads instance.route; if the two were swapped,
         * instance would still be null and class initialization would throw NullPointerException.
         */
        @NotNull
        public static final ChallengeTimelineScreen instance = new ChallengeTimelineScreen("challenge_timeline_screen?challengeMessage={challengeMessage}&challengeId={challengeId}");
        /** The route read from the class, as Kotlin callers read it from an object. */
        public static final String route = ((NavRoute) instance).route;

        /**
         * The parameter named route shadows the static field of the same name, so super(route)
         * forwards the argument rather than the static copy.
         */
        public ChallengeTimelineScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChallengeTimelineScreen)) {
                return false;
            }
            return true;
        }

        /**
         * The constant may be any int, but every object of this subclass must keep returning the
         * same one for equals to stay consistent.
         */
        @Override
        public final int hashCode() {
            return 561251192;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ChallengeTimelineScreen";
        }
    }

    /**
     * The route text target_circle_screen does not follow the class name, so searching for this
     * destination by route must use that string; its one placeholder is widgetConfigId.
     */
    public static final class CircleFormScreen extends NavRoute {
        @NotNull
        public static final CircleFormScreen instance = new CircleFormScreen("target_circle_screen?widgetConfigId={widgetConfigId}");

        public CircleFormScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CircleFormScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -731041768;
        }

        @Override
        @NotNull
        public final String toString() {
            return "CircleFormScreen";
        }
    }

    /**
     * Bare route with a static copy; the cast to NavRoute in that copy's initializer is what
     * reaches the inherited instance field, because without it instance.route would resolve to the
     * static field itself, still null while it initializes.
     */
    public static final class CircleListScreen extends NavRoute {
        @NotNull
        public static final CircleListScreen instance = new CircleListScreen("circle_list_screen");
        /** The route read from the class, as Kotlin callers read it from an object. */
        public static final String route = ((NavRoute) instance).route;

        public CircleListScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CircleListScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -289929102;
        }

        @Override
        @NotNull
        public final String toString() {
            return "CircleListScreen";
        }
    }

    /**
     * Bare route with no static copy, so its route string is read through instance.route.
     */
    public static final class FollowingTimelineGridViewScreen extends NavRoute {
        @NotNull
        public static final FollowingTimelineGridViewScreen instance = new FollowingTimelineGridViewScreen("following_timeline_grid_view_screen");

        public FollowingTimelineGridViewScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FollowingTimelineGridViewScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -283765231;
        }

        @Override
        @NotNull
        public final String toString() {
            return "FollowingTimelineGridViewScreen";
        }
    }

    public static final class FriendListScreen extends NavRoute {
        @NotNull
        public static final FriendListScreen instance = new FriendListScreen("friend_list_screen");

        public FriendListScreen(String route) {
            super(route);
        }

        /**
         * The identity test returns early for the shared instance; the instanceof test then
         * accepts any other object of this final class.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FriendListScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 584903872;
        }

        @Override
        @NotNull
        public final String toString() {
            return "FriendListScreen";
        }
    }

    /**
     * One placeholder, screenId; PhotoClusterScreen's template uses the same placeholder name.
     */
    public static final class MapScreen extends NavRoute {
        @NotNull
        public static final MapScreen instance = new MapScreen("map_screen?screenId={screenId}");

        public MapScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MapScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1539169040;
        }

        @Override
        @NotNull
        public final String toString() {
            return "MapScreen";
        }
    }

    public static final class MyProfileBlockedListScreen extends NavRoute {
        @NotNull
        public static final MyProfileBlockedListScreen instance = new MyProfileBlockedListScreen("my_profile_blocked_list_screen");

        public MyProfileBlockedListScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyProfileBlockedListScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1425975375;
        }

        @Override
        @NotNull
        public final String toString() {
            return "MyProfileBlockedListScreen";
        }
    }

    public static final class MyProfileEditScreen extends NavRoute {
        @NotNull
        public static final MyProfileEditScreen instance = new MyProfileEditScreen("my_profile_edit_screen");

        public MyProfileEditScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyProfileEditScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1829715323;
        }

        @Override
        @NotNull
        public final String toString() {
            return "MyProfileEditScreen";
        }
    }

    /**
     * The route text profile_calendar_screen drops parts of the class name and shares the
     * profile_calendar prefix with ProfileCalendarDetailByDateScreen's route, so a prefix alone
     * does not tell the two apart.
     */
    public static final class MyProfileFullCalendarScreen extends NavRoute {
        @NotNull
        public static final MyProfileFullCalendarScreen instance = new MyProfileFullCalendarScreen("profile_calendar_screen");

        public MyProfileFullCalendarScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyProfileFullCalendarScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1877563618;
        }

        @Override
        @NotNull
        public final String toString() {
            return "MyProfileFullCalendarScreen";
        }
    }

    public static final class MyProfileNotificationsSettingScreen extends NavRoute {
        @NotNull
        public static final MyProfileNotificationsSettingScreen instance = new MyProfileNotificationsSettingScreen("my_profile_notifications_setting_screen");

        public MyProfileNotificationsSettingScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyProfileNotificationsSettingScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 859011897;
        }

        @Override
        @NotNull
        public final String toString() {
            return "MyProfileNotificationsSettingScreen";
        }
    }

    /**
     * The route is profile_info_screen, unrelated in form to the class name that toString returns,
     * so logs of this object show a different text from the route.
     */
    public static final class MyProfileScreen extends NavRoute {
        @NotNull
        public static final MyProfileScreen instance = new MyProfileScreen("profile_info_screen");

        public MyProfileScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyProfileScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -827191983;
        }

        @Override
        @NotNull
        public final String toString() {
            return "MyProfileScreen";
        }
    }

    public static final class MyProfileSettingScreen extends NavRoute {
        @NotNull
        public static final MyProfileSettingScreen instance = new MyProfileSettingScreen("profile_setting_screen");

        public MyProfileSettingScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyProfileSettingScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1458760105;
        }

        @Override
        @NotNull
        public final String toString() {
            return "MyProfileSettingScreen";
        }
    }

    /**
     * Template with photoId and tabIndex; the braces mark names only, and nothing in this class
     * states what type each value has.
     */
    public static final class MyProfileTimeLineScreen extends NavRoute {
        @NotNull
        public static final MyProfileTimeLineScreen instance = new MyProfileTimeLineScreen("profile_timeline_screen?photoId={photoId}&tabIndex={tabIndex}");

        public MyProfileTimeLineScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyProfileTimeLineScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 114491410;
        }

        @Override
        @NotNull
        public final String toString() {
            return "MyProfileTimeLineScreen";
        }
    }

    /**
     * Two placeholders, screenId and title; a title containing '&', '=' or '#' would need encoding
     * before it could sit in this query string as one value.
     */
    public static final class PhotoClusterScreen extends NavRoute {
        @NotNull
        public static final PhotoClusterScreen instance = new PhotoClusterScreen("photo_cluster_screen?screenId={screenId}&title={title}");

        public PhotoClusterScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PhotoClusterScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 971529420;
        }

        @Override
        @NotNull
        public final String toString() {
            return "PhotoClusterScreen";
        }
    }

    /**
     * Template keyed by photoId and commentId; the same photoId name appears in
     * MyProfileTimeLineScreen's and PhotoReactedUsersScreen's templates.
     */
    public static final class PhotoCommentScreen extends NavRoute {
        @NotNull
        public static final PhotoCommentScreen instance = new PhotoCommentScreen("photo_comment_screen?photoId={photoId}&commentId={commentId}");

        public PhotoCommentScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PhotoCommentScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1356044657;
        }

        @Override
        @NotNull
        public final String toString() {
            return "PhotoCommentScreen";
        }
    }

    public static final class PhotoReactedUsersScreen extends NavRoute {
        @NotNull
        public static final PhotoReactedUsersScreen instance = new PhotoReactedUsersScreen("photo_reacted_users_screen?photoId={photoId}");

        public PhotoReactedUsersScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PhotoReactedUsersScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1583030960;
        }

        @Override
        @NotNull
        public final String toString() {
            return "PhotoReactedUsersScreen";
        }
    }

    public static final class ProfileAccessSettingsScreen extends NavRoute {
        @NotNull
        public static final ProfileAccessSettingsScreen instance = new ProfileAccessSettingsScreen("profile_access_settings_screen");

        public ProfileAccessSettingsScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProfileAccessSettingsScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1729943652;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ProfileAccessSettingsScreen";
        }
    }

    /**
     * The query key here is date while the placeholder is named dateSelected, so a value is
     * supplied under the name dateSelected but appears in the path after date=.
     */
    public static final class ProfileCalendarDetailByDateScreen extends NavRoute {
        @NotNull
        public static final ProfileCalendarDetailByDateScreen instance = new ProfileCalendarDetailByDateScreen("profile_calendar_detail_by_date_screen?date={dateSelected}");

        public ProfileCalendarDetailByDateScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProfileCalendarDetailByDateScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -833920271;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ProfileCalendarDetailByDateScreen";
        }
    }

    public static final class ProfileInitScreen extends NavRoute {
        @NotNull
        public static final ProfileInitScreen instance = new ProfileInitScreen("profile_init_screen");

        public ProfileInitScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProfileInitScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1276805709;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ProfileInitScreen";
        }
    }

    /**
     * The route shares the profile_init_ prefix with ProfileInitScreen's route, so only a
     * full-string comparison separates them.
     */
    public static final class ProfileInitUserNameScreen extends NavRoute {
        @NotNull
        public static final ProfileInitUserNameScreen instance = new ProfileInitUserNameScreen("profile_init_username_screen");

        public ProfileInitUserNameScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProfileInitUserNameScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -176231965;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ProfileInitUserNameScreen";
        }
    }

    public static final class ProfileOnBoardShareQrScreen extends NavRoute {
        @NotNull
        public static final ProfileOnBoardShareQrScreen instance = new ProfileOnBoardShareQrScreen("profile_on_board_share_qr_screen");

        public ProfileOnBoardShareQrScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProfileOnBoardShareQrScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1859900074;
        }

        @Override
        @NotNull
        public final String toString() {
            return "ProfileOnBoardShareQrScreen";
        }
    }

    public static final class PublicTimelineGridViewScreen extends NavRoute {
        @NotNull
        public static final PublicTimelineGridViewScreen instance = new PublicTimelineGridViewScreen("public_timeline_grid_view_screen");

        public PublicTimelineGridViewScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PublicTimelineGridViewScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1226558311;
        }

        @Override
        @NotNull
        public final String toString() {
            return "PublicTimelineGridViewScreen";
        }
    }

    /**
     * Its static route field is a copy taken once at class initialization; since both fields are
     * final, it stays equal to instance.route afterwards.
     */
    public static final class QRCodeMyCodeScreen extends NavRoute {
        @NotNull
        public static final QRCodeMyCodeScreen instance = new QRCodeMyCodeScreen("qrcode_my_code_screen");
        /** The route read from the class, as Kotlin callers read it from an object. */
        public static final String route = ((NavRoute) instance).route;

        public QRCodeMyCodeScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QRCodeMyCodeScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 482827531;
        }

        @Override
        @NotNull
        public final String toString() {
            return "QRCodeMyCodeScreen";
        }
    }

    public static final class QRCodeScannerScreen extends NavRoute {
        @NotNull
        public static final QRCodeScannerScreen instance = new QRCodeScannerScreen("qrcode_scanner_screen");
        /** The route read from the class, as Kotlin callers read it from an object. */
        public static final String route = ((NavRoute) instance).route;

        /**
         * Same shadowing as the other static-route classes: the argument, not the static field,
         * reaches super.
         */
        public QRCodeScannerScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QRCodeScannerScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -18335932;
        }

        @Override
        @NotNull
        public final String toString() {
            return "QRCodeScannerScreen";
        }
    }

    public static final class SearchFriendScreen extends NavRoute {
        @NotNull
        public static final SearchFriendScreen instance = new SearchFriendScreen("search_friend_screen");
        /** The route read from the class, as Kotlin callers read it from an object. */
        public static final String route = ((NavRoute) instance).route;

        public SearchFriendScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchFriendScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 316650826;
        }

        @Override
        @NotNull
        public final String toString() {
            return "SearchFriendScreen";
        }
    }

    public static final class SharePhotoScreen extends NavRoute {
        @NotNull
        public static final SharePhotoScreen instance = new SharePhotoScreen("share_photo_screen");

        public SharePhotoScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SharePhotoScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -866891593;
        }

        @Override
        @NotNull
        public final String toString() {
            return "SharePhotoScreen";
        }
    }

    /**
     * Template with userId and entryPoint, and one of the subclasses that also expose the route as
     * a static field.
     */
    public static final class TargetUserScreen extends NavRoute {
        @NotNull
        public static final TargetUserScreen instance = new TargetUserScreen("target_user_profile_screen?userId={userId}&entryPoint={entryPoint}");
        /** The route read from the class, as Kotlin callers read it from an object. */
        public static final String route = ((NavRoute) instance).route;

        public TargetUserScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TargetUserScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1589123744;
        }

        @Override
        @NotNull
        public final String toString() {
            return "TargetUserScreen";
        }
    }

    public static final class TimelineListViewScreen extends NavRoute {
        @NotNull
        public static final TimelineListViewScreen instance = new TimelineListViewScreen("timeline_list_view_screen");

        public TimelineListViewScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TimelineListViewScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -752593880;
        }

        @Override
        @NotNull
        public final String toString() {
            return "TimelineListViewScreen";
        }
    }

    /**
     * Template carrying videoUri and videoName; a URI value can itself contain '?', '&' or '#', so
     * it would need percent-encoding to stay one value inside this query string.
     */
    public static final class VideoCropperScreen extends NavRoute {
        @NotNull
        public static final VideoCropperScreen instance = new VideoCropperScreen("video_cropper_screen?videoUri={videoUri}&videoName={videoName}");

        public VideoCropperScreen(String route) {
            super(route);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VideoCropperScreen)) {
                return false;
            }
            return true;
        }

        /**
         * Like every hashCode here, a per-class constant that ignores the route field.
         */
        @Override
        public final int hashCode() {
            return -1279433354;
        }

        @Override
        @NotNull
        public final String toString() {
            return "VideoCropperScreen";
        }
    }

    /**
     * The routes of the share sheet's own nav host (app.lansavik.WhatsUpSheet), under the names
     * that its screens navigate by: the friend picker, what a circle is, a new circle's friends and
     * its settings.
     */
    @NotNull
    public static final NavRoute chat = SharePhotoFriendPicker.INSTANCE;
    /**
     * Holds the reference read from SharePhotoWhatIsCircle.INSTANCE when NavRoute is initialized,
     * so the two names refer to one object with one route and one equality.
     */
    @NotNull
    public static final NavRoute search = SharePhotoWhatIsCircle.INSTANCE;
    /**
     * Another alias initialized with NavRoute itself; reading it first forces
     * SharePhotoNewCirclePicker to be initialized so that its INSTANCE can be read.
     */
    @NotNull
    public static final NavRoute howToAddWidget = SharePhotoNewCirclePicker.INSTANCE;
    /**
     * The last alias, set in textual order after the other three, pointing at
     * SharePhotoNewCircleSetting.INSTANCE.
     */
    @NotNull
    public static final NavRoute selectCountry = SharePhotoNewCircleSetting.INSTANCE;
}
