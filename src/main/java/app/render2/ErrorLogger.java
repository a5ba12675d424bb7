/*
 * Implements several unrelated callback interfaces in one class: the factory method picks its
 * builder from the type code passed in, while surface setup, extractor creation, codec ranking and
 * the no-op listener ignore it. Surface setup hands a new surface to the output config together
 * with a SurfaceReleaser that frees it once the result arrives. Static helpers turn step-of-8
 * values into indices 1 to 10 and back, name log levels by index and store a value-index pair in a
 * map.
 */
package app.render2;

import camera.Loader;
import camera.OutputConfig;

import extractor.Extractor;
import extractor.ExtractorProvider;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;

import com.applovin.impl.go;
import com.applovin.impl.m2;
import com.applovin.impl.yq;

import java.util.HashMap;

import executor.Executors;

import extractors.ExtractorImpl;

import util.CameraPermissionHandler;
import util.MapFloatingActions;

import export.Exporter;

import codec.CodecInfo;
import codec.CodecSelection;

public final class ErrorLogger implements Loader.Factory, ExtractorProvider, m2.a, MapFloatingActions.Listener, CodecSelection.Chooser {
    /**
     * Type code fixed at construction; only the factory method reads it, and the failure
     * constructor sets it to 6.
     */
    public final int type;

    public ErrorLogger(int type) {
        this.type = type;
    }

    // Listener-event variant; the arguments are not retained.
    public ErrorLogger(Exporter.Failure failure, Exception exception) {
        this.type = 6;
    }

    @Override
    public m2 a(Bundle args) {
        // Only type 2 builds through go.b; every other type code falls back to yq.
        switch (type) {
            case 2:
                return go.b.b(args);
            default:
                return yq.b(args);
        }
    }

    @Override
    public void attach(OutputConfig out) {
        // Texture name 0 is used, and the texture is then detached so it stays bound to no GL
        // context while the consumer draws into it.
        final SurfaceTexture st = new SurfaceTexture(0);
        st.setDefaultBufferSize(out.size.getWidth(), out.size.getHeight());
        st.detachFromGLContext();

        final Surface s = new Surface(st);
        // The direct executor runs SurfaceReleaser on whichever thread delivers the result,
        // releasing both the surface and its texture.
        out.provideSurface(s, Executors.directExecutor(), new SurfaceReleaser(st, s));
    }

    /**
     * Values -16 to 48 in steps of 8 map to indices 1 to 9; any other value, including 56, gives
     * 10, so 16 gives 5 and 7 gives 10.
     */
    public static int mapToIndex(int type) {
        if (type == -16) return 1;
        if (type == -8) return 2;
        if (type == 0) return 3;
        if (type == 8) return 4;
        if (type == 16) return 5;
        if (type == 24) return 6;
        if (type == 32) return 7;
        if (type == 40) return 8;
        if (type == 48) return 9;
        return 10;
    }

    /**
     * Inverse of mapToIndex, with index 10 mapping to 56; any index outside 1 to 10 makes it
     * throw.
     */
    public static int mapFromIndex(int index) {
        switch (index) {
            case 1: return -16;
            case 2: return -8;
            case 3: return 0;
            case 4: return 8;
            case 5: return 16;
            case 6: return 24;
            case 7: return 32;
            case 8: return 40;
            case 9: return 48;
            case 10: return 56;
        }
        throw null;
    }

    /**
     * Both ints are boxed into the map; if both keys are equal, the index overwrites the type.
     */
    public static void putPair(int type, HashMap dest, String keyType, int index, String keyIndex) {
        dest.put(keyType, type);
        dest.put(keyIndex, index);
    }

    /**
     * Indices outside 1 to 10 give the literal string "null", not a null reference.
     */
    public static String logLevelName(int level) {
        switch (level) {
            case 1: return "AV_LOG_STDERR";
            case 2: return "AV_LOG_QUIET";
            case 3: return "AV_LOG_PANIC";
            case 4: return "AV_LOG_FATAL";
            case 5: return "AV_LOG_ERROR";
            case 6: return "AV_LOG_WARNING";
            case 7: return "AV_LOG_INFO";
            case 8: return "AV_LOG_VERBOSE";
            case 9: return "AV_LOG_DEBUG";
            case 10: return "AV_LOG_TRACE";
        }
        return "null";
    }

    @Override
    public Extractor[] createExtractors() { return new Extractor[]{ new ExtractorImpl() }; }

    @Override
    public int rank(Object codec) {
        // Generic software codecs rank highest; the raw MTK audio decoder ranks lowest below API 26.
        String name = ((CodecInfo) codec).name;
        // A name with either generic prefix ranks 1; on SDK 25 the listed raw decoder ranks -1; on
        // SDK 26 or later it ranks 0, like any other codec.
        return name.startsWith("OMX.google") || name.startsWith("c2.android")
                ? 1
                : CameraPermissionHandler.sdkInt < 26 &&
                name.equals("OMX.MTK.AUDIO.DECODER.RAW")
                        ? -1
                        : 0;
    }

    @Override
    public void invoke(Object value) {
        // Do nothing.
    }
}
