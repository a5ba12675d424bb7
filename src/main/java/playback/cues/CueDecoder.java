package playback.cues;

import B7.N_2;

import Z3.j_2;
import Z3.k_2;
import Z3.m_2;

import java.nio.ByteBuffer;

/**
 * Parses each input buffer's bytes with the wrapped m_2 into one subtitle and writes it to the
 * output buffer.
 */
public final class CueDecoder extends s3.h_2
        implements Z3.h_2 {

    public final m_2 decoder;

    public CueDecoder(final m_2 decoder) {
        super(new j_2[2], new k_2[2]);

        int availableCount = g;
        s3.f_2[] inputBuffers = this.e;
        // Checks that g equals the input buffer count, so the loop below covers every buffer.
        N_2.d(availableCount == inputBuffers.length);

        for (s3.f_2 inputBuffer : inputBuffers) {
            inputBuffer.i(1024);
        }

        this.decoder = decoder;
    }

    @Override
    public final void b(long j) {}

    @Override
    public final s3.f_2 f() {
        return new j_2();
    }

    @Override
    public final s3.g_2 g() {
        return new Z3.f_2(this);
    }

    @Override
    public final s3.e_2 h(Throwable cause) {
        return new Z3.i_2("Unexpected decode error", cause);
    }

    @Override
    public final s3.e_2 i(s3.f_2 inputBuffer, s3.g_2 outputBuffer, boolean reset) {
        j_2 input = (j_2) inputBuffer;
        k_2 output = (k_2) outputBuffer;
        Z3.i_2 error = null;
        try {
            //noinspection ConstantValue
            if (false) {
                throw (Z3.i_2) null;
            }
            long subsampleOffsetUs;
            ByteBuffer data = input.f;
            data.getClass();
            byte[] bytes = data.array();
            // Only bytes up to the limit are parsed, starting at offset 0 of the backing array.
            int size = data.limit();
            // On reset, the wrapped decoder drops its state before this buffer is parsed.
            if (reset) {
                decoder.reset();
            }
            Z3.g_2 subtitle = decoder.a(0, bytes, size);
            long inputTimeUs = input.h;
            long subsampleOffsetUs1 = input.l;
            // Long.MAX_VALUE in l means there is no subsample offset, so the input time is used
            // instead.
            if (subsampleOffsetUs1 != Long.MAX_VALUE) {
                subsampleOffsetUs = subsampleOffsetUs1;
            } else {
                subsampleOffsetUs = inputTimeUs;
            }
            output.c = inputTimeUs;
            output.d = subtitle;
            output.f = subsampleOffsetUs;
            // 0x7FFFFFFF clears only bit 31 of b and keeps the other bits.
            output.b &= 0x7FFFFFFF;
        } catch (Z3.i_2 e) {
            error = e;
        }
        // Null on success. A Z3.i_2 is returned, not thrown.
        return error;
    }
}
