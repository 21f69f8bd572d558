package com.lansosdk.videoeditor;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for the LanSoEditor SDK's entry point, which can't run here: the vendor SDK loads native
 * Android libraries. Initialising checks that Debian's {@code ffmpeg} and {@code ffprobe}, which
 * {@link VideoEditor} and {@link MediaInfo} run, can be started.
 */
public final class LanSoEditor {
    private static volatile boolean ready;

    private LanSoEditor() {
    }

    public static synchronized void initSDK(Context context, String key) {
        if (ready) return;
        for (String tool : new String[]{VideoEditor.FFMPEG, MediaInfo.FFPROBE}) {
            try {
                Process process = new ProcessBuilder(tool, "-version").redirectErrorStream(true).start();
                process.getInputStream().readAllBytes();
                if (process.waitFor() != 0) throw new IllegalStateException(tool + " -version failed");
            } catch (IOException e) {
                throw new IllegalStateException(tool + " is not available", e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(tool + " check interrupted", e);
            }
        }
        ready = true;
    }

    public static synchronized void unInitSDK() {
        ready = false;
    }
}
