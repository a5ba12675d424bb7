/*
 * Composable that lays out a TwoRowLayout: the upper row shows a daily-challenge message box when
 * z is false. The lower row holds a titled section whose overlay and refresh button appear only
 * while both the widget and user view models are non-empty. Render uses restart-group flags: i
 * carries change flags, and i2 marks which view models to fetch from the current
 * ViewModelStoreOwner. A derived state combining both isEmpty flags is remembered per pair of view
 * models. That state and the effect-channel provider from SharePhotoLocals go to
 * ConditionalOverlay and RefreshButtonComposable.
 */
package sharephoto2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.challenge2.DailyChallengeMessageBoxKt;
import app.components.SectionLayoutKt;
import app.drawingtools.SharePhotoLocals;
import app.ui.theme.Spacing;
import camera.screen.CameraRatioLayouts;
import extras.CreationExtras;
import lifecycle.ViewModelKt;
import lifecycle.ViewModelStoreOwnerKt;
import factories.ViewModelFactoryKt;
import factory.ViewModelFactory;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import drawing.UserViewModel;
import drawing.WidgetViewModel;
import androidx.compose.ui.Modifier;

public final class WidgetPanel {

    /**
     * i holds the caller's change flags, and i2 is a defaults mask: bit 2 makes Render fetch
     * widgetViewModel itself, and bit 4 does the same for userViewModel.
     */
    public static final void Render(boolean z, WidgetViewModel widgetViewModel, UserViewModel userViewModel, Composer composer, int i, int i2) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(-1813325573);
        int i3;
        WidgetViewModel viewModel;
        UserViewModel userViewModel2;
        // i3 collects the dirty flags, with z's three bits under mask 14. If the caller left them
        // zero, the composer is asked whether z changed: 4 marks it changed, 2 unchanged.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (startRestartGroup.changed(z) ? 4 : 2);
        } else {
            i3 = i;
        }
        // Defaulted view-model slots are marked unchanged (16 and 128) because their instance
        // comes from the store.
        int widgetDefault = i2 & 2;
        if (widgetDefault != 0) {
            i3 |= 16;
        }
        int userDefault = i2 & 4;
        // Skips only when both view models are defaulted and the flags under mask 731 read exactly
        // 146. Example from WidgetListComposable: i = 0 and i2 = 6 with z unchanged give 2 | 16 |
        // 128 = 146, so Render skips; with z changed they give 148, so it runs. A restart sets bit
        // 0, which mask 731 covers, so a restart never skips.
        if ((i2 & 6) == 6 && ((userDefault != 0 ? i3 | 128 : i3) & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            viewModel = widgetViewModel;
            userViewModel2 = userViewModel;
        } else {
            startRestartGroup.startDefaults();
            // On a restart (bit 0 of i) with valid defaults, the view models handed back by the
            // restart block are kept rather than looked up again.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                viewModel = widgetViewModel;
                userViewModel2 = userViewModel;
            } else {
                if (widgetDefault != 0) {
                    startRestartGroup.startReplaceableGroup(1890788296);
                    // Throws IllegalStateException when this composition provides no
                    // ViewModelStoreOwner.
                    ViewModelStoreOwner current = ViewModelStoreOwnerKt.current(startRestartGroup);
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelFactory defaultFactory = ViewModelFactoryKt.defaultFactory(current, startRestartGroup);
                    startRestartGroup.startReplaceableGroup(1729797275);
                    // Creation extras come from the owner when it implements
                    // HasDefaultViewModelProviderFactory, and are CreationExtras.Empty otherwise.
                    ViewModel viewModel3 = ViewModelKt.viewModel(WidgetViewModel.class, current, defaultFactory, current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, startRestartGroup, 0);
                    // Closes the two groups opened above, inner first, so the group structure
                    // stays balanced.
                    startRestartGroup.endGroup(false);
                    startRestartGroup.endGroup(false);
                    viewModel = (WidgetViewModel) viewModel3;
                } else {
                    viewModel = widgetViewModel;
                }
                if (userDefault != 0) {
                    startRestartGroup.startReplaceableGroup(1890788296);
                    // Fetched the same way as the widget view model, with the same failure when no
                    // owner is present.
                    ViewModelStoreOwner current2 = ViewModelStoreOwnerKt.current(startRestartGroup);
                    if (current2 == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelFactory defaultFactory2 = ViewModelFactoryKt.defaultFactory(current2, startRestartGroup);
                    startRestartGroup.startReplaceableGroup(1729797275);
                    ViewModel viewModel4 = ViewModelKt.viewModel(UserViewModel.class, current2, defaultFactory2, current2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, startRestartGroup, 0);
                    startRestartGroup.endGroup(false);
                    startRestartGroup.endGroup(false);
                    userViewModel2 = (UserViewModel) viewModel4;
                } else {
                    userViewModel2 = userViewModel;
                }
            }
            startRestartGroup.endDefaults();
            // The effect-channel provider is read from the SharePhotoLocals composition local and
            // handed to both children of the lower section.
            final Function0 sharePhotoUIEffect = (Function0) startRestartGroup.consume(SharePhotoLocals.localSharePhotoUIEffect);
            startRestartGroup.startReplaceableGroup(-227435884);
            // The derived state is rebuilt only on first composition or when either view model
            // instance changes; otherwise the remembered one is reused.
            boolean changed = startRestartGroup.changed(viewModel) | startRestartGroup.changed(userViewModel2);
            final UserViewModel userViewModel4 = userViewModel2;
            final WidgetViewModel viewModel2 = viewModel;
            Object nextSlot = startRestartGroup.nextSlot();
            if (changed || nextSlot == Composer.Companion.Empty) {
                nextSlot = SnapshotStateKt.derivedStateOf(new Function0<Boolean>() {
                    @Override
                    public final Boolean invoke() {
                        // True only when neither isEmpty state holds true. Reading both inside
                        // derivedStateOf makes the value update whenever either of them changes.
                        return Boolean.valueOf((((Boolean) viewModel2.isEmpty.getValue()) || ((Boolean) userViewModel4.isEmpty.getValue())) ? false : true);
                    }
                });
                startRestartGroup.updateRememberedValue(nextSlot);
            }
            final State state = (State) nextSlot;
            startRestartGroup.endGroup(false);
            CameraRatioLayouts.TwoRowLayout(ComposableLambdaKt.composableLambda(startRestartGroup, 2049455004, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else if (!z) {
                        DailyChallengeMessageBoxKt.DailyChallengeMessageBoxOnShareScreen(null, composer2, 0, 1);
                    }
                    return Unit.INSTANCE;
                }
            }), ComposableLambdaKt.composableLambda(startRestartGroup, -1293680453, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // ConditionalOverlay and RefreshButtonComposable get the same derived
                        // state and provider, so each shows its button only while both view models
                        // are non-empty.
                        SectionLayoutKt.titledSection(app.bridge.sync.ComposeBridgeKt.paddingOf(Modifier.Companion, Spacing.spacing5, 0.0f), "", SkeletonHolder.LAMBDA, null, ComposableLambdaKt.composableLambda(composer2, 603766308, new ConditionalOverlay(state, sharePhotoUIEffect)), ComposableLambdaKt.composableLambda(composer2, -445605693, new RefreshButtonComposable(state, sharePhotoUIEffect)), composer2, 221622, 8);
                    }
                    return Unit.INSTANCE;
                }
            }), startRestartGroup, 54);
        }
        // If a restart scope exists, its block re-runs Render with the same z and defaults mask,
        // the view models held here and i with bit 0 set.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final WidgetViewModel viewModel3 = viewModel;
            final UserViewModel userViewModel3 = userViewModel2;
            endRestartGroup.block = new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ((Number) obj2).intValue();
                    WidgetPanel.Render(z, viewModel3, userViewModel3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
