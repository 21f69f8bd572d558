package com.lansosdk.videoeditor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the LanSoEditor SDK's {@code VideoEditor}, which can't run here: the vendor SDK runs
 * FFmpeg from native Android libraries. This one hands the same argument lists to Debian's
 * {@code ffmpeg} process, reports progress in percent from the {@code time=} lines against the
 * duration set by {@link #setProgressDurationMs}, and returns the process's exit status.
 */
public class VideoEditor {
    static final String FFMPEG = "ffmpeg";
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private volatile onVideoEditorProgressListener progressListener;
    private volatile long durationMs;
    private volatile Process process;
    private volatile boolean cancelled;

    public void setOnProgessListener(onVideoEditorProgressListener listener) {
        this.progressListener = listener;
    }

    public void setProgressDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    public int executeVideoEditor(String[] args) {
        List<String> command = new ArrayList<>();
        command.add(FFMPEG);
        command.add("-nostdin");
        for (String arg : args) command.add(arg);
        return run(command);
    }

    /** Encodes {@code args} with libx264 at {@code bitRate} into {@code outputPath}. */
    public int executeWithEncoder(List<String> args, int bitRate, String outputPath, boolean hardware) {
        List<String> command = new ArrayList<>();
        command.add(FFMPEG);
        command.add("-nostdin");
        command.addAll(args);
        command.add("-vcodec");
        command.add("libx264");
        command.add("-bf");
        command.add("0");
        command.add("-pix_fmt");
        command.add("yuv420p");
        command.add("-g");
        command.add("30");
        command.add("-b:v");
        command.add(String.valueOf(bitRate));
        command.add("-y");
        command.add(outputPath);
        return run(command);
    }

    public void cancel() {
        cancelled = true;
        Process running = process;
        if (running != null) running.destroy();
    }

    /**
     * Makes a GIF of the images, each shown for intervalMs, scaled to width x height (a size below
     * 1 keeps the image's own). extraArgs, when not empty, are more output options, space-separated.
     * Returns the GIF's path, or null when ffmpeg failed.
     */
    public String executeImage2Gif(String[] images, int width, int height, int intervalMs, String outputPath, String extraArgs) {
        List<String> command = new ArrayList<>();
        command.add(FFMPEG);
        command.add("-nostdin");
        StringBuilder filter = new StringBuilder();
        for (int i = 0; i < images.length; i++) {
            command.add("-loop");
            command.add("1");
            command.add("-t");
            command.add(String.valueOf(intervalMs / 1000.0));
            command.add("-i");
            command.add(images[i]);
            filter.append('[').append(i).append(":v]scale=").append(width > 0 ? width : -1).append(':')
                    .append(height > 0 ? height : -1).append(",setsar=1[v").append(i).append("];");
        }
        for (int i = 0; i < images.length; i++) filter.append("[v").append(i).append(']');
        filter.append("concat=n=").append(images.length).append(":v=1[out]");
        command.add("-filter_complex");
        command.add(filter.toString());
        command.add("-map");
        command.add("[out]");
        if (extraArgs != null && !extraArgs.trim().isEmpty()) {
            for (String arg : extraArgs.trim().split("\\s+")) command.add(arg);
        }
        command.add("-y");
        command.add(outputPath);
        new java.io.File(outputPath).getAbsoluteFile().getParentFile().mkdirs();
        return run(command) == 0 ? outputPath : null;
    }

    private int run(List<String> command) {
        if (cancelled) return -1;
        try {
            Process started = new ProcessBuilder(command).redirectErrorStream(true).start();
            process = started;
            if (cancelled) started.destroy();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(started.getInputStream(), StandardCharsets.UTF_8))) {
                StringBuilder line = new StringBuilder();
                int c;
                // ffmpeg ends its progress lines with \r, so both \r and \n end a line.
                while ((c = reader.read()) != -1) {
                    if (c == '\r' || c == '\n') {
                        reportProgress(line);
                        line.setLength(0);
                    } else {
                        line.append((char) c);
                    }
                }
                reportProgress(line);
            }
            int status = started.waitFor();
            if (status == 0 && !cancelled) notifyProgress(100);
            return cancelled ? -1 : status;
        } catch (IOException e) {
            return -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        } finally {
            process = null;
        }
    }

    private void reportProgress(CharSequence line) {
        long total = durationMs;
        if (total <= 0) return;
        Matcher m = TIME.matcher(line);
        if (!m.find()) return;
        double seconds = Integer.parseInt(m.group(1)) * 3600.0 + Integer.parseInt(m.group(2)) * 60.0
                + Double.parseDouble(m.group(3));
        int percent = (int) Math.min(99, Math.max(0, seconds * 1000.0 * 100.0 / total));
        notifyProgress(percent);
    }

    private void notifyProgress(int percent) {
        onVideoEditorProgressListener listener = progressListener;
        if (listener != null) listener.onProgress(this, percent);
    }
}
