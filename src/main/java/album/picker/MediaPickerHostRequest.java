/*
 * Holds a media picker config together with the CompletableDeferred tied to it. Equality, hashing
 * and the string form all read the same two fields, so the class behaves like a Kotlin data class.
 */
package album.picker;

import kotlin.jvm.internal.Intrinsics;

import app.mediapicker.MediaPickerConfig;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Pairs a picker config with an CompletableDeferred value. Both are required.
 */
public final class MediaPickerHostRequest {
    public final MediaPickerConfig config;
    public final CompletableDeferred deferred;

    public MediaPickerHostRequest(MediaPickerConfig config, CompletableDeferred deferred) {
        // Both arguments are checked before any field is set, so a built request never holds a
        // null config or deferred.
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(deferred, "deferred");
        this.config = config;
        this.deferred = deferred;
    }

    public final MediaPickerConfig getConfig() {
        return this.config;
    }

    public final CompletableDeferred getDeferred() {
        return this.deferred;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPickerHostRequest)) {
            return false;
        }
        MediaPickerHostRequest request = (MediaPickerHostRequest) other;
        // Config is compared first, and a request matches only when both config and deferred are
        // equal by their own equals.
        if (!Intrinsics.areEqual(this.config, request.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deferred, request.deferred)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two hashes with the 31 multiplier, so requests that are equal under equals
        // also hash the same.
        return (this.config.hashCode() * 31) + this.deferred.hashCode();
    }

    public String toString() {
        return "MediaPickerHostRequest(config=" + this.config + ", deferred=" + this.deferred + ")";
    }
}
