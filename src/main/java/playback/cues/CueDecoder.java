package playback.cues;


import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleDecoder;
import androidx.media3.extractor.text.SubtitleDecoderException;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;
import androidx.media3.extractor.text.SubtitleParser;

import java.nio.ByteBuffer;
import androidx.media3.decoder.SimpleDecoder;

/**
 * Parses each input buffer's bytes with the wrapped SubtitleParser into one subtitle and writes it to the
 * output buffer.
 */
public final class CueDecoder extends SimpleDecoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException>
        implements SubtitleDecoder {

    public final SubtitleParser decoder;

    public CueDecoder(final SubtitleParser decoder) {
        super(new SubtitleInputBuffer[2], new SubtitleOutputBuffer[2]);

        // Every input buffer starts with room for 1024 bytes.
        setInitialInputBufferSize(1024);

        this.decoder = decoder;
    }

    @Override
    public final String getName() {
        return "CueDecoder";
    }

    @Override
    public final void setPositionUs(long j) {}

    @Override
    public final SubtitleInputBuffer createInputBuffer() {
        return new SubtitleInputBuffer();
    }

    @Override
    public final SubtitleOutputBuffer createOutputBuffer() {
        return new SubtitleOutputBuffer() {
            @Override
            public void release() {
                releaseOutputBuffer(this);
            }
        };
    }

    @Override
    public final SubtitleDecoderException createUnexpectedDecodeException(Throwable cause) {
        return new SubtitleDecoderException("Unexpected decode error", cause);
    }

    @Override
    public final SubtitleDecoderException decode(SubtitleInputBuffer inputBuffer, SubtitleOutputBuffer outputBuffer, boolean reset) {
        SubtitleInputBuffer input = inputBuffer;
        SubtitleOutputBuffer output = outputBuffer;
        SubtitleDecoderException error = null;
        try {
            //noinspection ConstantValue
            if (false) {
                throw (SubtitleDecoderException) null;
            }
            long subsampleOffsetUs;
            ByteBuffer data = input.data;
            data.getClass();
            byte[] bytes = data.array();
            // Only bytes up to the limit are parsed, starting at offset 0 of the backing array.
            int size = data.limit();
            // On reset, the wrapped decoder drops its state before this buffer is parsed.
            if (reset) {
                decoder.reset();
            }
            Subtitle subtitle = decoder.parseToLegacySubtitle(bytes, 0, size);
            long inputTimeUs = input.timeUs;
            long subsampleOffsetUs1 = input.subsampleOffsetUs;
            // Long.MAX_VALUE in subsampleOffsetUs means there is no subsample offset, so the input time is used
            // instead.
            if (subsampleOffsetUs1 != Long.MAX_VALUE) {
                subsampleOffsetUs = subsampleOffsetUs1;
            } else {
                subsampleOffsetUs = inputTimeUs;
            }
            output.setContent(inputTimeUs, subtitle, subsampleOffsetUs);
            // Only the decode-only flag (bit 31) is cleared; the other flags are kept.
            output.clearFlag(Integer.MIN_VALUE);
        } catch (SubtitleDecoderException e) {
            error = e;
        }
        // Null on success. A SubtitleDecoderException is returned, not thrown.
        return error;
    }
}
