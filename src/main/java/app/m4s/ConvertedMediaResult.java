/*
 * Immutable value pairing the path of a converted output with an optional cover image path,
 * compared field by field so two results holding the same paths are equal.
 */
package app.m4s;

import java.util.Objects;

public final class ConvertedMediaResult {
    public final String outputPath;
    public final String coverImagePath;

    public ConvertedMediaResult(String outputPath, String coverImagePath) {
        this.outputPath = outputPath;
        this.coverImagePath = coverImagePath;
    }

    public final String getCoverImagePath() {
        return coverImagePath;
    }

    public final String getOutputPath() {
        return outputPath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConvertedMediaResult)) {
            return false;
        }
        ConvertedMediaResult result = (ConvertedMediaResult) other;
        if (!Objects.equals(outputPath, result.outputPath)) {
            return false;
        }
        return Objects.equals(coverImagePath, result.coverImagePath);
    }

    @Override
    public int hashCode() {
        // Combines the two paths as outputHash * 31 + coverHash, with a null cover image
        // contributing 0, so results that differ only in the cover path usually hash differently.
        int result = outputPath.hashCode() * 31;
        return result + (coverImagePath == null ? 0 : coverImagePath.hashCode());
    }

    @Override
    public String toString() {
        return "ConvertedMediaResult(outputPath=" + outputPath + ", coverImagePath=" + coverImagePath + ")";
    }
}
