/*
 * Coroutine body that computes a cluster marker's badge count and title from its photos and writes
 * both into Compose state holders, so that readers of those holders recompose with the new values.
 * create copies the captured photos, context, title and both state holders into a new instance
 * bound to the given continuation. invoke calls create and then runs invokeSuspend once. The body
 * has no suspension points, so it finishes in a single pass and always returns Unit.
 */
package app.map;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import com.jalvivio.belrara.data.model.Photo;
import com.jalvivio.belrara.data.model.PhotoKt;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.map.TNMapViewKt$ClusterPhotoMarker$1", f = "TNMapView.kt", l = {}, m = "invokeSuspend")
public final class ClusterPhotoMarkerEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Photo> photos;
    public final Context context;
    public final String title;
    // Receives the first element of the pair from PhotoKt.getClusterBadgeCountAndTitle, as an int.
    public final MutableIntState badgeState;
    // Receives the second element of that pair, cast to String.
    public final MutableState<String> titleState;


    public ClusterPhotoMarkerEffect(
            List<Photo> list,
            Context context,
            String str,
            MutableIntState mutableIntState,
            MutableState<String> mutableState,
            Continuation<? super ClusterPhotoMarkerEffect> continuation
    ) {
        super(2, (Continuation) continuation);
        this.photos = list;
        this.context = context;
        this.title = str;
        this.badgeState = mutableIntState;
        this.titleState = mutableState;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        MutableIntState badgeState = this.badgeState;
        MutableState<String> titleState = this.titleState;
        return (Continuation<Unit>) (Continuation) new ClusterPhotoMarkerEffect(
                photos,
                context,
                title,
                badgeState,
                titleState,
                (Continuation) continuation
        );
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClusterPhotoMarkerEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result; on success the argument
        // carries nothing the body uses.
        ResultKt.throwOnFailure(obj);
        // The count and the title come from one call, so both values are computed from the same
        // photo list and title.
        Pair pair = PhotoKt.getClusterBadgeCountAndTitle(
                this.photos,
                this.context,
                this.title
        );
        // The first pair element is read through Number, so any numeric type the helper returns is
        // narrowed to int here.
        int i = (int) ((Number) pair.getFirst()).intValue();
        // The result leaves this body only through these state writes, not through the return
        // value, which is always Unit.
        this.badgeState.setIntValue(i);
        this.titleState.setValue(
                (String) pair.getSecond()
        );
        return Unit.INSTANCE;
    }
}
