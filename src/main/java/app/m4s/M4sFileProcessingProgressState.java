/*
 * Holds the UI state for a file-processing overlay: visibility, an optional progress value, an
 * estimate in seconds, a required countdown key and an optional detail text. supportingMessage
 * runs inside a Compose composition and builds one line of text from a localized estimate template
 * plus either the detail or a localized fallback hint. All five fields take part in equality, so a
 * change to any of them gives an unequal state.
 */
package app.m4s;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

public final class M4sFileProcessingProgressState {
    public final boolean visible;
    /**
     * Boxed so it can be null. equals uses areEqual, and hashCode maps null to 0.
     */
    public final Float progress;
    /**
     * Stored as given. supportingMessage clamps values below 1, but it works on its own argument,
     * not on this field.
     */
    public final int estimatedSeconds;
    /**
     * Checked for null in the constructor. Within this class it is used only in equality, hashing
     * and toString.
     */
    public final String countdownKey;
    /**
     * In supportingMessage, a null or blank detail is replaced by a localized hint.
     */
    public final String detail;

    public M4sFileProcessingProgressState(boolean visible, Float progress, int estimatedSeconds, String countdownKey, String detail) {
        Intrinsics.checkNotNullParameter(countdownKey, "countdownKey");
        this.visible = visible;
        this.progress = progress;
        this.estimatedSeconds = estimatedSeconds;
        this.countdownKey = countdownKey;
        this.detail = detail;
    }

    public final String getCountdownKey() {
        return this.countdownKey;
    }

    public final int getEstimatedSeconds() {
        return this.estimatedSeconds;
    }

    public final Float getProgress() {
        return this.progress;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    /**
     * Must be called during composition with the active Composer. It opens a replaceable group and
     * closes it before returning, and the two calls must stay paired. The estimatedSeconds
     * parameter shadows the field, so the caller chooses the value to show. For example,
     * estimatedSeconds 0 with detail "Muxing" gives the template with %d replaced by 1, then " ·
     * Muxing".
     */
    public final String supportingMessage(int estimatedSeconds, Composer composer, int $changed) {
        composer.startReplaceableGroup(1637939393);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1637939393, $changed, -1, "com.drarinex.fire.m4s2mp4.M4sFileProcessingProgressState.supportingMessage (M4sFileProcessingProgressOverlay.kt:105)");
        }
        M4sStrings m4sStrings = M4sStrings.INSTANCE;
        // The estimate shows at least one second
        String estimate = StringsKt.replace(m4sStrings.getM4sFileProcessingEstimateFmt(composer, 6), "%d", String.valueOf(RangesKt.coerceAtLeast(estimatedSeconds, 1)), false);
        String detail = this.detail;
        // A whitespace-only detail counts as missing, so the hint is shown instead of an empty
        // tail.
        if (detail == null || StringsKt.isBlank(detail)) {
            detail = null;
        }
        // Joins the estimate and the tail with a space, a middle dot and a space.
        String message = estimate + " \u00b7 " + (detail == null ? m4sStrings.getM4sConversionBlockingHint(composer, 6) : detail);
        // Ends the trace only when tracing is active, which pairs it with the start call above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof M4sFileProcessingProgressState)) {
            return false;
        }
        M4sFileProcessingProgressState m4sFileProcessingProgressState = (M4sFileProcessingProgressState) other;
        return this.visible == m4sFileProcessingProgressState.visible && Intrinsics.areEqual(this.progress, m4sFileProcessingProgressState.progress) && this.estimatedSeconds == m4sFileProcessingProgressState.estimatedSeconds && Intrinsics.areEqual(this.countdownKey, m4sFileProcessingProgressState.countdownKey) && Intrinsics.areEqual(this.detail, m4sFileProcessingProgressState.detail);
    }

    public int hashCode() {
        int hash = Boolean.hashCode(this.visible) * 31;
        Float progress = this.progress;
        int hash2 = (((((hash + (progress == null ? 0 : progress.hashCode())) * 31) + Integer.hashCode(this.estimatedSeconds)) * 31) + this.countdownKey.hashCode()) * 31;
        String detail = this.detail;
        return hash2 + (detail != null ? detail.hashCode() : 0);
    }

    public String toString() {
        boolean visible = this.visible;
        Float progress = this.progress;
        int estimatedSeconds = this.estimatedSeconds;
        String countdownKey = this.countdownKey;
        String detail = this.detail;
        StringBuilder sb = new StringBuilder();
        sb.append("M4sFileProcessingProgressState(visible=");
        sb.append(visible);
        sb.append(", progress=");
        sb.append(progress);
        sb.append(", estimatedSeconds=");
        sb.append(estimatedSeconds);
        sb.append(", countdownKey=");
        sb.append(countdownKey);
        sb.append(", detail=");
        sb.append(detail);
        sb.append(")");
        return sb.toString();
    }
}
