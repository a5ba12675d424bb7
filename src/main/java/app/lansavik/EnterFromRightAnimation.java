/*
 * The body of a navigation destination that takes four arguments: the animated content scope, the
 * back stack entry, the composer and a flags number. It applies the enter-from-right setup and
 * then renders the video route followed by the share-photo friend picker.
 */
package app.lansavik;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function4;

import androidx.navigation.NavBackStackEntry;
import app.components.VideoHostKt;
import app.navigation.NavAnimations;
import sharephoto2.SharePhotoFriendPickerKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import sharephoto.SharePhotoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnterFromRightAnimation extends Lambda implements Function4 {
    public final Function0<SharePhotoViewModel.EffectChannel> effectChannelProvider;

    public EnterFromRightAnimation(Function0<SharePhotoViewModel.EffectChannel> function0) {
        super(4);
        this.effectChannelProvider = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Hands the flags number, scope and entry to NavAnimations.enterFromRight, together with
        // the receiver and parameter names as strings.
        NavAnimations.enterFromRight((Number) obj4, scope, "$this$composableAnimationEnterFromRight", entry, "it");
        VideoHostKt.VideoRoute(null, null, null, composer, 0, 7);
        // The effect channel provider is passed through unchanged. The trailing 0 and 2 are the
        // changed and defaults masks for this call.
        SharePhotoFriendPickerKt.SharePhotoFriendPicker(this.effectChannelProvider, null, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
