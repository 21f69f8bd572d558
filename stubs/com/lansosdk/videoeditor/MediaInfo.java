package com.lansosdk.videoeditor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the LanSoEditor SDK's {@code MediaInfo}, which can't run here: the vendor SDK probes
 * with native Android libraries. {@link #prepare} runs Debian's {@code ffprobe} on the file and
 * fills the fields the SDK exposes (durations in seconds, size and rotation of the first video
 * stream).
 */
public class MediaInfo {
    static final String FFPROBE = "ffprobe";

    public final String filePath;
    public float vDuration;
    public float aDuration;
    public int vWidth;
    public int vHeight;
    public float vRotateAngle;
    public String vCodecName;
    public String vPixelFmt;
    private boolean haveVideo;
    private boolean haveAudio;

    public MediaInfo(String path) {
        this.filePath = path;
    }

    public boolean isHaveVideo() {
        return haveVideo;
    }

    public boolean isHaveAudio() {
        return haveAudio;
    }

    public boolean prepare() {
        if (filePath == null || !new File(filePath).isFile()) return false;
        try {
            Process process = new ProcessBuilder(FFPROBE, "-v", "error", "-print_format", "json",
                    "-show_format", "-show_streams", filePath).start();
            String json = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            process.getErrorStream().readAllBytes();
            if (process.waitFor() != 0) return false;
            JSONObject root = new JSONObject(json);
            JSONObject format = root.optJSONObject("format");
            float formatDuration = format == null ? 0f : (float) format.optDouble("duration", 0.0);
            JSONArray streams = root.optJSONArray("streams");
            for (int i = 0; streams != null && i < streams.length(); i++) {
                JSONObject stream = streams.getJSONObject(i);
                float duration = (float) stream.optDouble("duration", formatDuration);
                String type = stream.optString("codec_type");
                // Attached pictures (audio covers) are not a video stream.
                boolean picture = stream.optJSONObject("disposition") != null
                        && stream.optJSONObject("disposition").optInt("attached_pic") == 1;
                if ("video".equals(type) && !haveVideo && !picture) {
                    haveVideo = true;
                    vDuration = duration;
                    vWidth = stream.optInt("width");
                    vHeight = stream.optInt("height");
                    vRotateAngle = rotation(stream);
                    vCodecName = stream.optString("codec_name");
                    vPixelFmt = stream.optString("pix_fmt");
                } else if ("audio".equals(type) && !haveAudio) {
                    haveAudio = true;
                    aDuration = duration;
                }
            }
            return haveVideo || haveAudio;
        } catch (IOException | JSONException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    private static float rotation(JSONObject stream) {
        JSONObject tags = stream.optJSONObject("tags");
        if (tags != null && tags.has("rotate")) return (float) tags.optDouble("rotate", 0.0);
        JSONArray sideData = stream.optJSONArray("side_data_list");
        for (int i = 0; sideData != null && i < sideData.length(); i++) {
            JSONObject item = sideData.optJSONObject(i);
            if (item != null && item.has("rotation")) return (float) item.optDouble("rotation", 0.0);
        }
        return 0f;
    }
}
