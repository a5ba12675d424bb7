package playback.cues;

import androidx.media3.extractor.text.DefaultSubtitleParserFactory;

/** Holds a shared default instance with a {@link DefaultSubtitleParserFactory}. */
public interface CueDefaults {
   /**
    * A single shared instance; its parser is created when the interface initialises.
    */
   CueDefaults EMPTY = new CueDefaults() {
      public final DefaultSubtitleParserFactory parser = new DefaultSubtitleParserFactory();
   };
}
