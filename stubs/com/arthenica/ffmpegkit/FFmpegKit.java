// Stand-in for FFmpegKit (not served here). The native FFmpeg engine is a device part that is not
// rebuilt: each session completes at once with an error return code, so callers take their
// failure path.
package com.arthenica.ffmpegkit;

public class FFmpegKit {
    private static final int ENGINE_MISSING = 1;

    private FFmpegKit() {
    }

    public static FFmpegSession executeAsync(String command,
            FFmpegSessionCompleteCallback completeCallback) {
        FFmpegSession session =
                new FFmpegSession(FFmpegKitConfig.parseArguments(command), completeCallback);
        FFmpegKitConfig.asyncExecutorService.execute(() -> {
            session.finish(new ReturnCode(ENGINE_MISSING), "ffmpeg is not available on this device");
            if (completeCallback != null) completeCallback.apply(session);
        });
        return session;
    }
}
