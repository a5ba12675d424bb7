/*
 * Listener for cue updates. onCuesUpdated must be implemented, while the deprecated onCues does
 * nothing by default.
 */
package playback.cues;

import com.google.common.collect.ImmutableList;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

/** Receives cue output. */
public interface CueOutput {
   @Deprecated
   default void onCues(ImmutableList<Cue> aCues) {
   }

   void onCuesUpdated(CueGroup cuesUpdate);
}
