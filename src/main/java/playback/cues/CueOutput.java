package playback.cues;

import Y7.x_2;

/** Receives cue output. */
public interface CueOutput {
   /**
    * Does nothing by default, so implementers need only onCuesUpdated.
    */
   @Deprecated
   default void onCues(x_2<m3.a_2> aCues) {
   }

   void onCuesUpdated(m3.b_2 cuesUpdate);
}
