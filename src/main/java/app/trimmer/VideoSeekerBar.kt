/*
 * Builds a video trim bar: a strip of frame thumbnails under a track with two draggable handles
 * and a playback cursor. VideoSeekerBar works out widths from the screen width, asks the view
 * model to load frames, and stacks FrameStrip under SeekerBar; dragging the track changes
 * timeOffset and forwards the drag distance to the strip's LazyRow through onScroll. SeekerBar
 * keeps its state in remembered float holders (timeOffset, pxPerUnit, handle and cursor offsets)
 * and converts between pixels and time with pxPerUnit. The top-level helpers take those holders
 * directly, so gesture callbacks and effects all change the same state. Handle drags and cursor
 * resets are reported through LocalVideoCropperEvents, and pxPerUnit stays zero until a positive
 * duration arrives.
 */
package app.trimmer

import android.net.Uri
import android.os.FileObserver
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import app.camera.viewmodel.VideoCropperViewModel
import effects.disposableEffect
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.ArrowShape
import app.ui.theme.LeftHandleShape
import app.ui.theme.RightHandleShape
import app.ui.theme.Spacing
import app.util.activityViewModel
import util.dpToPx
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * A full-height bar 4 dp wide in the accent color, with no content; the caller positions it with
 * an offset modifier.
 */
@Composable
fun ProgressCursor(modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .width(4.dp)
            .clip(AppShapes.cursor)
            .background(AppColors.accent),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {}
}

/**
 * Shows frameCount slots in a LazyRow whose listState is shared with VideoSeekerBar, so scrolling
 * requested through onScroll moves these thumbnails.
 */
