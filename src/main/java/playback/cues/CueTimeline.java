package playback.cues;

import androidx.media3.extractor.text.CuesWithTiming;

import com.google.common.collect.ImmutableList;
import androidx.media3.common.text.Cue;

/**
 * A representation of a sequence of cues organized by timestamps.
 */
public interface CueTimeline {

    /**
     * Adds a cue to the timeline.
     *
     * @param cue The {@link CuesWithTiming} to add.
     * @param effectivePresentationTimeUs The presentation time in microseconds.
     * @return Whether the cue is to be shown at {@code effectivePresentationTimeUs}.
     */
    boolean addCue(CuesWithTiming cue, long effectivePresentationTimeUs);

    /**
     * Returns the cues to show at the given time.
     *
     * @param timeUs Presentation time in microseconds.
     * @return The cues at that time.
     */
    ImmutableList<Cue> getCuesAt(long timeUs);

    /** Clears the timeline. */
    void clear();

    /**
     * Returns the time of the next change after the specified time in microseconds.
     *
     * @param timeUs Time at which to start the search.
     * @return Time of the next change in microseconds, Long.MIN_VALUE if there isn't any.
     */
    long getNextChangeTimeUs(long timeUs);

    /**
     * Returns the time of the previous change before the specified time in microseconds.
     *
     * @param timeUs Time at which to start the search.
     * @return Time of the previous change in microseconds or -9223372036854775807L if there isn't any.
     */
    long getPreviousChangeTimeUs(long timeUs);

    /**
     * Discards cues that are no longer needed at the given time.
     *
     * @param timeUs Discard threshold.
     */
    void discardBefore(long timeUs);
}
