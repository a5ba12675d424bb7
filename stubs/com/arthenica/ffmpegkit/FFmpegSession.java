// Stand-in for FFmpegKit's FFmpegSession (FFmpegKit is not served here): one command, run by the
// host's `ffmpeg`.
package com.arthenica.ffmpegkit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpegSession {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final long sessionId = NEXT_ID.getAndIncrement();
    private final String[] arguments;
    private final FFmpegSessionCompleteCallback completeCallback;
    private volatile SessionState state = SessionState.CREATED;
    private volatile ReturnCode returnCode;
    private volatile String output = "";

    FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback) {
        this.arguments = arguments;
        this.completeCallback = completeCallback;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String[] getArguments() {
        return arguments;
    }

    public String getCommand() {
        return String.join(" ", arguments);
    }

    public SessionState getState() {
        return state;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getOutput() {
        return output;
    }

    public FFmpegSessionCompleteCallback getCompleteCallback() {
        return completeCallback;
    }

    /**
     * Runs `ffmpeg` with the arguments and waits for it; its exit code is the return code (that of
     * the ended process when cancelled) and its log the output. A process that can't start fails
     * the session without a return code.
     */
    void run() {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.addAll(Arrays.asList(arguments));
        state = SessionState.RUNNING;
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            FFmpegKitConfig.runningProcesses.put(sessionId, process);
            try {
                // Nothing answers ffmpeg's questions (overwrite?) on a device: its input ends at once.
                process.getOutputStream().close();
                ByteArrayOutputStream log = new ByteArrayOutputStream();
                try (InputStream in = process.getInputStream()) {
                    in.transferTo(log);
                }
                int exitCode = process.waitFor();
                output = log.toString(StandardCharsets.UTF_8);
                returnCode = new ReturnCode(exitCode);
                state = SessionState.COMPLETED;
            } finally {
                FFmpegKitConfig.runningProcesses.remove(sessionId);
            }
        } catch (IOException | InterruptedException e) {
            output = String.valueOf(e);
            state = SessionState.FAILED;
        }
    }
}
