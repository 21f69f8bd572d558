/*
 * Immutable key describing one image preload: source uri, cache identity, target pixel size, a
 * full-size flag and a scale mode. PreloadRegistry uses it as a LinkedHashMap key, so equals and
 * hashCode over all five fields decide whether a new request reuses a running preload or replaces
 * it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadRequest {

    public final String uri;
    public final String cacheIdentity;
    public final int targetSizePx;
    public final boolean isFull;
    public final ImageScaleMode scaleMode;

    public PreloadRequest(final String uri, final String cacheIdentity, final int targetSizePx, final boolean isFull, final ImageScaleMode scaleMode) {
        // uri, cacheIdentity and scaleMode are checked before assignment, so hashCode can call
        // their hashCode without null checks.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(cacheIdentity, "cacheIdentity");
        Intrinsics.checkNotNullParameter(scaleMode, "scaleMode");
        this.uri = uri;
        this.cacheIdentity = cacheIdentity;
        this.targetSizePx = targetSizePx;
        this.isFull = isFull;
        this.scaleMode = scaleMode;
    }

    public final String getUri() {
        return this.uri;
    }

    public final String getCacheIdentity() {
        return this.cacheIdentity;
    }

    public final int getTargetSizePx() {
        return this.targetSizePx;
    }

    public final boolean isFull() {
        return this.isFull;
    }

    public final ImageScaleMode getScaleMode() {
        return this.scaleMode;
    }

    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PreloadRequest)) return false;
        final PreloadRequest other = (PreloadRequest) obj;
        if (!Intrinsics.areEqual(this.uri, other.uri)) return false;
        if (!Intrinsics.areEqual(this.cacheIdentity, other.cacheIdentity)) return false;
        // Any difference, even one only in targetSizePx or isFull, makes a different key, and
        // PreloadRegistry then clears the old target and starts a new one.
        if (!(this.targetSizePx == other.targetSizePx)) return false;
        if (!(this.isFull == other.isFull)) return false;
        // scaleMode is compared with ==, so only the same ImageScaleMode instance matches.
        if (!(this.scaleMode == other.scaleMode)) return false;
        return true;
    }

    public int hashCode() {
        return (((this.uri.hashCode() * 31 + this.cacheIdentity.hashCode()) * 31 + Integer.hashCode(this.targetSizePx)) * 31 + Boolean.hashCode(this.isFull)) * 31 + this.scaleMode.hashCode();
    }

    public String toString() {
        return "AndroidMmImagePreloadRequest(uri=" + this.uri + ", cacheIdentity=" + this.cacheIdentity + ", targetSizePx=" + this.targetSizePx + ", isFull=" + this.isFull + ", scaleMode=" + this.scaleMode + ")";
    }
}