@Composable
fun FrameStrip(
    listState: LazyListState,
    frameCount: Int,
    viewModel: VideoCropperViewModel = activityViewModel(),
) {
    // Recomposes whenever the view model's frames flow emits, so thumbnails appear as they are
    // loaded.
    val frames by viewModel.frames.collectAsState()
    LazyRow(
        modifier = Modifier
            .wrapContentSize()
            .clip(AppShapes.rounded),
        state = listState,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The slot count comes from frameCount, not from the list size; getOrNull makes a slot
        // whose frame has not arrived yet emit nothing.
        items(frameCount) { index ->
            frames.getOrNull(index)?.let { frame ->
                Image(
                    bitmap = frame.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxHeight(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

/**
 * An 18 dp wide colored bar, the same 18 dp that the offset math in SeekerBar treats as one handle
 * width; the side picks the shape and the direction of the optional white arrow.
 */
@Composable
fun SeekHandle(
    modifier: Modifier,
    color: Color = AppColors.handle,
    showArrow: Boolean = true,
    side: SeekHandleSide,
) {
    val shape = when (side) {
        SeekHandleSide.LEFT -> LeftHandleShape
        SeekHandleSide.RIGHT -> RightHandleShape
    }

    Column(
        modifier = modifier
            .fillMaxHeight()
            .width(18.dp)
            .clip(shape)
            .background(color),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (showArrow) {
            val arrowShape = when (side) {
                SeekHandleSide.LEFT -> ArrowShape(ArrowShape.Direction.LEFT)
                SeekHandleSide.RIGHT -> ArrowShape(ArrowShape.Direction.RIGHT)
            }
            Box(
                modifier = Modifier
                    .height(20.dp)
                    .width(10.dp)
                    .clip(arrowShape)
                    .background(Color.White),
            )
        }
    }
}

/**
 * Shows the trim range through formatTime, so a start of 1234 and an end of 5678 read as "1.2 -
 * 5.7".
 */
@Composable
fun TrimRangeLabel(start: Float, end: Float) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .background(AppColors.frame, AppShapes.rounded)
            .padding(horizontal = Spacing.small, vertical = Spacing.extraSmall),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "${formatTime(start)} - ${formatTime(end)}",
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

// ------------------------------------------------------------------------
//  Trim track (left/right handles + progress cursor)
// ------------------------------------------------------------------------

@Composable
fun SeekerBar(
    exoPlayer: ExoPlayer,
    width: Float,
    duration: Float,
    trackWidth: Float,
    trimStart: Float,
    trimEnd: Float,
    onScroll: (Int) -> Unit,
) {
    val density = LocalDensity.current
    val callbacks = LocalVideoCropperEvents.current
    // Largest left-edge x in pixels for the right handle: the bar width minus one handle width, so
    // the handle stays inside the bar.
    val rightHandleMaxOffset = dpToPx(width - 18f, density)

    // Time at the track's left edge, in the same units as duration; only the track drag changes
    // it, clamped to 0..duration.
    val timeOffset = remember { mutableFloatStateOf(0f) }
    val followPlayback = remember { mutableStateOf(true) }
    // Pixels per time unit. It stays zero until the duration effect runs with a positive duration,
    // and moveCursor skips reporting while it is zero.
    val pxPerUnit = remember { mutableFloatStateOf(0f) }
    val leftHandleOffset = remember { mutableFloatStateOf(0f) }
    val rightHandleOffset = remember { mutableFloatStateOf(0f) }
    // Cursor x in pixels; it is the animation target, so jumps of the cursor slide instead of
    // snapping.
    val cursorOffset = remember { mutableFloatStateOf(18f) }
    val animatedCursorOffset = animateFloatAsState(
        targetValue = cursorOffset.floatValue,
        label = "progressCursorOffset",
    )
    val isPlaying = remember { mutableStateOf(false) }
    // Passed to the handle gestures; it has the same effect as the track gesture's direct writes
    // to followPlayback.
    val onFollowPlaybackChange = { value: Boolean -> followPlayback.value = value }

    // Recomputes the scale and both handles when duration changes. For example, if the track is
    // 600 px and duration is 60000, pxPerUnit is 0.01, and a trimStart of 6000 with timeOffset 0
    // puts the left handle at 60 px.
    LaunchedEffect(duration) {
        if (duration > 0f) {
            pxPerUnit.floatValue = dpToPx(trackWidth, density) / duration
            leftHandleOffset.floatValue = (trimStart - timeOffset.floatValue) * pxPerUnit.floatValue
            rightHandleOffset.floatValue = endHandleOffset(density, timeOffset, pxPerUnit, trimEnd)
        }
    }
    // Moves the right handle when trimEnd changes from outside, using the current scale and
    // scroll; the duration check keeps it from running before pxPerUnit is set.
    LaunchedEffect(trimEnd) {
        if (duration > 0f) {
            rightHandleOffset.floatValue = endHandleOffset(density, timeOffset, pxPerUnit, trimEnd)
        }
    }
    // Same as the trimEnd effect, for the left handle and trimStart.
    LaunchedEffect(trimStart) {
        if (duration > 0f) {
            leftHandleOffset.floatValue = (trimStart - timeOffset.floatValue) * pxPerUnit.floatValue
        }
    }
    // withFrameMillis suspends until the next frame, so this polls the player once per frame until
    // the effect is cancelled. The cursor follows only while playing and while no drag has turned
    // followPlayback off.
    LaunchedEffect(exoPlayer) {
        // Follows the player position with the cursor while playing
        while (isActive) {
            isPlaying.value = exoPlayer.isPlaying
            if (followPlayback.value && exoPlayer.isPlaying) {
                syncCursor(
                    density, timeOffset, pxPerUnit, cursorOffset, leftHandleOffset, rightHandleOffset,
                    callbacks, exoPlayer.currentPosition.toFloat(),
                )
            }
            withFrameMillis { }
        }
    }
    // Runs on first composition and whenever playback stops. Passing null keeps the cursor where
    // it is unless it lies outside the handles, in which case syncCursor snaps it to the left
    // handle and reports that position.
    LaunchedEffect(isPlaying.value) {
        if (!isPlaying.value) {
            syncCursor(
                density, timeOffset, pxPerUnit, cursorOffset, leftHandleOffset, rightHandleOffset,
                callbacks, null,
            )
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Box {
            // Keyed on duration so the detector restarts with a closure that clamps against the
            // current duration.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(duration) {
                        // Dragging the track scrolls the frame strip
                        detectHorizontalDragGestures(
                            onDragStart = { followPlayback.value = false },
                            onDragEnd = { followPlayback.value = true },
                        ) { change, dragAmount ->
                            change.consume()
                            // Converts the pixel drag to time and moves the other way: with
                            // pxPerUnit 0.01, a 30 px drag to the right lowers timeOffset by 3000,
                            // clamped to 0..duration.
                            val newOffset = (timeOffset.floatValue - dragAmount / pxPerUnit.floatValue)
                                .coerceAtMost(duration)
                                .coerceAtLeast(0f)
                            // At a clamp limit nothing changes, so the strip is not scrolled and
                            // the cursor is left alone.
                            if (newOffset != timeOffset.floatValue) {
                                timeOffset.floatValue = newOffset
                                // The negated drag is sent as a scroll distance so the thumbnails
                                // move with the finger.
                                onScroll(-dragAmount.roundToInt())
                                syncCursor(
                                    density, timeOffset, pxPerUnit, cursorOffset, leftHandleOffset,
                                    rightHandleOffset, callbacks, null,
                                )
                            }
                        }
                    },
            ) {
                // Dim overlay from the track's left edge to the left handle; dividing by density
                // turns the pixel offset into dp.
                Box(
                    modifier = Modifier
                        .background(AppColors.overlay)
                        .fillMaxHeight()
                        .width((leftHandleOffset.floatValue / density.density).dp),
                )
                // Dim overlay from the right handle to the bar's end: it starts at the handle
                // offset, and its width is the bar width minus that offset in dp.
                Box(
                    modifier = Modifier
                        .offset { IntOffset(rightHandleOffset.floatValue.roundToInt(), 0) },
                ) {
                    Box(
                        modifier = Modifier
                            .background(AppColors.overlay)
                            .fillMaxHeight()
                            .width((width - rightHandleOffset.floatValue / density.density).dp),
                    )
                }
                // Fixed frame border with arrowless handles at both ends. Children later in this
                // Box draw on top, so the draggable handles below cover it.
                Box(
                    modifier = Modifier
                        .border(3.dp, AppColors.frame, AppShapes.rounded)
                        .fillMaxSize(),
                ) {
                    SeekHandle(
                        modifier = Modifier.align(Alignment.CenterStart),
                        color = AppColors.frame,
                        showArrow = false,
                        side = SeekHandleSide.LEFT,
                    )
                    SeekHandle(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        color = AppColors.frame,
                        showArrow = false,
                        side = SeekHandleSide.RIGHT,
                    )
                }
                // Highlight border spanning from just past the left handle to the right handle;
                // its width is the difference of the two offsets, converted to dp.
                Box(
                    modifier = Modifier
                        .offset { IntOffset((leftHandleOffset.floatValue + 18f).roundToInt(), 0) },
                ) {
                    Box(
                        modifier = Modifier
                            .border(3.dp, AppColors.handle)
                            .fillMaxHeight()
                            .width(((rightHandleOffset.floatValue - leftHandleOffset.floatValue + 3f) / density.density).dp),
                    )
                }
                // Left handle. A drag is clamped between 0 and one handle width left of the right
                // handle, so the handles never cross. The start is reported as timeOffset + offset
                // / pxPerUnit; for example, 60 px at 0.01 with timeOffset 2000 gives 8000.
                SeekHandle(
                    modifier = Modifier
                        .offset { IntOffset(leftHandleOffset.floatValue.roundToInt(), 0) }
                        .pointerInput(Unit) {
                            detectHorizontalDragGestures(
                                onDragStart = { onFollowPlaybackChange(false) },
                                onDragEnd = { onFollowPlaybackChange(true) },
                            ) { change, dragAmount ->
                                change.consume()
                                val offset = (leftHandleOffset.floatValue + dragAmount)
                                    .coerceAtMost(rightHandleOffset.floatValue - dpToPx(18f, density))
                                    .coerceAtLeast(0f)
                                leftHandleOffset.floatValue = offset
                                callbacks.setTrimmerStartMillis(timeOffset.floatValue + offset / pxPerUnit.floatValue)
                                syncCursor(
                                    density, timeOffset, pxPerUnit, cursorOffset, leftHandleOffset,
                                    rightHandleOffset, callbacks, null,
                                )
                            }
                        },
                    side = SeekHandleSide.LEFT,
                )
                // Right handle. A drag is clamped between one handle width right of the left
                // handle and rightHandleMaxOffset, and reportEndChange turns the pixel offset back
                // into a time.
                SeekHandle(
                    modifier = Modifier
                        .offset { IntOffset(rightHandleOffset.floatValue.roundToInt(), 0) }
                        .pointerInput(Unit) {
                            detectHorizontalDragGestures(
                                onDragStart = { onFollowPlaybackChange(false) },
                                onDragEnd = { onFollowPlaybackChange(true) },
                            ) { change, dragAmount ->
                                change.consume()
                                val offset = (rightHandleOffset.floatValue + dragAmount)
                                    .coerceAtMost(rightHandleMaxOffset)
                                    .coerceAtLeast(leftHandleOffset.floatValue + dpToPx(18f, density))
                                rightHandleOffset.floatValue = offset
                                reportEndChange(callbacks, density, pxPerUnit, timeOffset, offset)
                                syncCursor(
                                    density, timeOffset, pxPerUnit, cursorOffset, leftHandleOffset,
                                    rightHandleOffset, callbacks, null,
                                )
                            }
                        },
                    side = SeekHandleSide.RIGHT,
                )
            }
            // Drawn after the track, so the cursor stays above the overlays and handles.
            ProgressCursor(
                modifier = Modifier
                    .offset { IntOffset(animatedCursorOffset.value.roundToInt(), 0) },
            )
        }
    }
}

// Lowest cursor offset in pixels: just right of the left handle.
fun cursorMinOffset(leftHandleOffset: Float, density: Density): Float {
    // syncCursor uses this both as the lower bound and as the place the cursor is reset to.
    return dpToPx(18f, density) + leftHandleOffset
}

// Places the cursor and, if asked, reports the matching position.
fun moveCursor(
    callbacks: VideoCropperEvents,
    cursorOffset: MutableFloatState,
    density: Density,
    pxPerUnit: MutableFloatState,
    timeOffset: MutableFloatState,
    offset: Float,
    notify: Boolean,
) {
    // The offset is stored even when pxPerUnit is zero; only the progress report is skipped.
    cursorOffset.floatValue = offset
    if (pxPerUnit.floatValue <= 0f) return
    if (notify) {
        val onProgressChange = callbacks.updatePlayerProgress
        // This is the inverse of the mapping in syncCursor. pxPerUnit is zero until duration is
        // positive, so nothing is reported until then.
        val delta = (offset - dpToPx(18f, density)) / pxPerUnit.floatValue
        onProgressChange(timeOffset.floatValue + delta)
    }
}

// Reports the position under the right handle's x offset in pixels.
fun reportEndChange(
    callbacks: VideoCropperEvents,
    density: Density,
    pxPerUnit: MutableFloatState,
    timeOffset: MutableFloatState,
    offset: Float,
) {
    // Inverse of endHandleOffset: it removes the 18 dp handle width and the extra 4 dp, divides by
    // pxPerUnit and adds timeOffset. A handle placed by endHandleOffset for 50000 therefore
    // reports 50000 again.
    val onEndChange = callbacks.setTrimmerEndMillis
    val shifted = offset - dpToPx(18f, density)
    val delta = (shifted - with(density) { 4.dp.toPx() }) / pxPerUnit.floatValue
    onEndChange(timeOffset.floatValue + delta)
}

// Moves the cursor to the given position (or keeps it) and sends it back
// to the left handle once it leaves the range between the handles.
fun syncCursor(
    density: Density,
    timeOffset: MutableFloatState,
    pxPerUnit: MutableFloatState,
    cursorOffset: MutableFloatState,
    leftHandleOffset: MutableFloatState,
    rightHandleOffset: MutableFloatState,
    callbacks: VideoCropperEvents,
    position: Float?,
) {
    // Maps a player position to pixels; for example, 12000 with timeOffset 2000 and pxPerUnit 0.01
    // lands 100 px past the 18 dp handle width. With no position, the current cursor offset is
    // checked instead.
    val offset = if (position != null) {
        dpToPx(18f, density) + pxPerUnit.floatValue * (position - timeOffset.floatValue)
    } else {
        cursorOffset.floatValue
    }
    val minOffset = cursorMinOffset(leftHandleOffset.floatValue, density)
    // 4 dp is the cursor width, so this upper bound keeps the cursor left of the right handle.
    val maxOffset = rightHandleOffset.floatValue - dpToPx(4f, density)
    // Outside the handles, the cursor resets to the left handle and notifies, so the player is
    // moved there through updatePlayerProgress. Inside, it is only placed, because the position
    // came from the player or did not change.
    if (offset < minOffset || offset > maxOffset) {
        moveCursor(callbacks, cursorOffset, density, pxPerUnit, timeOffset, minOffset, true)
    } else {
        moveCursor(callbacks, cursorOffset, density, pxPerUnit, timeOffset, offset, false)
    }
}

/**
 * Row with 0 on the left and the total duration on the right in the accent color; the weighted
 * Spacer pushes them apart.
 */
@Composable
fun DurationLabels(duration: Float) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.large)
            .wrapContentHeight(),
    ) {
        Text(
            text = formatTime(0f),
            modifier = Modifier.padding(horizontal = 8.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = formatTime(duration),
            modifier = Modifier.padding(horizontal = 8.dp),
            color = AppColors.accent,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

// ------------------------------------------------------------------------
//  Seeker bar with frame strip
// ------------------------------------------------------------------------

@Composable
fun VideoSeekerBar(
    videoUri: Uri,
    videoName: String,
    exoPlayer: ExoPlayer,
    duration: Float,
    trimStart: Float,
    trimEnd: Float,
    viewModel: VideoCropperViewModel = activityViewModel(),
) {
    val scope = rememberCoroutineScope()
    val callbacks = LocalVideoCropperEvents.current
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val configuration = LocalConfiguration.current
    // Bar width in dp is the screen width minus 20, recomputed when the configuration changes.
    val seekBarWidth = remember(configuration) { screenWidthDp - 20f }
    // The track excludes the two 18 dp handles and 4 dp more; SeekerBar turns this width into
    // pxPerUnit.
    val trackWidth = remember(seekBarWidth) { seekBarWidth - 36f - 4f }
    val listState = rememberLazyListState()

    val stripWidth = remember { mutableFloatStateOf(0f) }
    val frameWidth = remember { mutableFloatStateOf(screenWidthDp / 8f) }
    // stripWidth starts at 0, so the count is 0 until the duration effect sets it.
    val frameCount = remember { mutableIntStateOf((stripWidth.floatValue / frameWidth.floatValue).roundToInt()) }

    // Sizes the strip to the track and loads one frame per frameWidth. For example, a 400 dp
    // screen gives a 380 dp bar and a 340 dp track; 340 / 50 = 6.8, which rounds to 7 frames
    // requested from the view model.
    LaunchedEffect(duration) {
        stripWidth.floatValue = trackWidth
        frameCount.intValue = (stripWidth.floatValue / frameWidth.floatValue).roundToInt()
        viewModel.loadFrames(videoUri, videoName, duration, frameCount.intValue)
    }

    // Returns the strip to its first item whenever the player instance changes.
    LaunchedEffect(exoPlayer) {
        listState.scrollToItem(0)
    }

    val fileObserver = remember { mutableStateOf<FileObserver?>(null) }

    disposableEffect {
        fileObserver.value?.stopWatching()
        fileObserver.value = null
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TrimRangeLabel(trimStart, trimEnd)
        Spacer(modifier = Modifier.height(10.dp))
        // A 50 dp box clipped to its bounds; FrameStrip is drawn first and SeekerBar over it, so
        // overlays and scrolled thumbnails cannot draw outside the bar.
        Box(
            modifier = Modifier
                .width(seekBarWidth.dp)
                .height(50.dp)
                .clip(RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            FrameStrip(listState, frameCount.intValue)
            SeekerBar(
                exoPlayer = exoPlayer,
                width = seekBarWidth,
                duration = duration,
                trackWidth = trackWidth,
                trimStart = trimStart,
                trimEnd = trimEnd,
                onScroll = { amount ->
                    scope.launch {
                        listState.scrollBy(amount.toFloat())
                    }
                },
            )
        }
        DurationLabels(duration)
        Spacer(modifier = Modifier.height(10.dp))
    }
}

// Pixel offset of the right handle for a given position.
fun endHandleOffset(
    density: Density,
    timeOffset: MutableFloatState,
    pxPerUnit: MutableFloatState,
    position: Float,
): Float {
    // Same time-to-pixel mapping syncCursor uses for the cursor, plus 4 dp; with timeOffset 0 and
    // pxPerUnit 0.01, a position of 50000 gives 500 px past the handle width and the 4 dp.
    val delta = position - timeOffset.floatValue
    val offset = dpToPx(18f, density) + pxPerUnit.floatValue * delta
    return with(density) { 4.dp.toPx() } + offset
}

// Milliseconds shown as seconds with one decimal.
fun formatTime(value: Float): String {
    // Rounds to tenths of a second: 59960 / 100 = 599.6, which rounds to 600, and 600 / 10 gives
    // "60.0".
    return ((value / 100).roundToInt() / 10f).toString()
}
