package app.ffmpeg;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Builds FFmpeg command argument lists for common operations.
 * Every function is a pure function — deterministic input→output, no side effects.
 */
public abstract class FfmpegArguments {

    // ── public builder functions ─────────────────────────────────────

    /**
     * Extracts an audio-only file from a video input.
     *
     * @param inputPath  full path to the source video
     * @param outputPath full path where the audio file will be written
     * @param outputPathPng optional cover image embedded when the output is MP3
     * @return ordered list of FFmpeg arguments (excludes the "ffmpeg" binary)
     */
    public static List<String> buildAudioArgs(String inputPath, String outputPath, String outputPathPng) {
        String extLower = StringsKt.substringAfterLast(outputPath, '.', "").toLowerCase(Locale.ROOT);
        String path = (outputPathPng == null || StringsKt.isBlank(outputPathPng)) ? null : outputPathPng;

        // MP3 with a cover is built by buildAttachCoverArgs, which encodes at the same -q:a 2 as
        // the plain MP3 path.
        if (Intrinsics.areEqual(extLower, "mp3") && path != null) {
            return buildAttachCoverArgs(inputPath, path, outputPath);
        }

        // args is appended to below, so this list must be mutable. Any extension other than mp3 or
        // wav copies the first audio stream as is, so the container must accept the source codec.
        List<String> args = CollectionsKt.mutableListOf(
                "-y",
                "-i", inputPath,
                "-map", "0:a:0",
                "-vn",
                "-c:a", Intrinsics.areEqual(extLower, "mp3") ? "libmp3lame" : Intrinsics.areEqual(extLower, "wav") ? "pcm_s16le" : "copy"
        );

        if (Intrinsics.areEqual(extLower, "mp3")) {
            // LAME VBR quality scale, 0 best to 9 worst.
            args.add("-q:a");
            args.add("2");
        }

        args.add(outputPath);
        return args;
    }

    /**
     * Strips the audio stream, keeping only video and copying it losslessly.
     *
     * @param inputPath source file
     * @param outputPath output file
     */
    public static List<String> buildVideoOnlyArgs(String inputPath, String outputPath) {
        // +faststart moves the MP4 index to the front so playback can start before the whole file
        // is read.
        return CollectionsKt.listOf(
                "-y",
                "-i", inputPath,
                "-map", "0:v:0",
                "-an",
                "-c:v", "copy",
                "-movflags", "+faststart",
                outputPath
        );
    }

    /**
     * Builds arguments that extract a single video frame as an image.
     *
     * @param inputPath source file
     * @param outputPath where the image will be written
     * @param maxDimension maximum side length in pixels (0 = no scale)
     * @return ordered list of FFmpeg arguments
     */
    public static List<String> buildScaledFrameArgs(String inputPath, String outputPath, int maxDimension) {
        return buildFrameArgsOrDefault(inputPath, outputPath, maxDimension, null, 8, null);
    }

    /**
     * Embeds album cover into an audio file stream.
     *
     * @param inputPath audio file
     * @param coverImagePath cover image path
     * @param outputPath output file
     * @return ordered list of FFmpeg arguments
     */
    public static List<String> buildAttachCoverArgs(String inputPath, String coverImagePath, String outputPath) {
        return CollectionsKt.listOf(
                "-y",
                "-i", inputPath,
                "-i", coverImagePath,
                "-map", "0:a:0",
                "-map", "1:v:0",
                "-codec:a", "libmp3lame",
                "-q:a", "2",
                "-codec:v", "copy",
                "-disposition:v:0", "attached_pic",
                "-id3v2_version", "3",
                "-metadata:s:v", "title=Album cover",
                "-metadata:s:v", "comment=Cover (front)",
                outputPath
        );
    }

    /**
     * Muxes a video-only file and an audio file into a single output file.
     * The video is copied losslessly; audio is copied losslessly.
     *
     * @param videoPath path to the video-only file
     * @param audioPath path to the audio file
     * @param outputPath path for the muxed output
     * @return ordered list of FFmpeg arguments
     */
    public static List<String> buildMuxArgs(String videoPath, String audioPath, String outputPath) {
        // -shortest ends the output at the shorter of the two streams.
        return CollectionsKt.listOf(
                "-y",
                "-i", videoPath,
                "-i", audioPath,
                "-map", "0:v:0",
                "-map", "1:a:0",
                "-c:v", "copy",
                "-c:a", "copy",
                "-movflags", "+faststart",
                "-shortest",
                outputPath
        );
    }

    /**
     * Builds arguments to extract a single frame from a video.
     *
     * @param inputPath video file path
     * @param outputPath where to save the image
     * @param maxDimension max side length in pixels (0 = keep original)
     * @param extraArgs extra FFmpeg CLI arguments placed before the output path
     * @return list of arguments
     */
    public static List<String> buildFrameArgs(String inputPath, String outputPath, int maxDimension, List extraArgs) {
        List<String> args = CollectionsKt.mutableListOf(
                "-y",
                "-i", inputPath,
                "-map", "0:v:0",
                "-an",
                "-vframes", "1"
        );
        // A value of 0 or below adds no filter. The longer side is capped and -2 derives the other
        // side, kept even: 1920x1080 at 640 gives 640x360, 1080x1920 gives 360x640, and 320x240
        // stays as it is because min never upscales. Commas are escaped because a bare comma
        // separates filters.
        if (maxDimension > 0) {
            args.add("-vf");
            args.add("scale=" +
                    "if(gte(iw\\,ih)\\," +
                    "min(iw\\," + maxDimension + ")\\," + "-2" + ")" + ":" +
                    "if(gte(iw\\,ih)\\," + "-2" + "\\," +
                    "min(ih\\," + maxDimension + "))" +
                    ",setsar=1");
        }
        CollectionsKt.addAll(args, extraArgs);
        // The output path stays last, because FFmpeg applies options to the output file that
        // follows them.
        args.add(outputPath);
        return args;
    }

    public static List<String> buildFrameArgsOrDefault(String inputPath, String outputPath, int maxDimension, List list, int flags, Object marker) {
        // Bit 8 replaces the passed list with emptyList(); buildScaledFrameArgs sets this bit and
        // passes null.
        if ((flags & 8) != 0) {
            list = CollectionsKt.emptyList();
        }
        return buildFrameArgs(inputPath, outputPath, maxDimension, list);
    }


}
