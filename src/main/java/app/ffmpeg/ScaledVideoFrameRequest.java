/*
 * Immutable value pairing a relative position within a video with the path where the extracted
 * frame image goes. It has field-based equality, hashing and text form.
 */
package app.ffmpeg;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request for extracting one video frame at a relative position.
 */
public final class ScaledVideoFrameRequest {
    private final double relativePosition;
    private final String outputPath;

    public ScaledVideoFrameRequest(double relativePosition, String outputPath) {
        this.relativePosition = relativePosition;
        this.outputPath = outputPath;
    }
    public final String getOutputPath() { return outputPath; }
    public final double getRelativePosition() { return relativePosition; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScaledVideoFrameRequest)) return false;

        ScaledVideoFrameRequest scaledVideoFrameRequest = (ScaledVideoFrameRequest) other;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode so that equal requests hash alike.
        if (Double.compare(relativePosition, scaledVideoFrameRequest.relativePosition) != 0) return false;
        if (!Intrinsics.areEqual(outputPath, scaledVideoFrameRequest.outputPath)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the position hash, multiplied by 31, with the path hash.
        return
                Double.hashCode(relativePosition) * 31 +
                outputPath.hashCode();
    }

    @Override
    public String toString() {
        return "AndroidScaledVideoFrameRequest(relativePosition=" + relativePosition + ", outputPath=" + outputPath + ")";
    }
}
