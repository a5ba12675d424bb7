/*
 * Each value here is one of the composition locals held by the Java holder classes, cast to its
 * concrete ProvidableCompositionLocal type so Kotlin callers can provide and read it without
 * casting. The casts are unchecked, which is why the warning is suppressed for the whole file.
 * Because of type erasure, a wrong element type is not caught here. It only fails where a value
 * read from the local is used as the declared type.
 */
@file:Suppress("UNCHECKED_CAST")

package app.drawingtools

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import app.timeline.viewmodel.PastChallengesViewModel.PastChallengesAction
import sharephoto.SharePhotoViewModel

/**
 * The composition locals declared in Java beside this file, typed for Kotlin callers.
 */
val LocalNavigationProvider: ProvidableCompositionLocal<NavHostController> =
    NavigationLocals.navigationProvider as ProvidableCompositionLocal<NavHostController>

/**
 * A separate local from LocalNavigationProvider, so providing a controller under one leaves the
 * other's value unchanged.
 */
val LocalNavigationChildProvider: ProvidableCompositionLocal<NavHostController> =
    NavigationLocals.navigationChildProvider as ProvidableCompositionLocal<NavHostController>

val LocalPhotoUIEvent: ProvidableCompositionLocal<LocalPhotoUIEventProps> =
    PhotoUILocals.photoUIEvent as ProvidableCompositionLocal<LocalPhotoUIEventProps>

val LocalPhotoUIEventAlt: ProvidableCompositionLocal<LocalPhotoDownloadActionProps> =
    PhotoUILocals.photoUIEventAlt as ProvidableCompositionLocal<LocalPhotoDownloadActionProps>

/**
 * The local holds a function that returns the effect channel, not the channel itself, so readers
 * call it to get the channel.
 */
val LocalSharePhotoUIEffect: ProvidableCompositionLocal<() -> SharePhotoViewModel.EffectChannel> =
    SharePhotoLocals.sharePhotoUIEffect as ProvidableCompositionLocal<() -> SharePhotoViewModel.EffectChannel>

/**
 * Readers get a callback and pass it a PastChallengesAction.
 */
val LocalChallengeTimelineEvent: ProvidableCompositionLocal<(PastChallengesAction) -> Unit> =
    ChallengeTimelineEventLocals.challengeTimelineEvent as ProvidableCompositionLocal<(PastChallengesAction) -> Unit>

val LocalSnapShotLocals: ProvidableCompositionLocal<DrawingToolsSnapshotControllers> =
    EditPhotoSnapshotLocals.editPhotoSnapshotController as ProvidableCompositionLocal<DrawingToolsSnapshotControllers>

/** The owner (a graph's back-stack entry) that screens of one graph share their view models in. */
val LocalSharedHiltViewModelKey: ProvidableCompositionLocal<ViewModelStoreOwner> =
    SharedHiltViewModelKeyLocals.sharedHiltViewModelKey as ProvidableCompositionLocal<ViewModelStoreOwner>

/**
 * These three names are the same CompositionLocal object as LocalSharedHiltViewModelKey, so an
 * owner provided under any of the four is read under all of them.
 */
val LocalSharedViewModelStoreOwner = LocalSharedHiltViewModelKey
val LocalTimelineViewModelStoreOwner = LocalSharedHiltViewModelKey
val LocalAppViewModelStoreOwner = LocalSharedHiltViewModelKey
