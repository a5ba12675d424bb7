package playback.cues;

/** Holds a shared default instance with a {@link Z3.e_2}. */
public interface CueDefaults {
   /**
    * A single shared instance; its parser is created when the interface initialises.
    */
   CueDefaults EMPTY = new CueDefaults() {
      public final Z3.e_2 parser = new Z3.e_2();
   };
}
