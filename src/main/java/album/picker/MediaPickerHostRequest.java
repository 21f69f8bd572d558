package album.picker;

import f3.Intrinsics;

import mediapicker.FeedbackService;

import q3.x_2;

/**
 * Pairs a picker config with an x_2 value. Both are required.
 */
public final class MediaPickerHostRequest {
    public final FeedbackService config;
    public final x_2 deferred;

    public MediaPickerHostRequest(FeedbackService config, x_2 deferred) {
        Intrinsics.f(config, "config");
        Intrinsics.f(deferred, "deferred");
        this.config = config;
        this.deferred = deferred;
    }

    public final FeedbackService getConfig() {
        return this.config;
    }

    public final x_2 getDeferred() {
        return this.deferred;
    }

    /**
     * Equality requires both config and deferred to match. Two requests with the same config but
     * different deferred values are distinct.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPickerHostRequest)) {
            return false;
        }
        MediaPickerHostRequest request = (MediaPickerHostRequest) other;
        if (!Intrinsics.b(this.config, request.config)) {
            return false;
        }
        if (!Intrinsics.b(this.deferred, request.deferred)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.config.hashCode() * 31) + this.deferred.hashCode();
    }

    public String toString() {
        return "MediaPickerHostRequest(config=" + this.config + ", deferred=" + this.deferred + ")";
    }
}
