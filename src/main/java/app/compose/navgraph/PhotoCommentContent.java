/*
 * Destination body for the photo comment screen. It resolves a Hilt-built PhotoCommentViewModel,
 * remembers an effect getter and a back dispatcher keyed on it, and reads photo and comment ids
 * from the back stack entry. The dispatcher drives both VideoRoute and PhotoCommentScreen. The
 * getter also goes to PhotoCommentScreen. The view model lookup and both remembers each sit in
 * their own replaceable group.
 */
package app.compose.navgraph;

import android.os.BaseBundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import app.components.VideoHostKt;
import app.timeline.viewmodel.PhotoCommentViewModel;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import photo.comment.PhotoCommentScreenKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class PhotoCommentContent extends Lambda implements Function4 {
    public static final PhotoCommentContent INSTANCE = new PhotoCommentContent(4);

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composerObject, Object changed) {
        NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerObject;
        composer.startReplaceableGroup(1890788296);
        // Without a store owner no view model can be scoped, so composition fails here with
        // IllegalStateException.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // Hilt's factory for this owner, so the view model is built with Hilt-provided
        // dependencies rather than by the default factory.
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        composer.startReplaceableGroup(1729797275);
        // Creation extras come from the owner when it supplies defaults, else the empty set.
        // Because the owner scopes the instance, recompositions under the same owner get the same
        // view model.
        ViewModel viewModel = ViewModelKt.viewModel(PhotoCommentViewModel.class, owner, null, factory, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer, 0, 0);
        composer.endReplaceableGroup();
        // The inner group opened at 397 closes first, then the outer one from 391; each start
        // needs its matching end, in reverse order.
        composer.endReplaceableGroup();
        PhotoCommentViewModel photoCommentViewModel = (PhotoCommentViewModel) viewModel;
        // Remember the effect getter for as long as the view model stays the same.
        composer.startReplaceableGroup(1847856634);
        // changed compares the view model with what this slot saw last time; true forces a new
        // getter to be built.
        boolean viewModelChanged = composer.changed(photoCommentViewModel);
        Object obj = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // obj equals the empty marker on first composition, when the slot holds nothing yet.
        if (viewModelChanged || obj == empty) {
            obj = new ActionStateGetter(photoCommentViewModel);
            composer.updateRememberedValue(obj);
        }
        Function0 function0 = (Function0) obj;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1847856773);
        boolean getterChanged = composer.changed(function0);
        Object obj2 = composer.rememberedValue();
        // Keyed on the getter, so a new view model gives a new getter and, in turn, a new
        // dispatcher; otherwise both survive recompositions as the same instances.
        if (getterChanged || obj2 == empty) {
            obj2 = new DispatchActionOnClick(function0);
            composer.updateRememberedValue(obj2);
        }
        Function0 function02 = (Function0) obj2;
        composer.endReplaceableGroup();
        VideoHostKt.VideoRoute(function02, null, null, composer, 0, 6);
        BaseBundle arguments = entry.getArguments();
        String string;
        // A missing bundle and a missing key both become "". For example, an entry carrying only
        // photoId gives that id and an empty commentId.
        if (arguments == null || (string = arguments.getString("photoId")) == null) {
            string = "";
        }
        BaseBundle arguments2 = entry.getArguments();
        String string2;
        if (arguments2 == null || (string2 = arguments2.getString("commentId")) == null) {
            string2 = "";
        }
        // The ids, the back dispatcher and the effect getter all go to the screen.
        PhotoCommentScreenKt.PhotoCommentScreen(string, string2, function02, function0, null, null, composer, 0, 48);
        return Unit.INSTANCE;
    }

    public PhotoCommentContent(int arity) {
        super(arity);
    }
}
