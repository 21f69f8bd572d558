/*
 * Value type pairing an image URI with a cache identity; both must be non-null, and equality,
 * hashing and toString use both fields.
 */
package app.ui;

public final class ImagePreloadSource {

    public final String uri;

    public final String cacheIdentity;

    public ImagePreloadSource(String uri, String cacheIdentity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cacheIdentity, "cacheIdentity");
        this.uri = uri;
        this.cacheIdentity = cacheIdentity;
    }

    public final String getCacheIdentity() {
        return this.cacheIdentity;
    }

    public final String getUri() {
        return this.uri;
    }

    /**
     * Two sources with the same uri but different cacheIdentity are not equal, so they stay
     * distinct as map or set keys.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImagePreloadSource)) {
            return false;
        }
        ImagePreloadSource source = (ImagePreloadSource) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uri, source.uri) || !kotlin.jvm.internal.Intrinsics.areEqual(this.cacheIdentity, source.cacheIdentity)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combined as uri hash × 31 plus cacheIdentity hash, the same two fields equals compares.
        return (this.uri.hashCode() * 31) + this.cacheIdentity.hashCode();
    }

    public String toString() {
        return "MmImagePreloadSource(uri=" + this.uri + ", cacheIdentity=" + this.cacheIdentity + ")";
    }
}
