// Stand-in for FFmpegKit (not served here). The native FFmpeg engine is a device part that is not
// rebuilt: each session runs the host's own `ffmpeg` (Debian's package) with the session's
// arguments on the stand-in's executor; its exit code is the session's return code and its log
// the session's output.
package com.arthenica.ffmpegkit;

public class FFmpegKit {
    private FFmpegKit() {
    }

    public static FFmpegSession executeAsync(String command,
            FFmpegSessionCompleteCallback completeCallback) {
        FFmpegSession session =
                new FFmpegSession(FFmpegKitConfig.parseArguments(command), completeCallback);
        FFmpegKitConfig.asyncExecutorService.execute(() -> {
            session.run();
            if (completeCallback != null) completeCallback.apply(session);
        });
        return session;
    }
}
