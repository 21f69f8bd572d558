/*
 * Immutable result of saving media: a required record path, a media URI that may be null, and
 * whether the item was copied into the system library. Equality and hashing cover all three
 * fields.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class SystemMediaSaveResult {
    public final String recordPath;

    public final String mediaUri;

    public final boolean copiedToSystemLibrary;

    public SystemMediaSaveResult(String recordPath, String mediaUri, boolean copiedToSystemLibrary) {
        Intrinsics.checkNotNullParameter(recordPath, "recordPath");
        this.recordPath = recordPath;
        this.mediaUri = mediaUri;
        this.copiedToSystemLibrary = copiedToSystemLibrary;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemMediaSaveResult)) {
            return false;
        }
        SystemMediaSaveResult systemMediaSaveResult = (SystemMediaSaveResult) other;
        return Intrinsics.areEqual(this.recordPath, systemMediaSaveResult.recordPath) && Intrinsics.areEqual(this.mediaUri, systemMediaSaveResult.mediaUri) && this.copiedToSystemLibrary == systemMediaSaveResult.copiedToSystemLibrary;
    }

    public final boolean getCopiedToSystemLibrary() {
        return this.copiedToSystemLibrary;
    }

    public final String getMediaUri() {
        return this.mediaUri;
    }

    public final String getRecordPath() {
        return this.recordPath;
    }

    /**
     * A null mediaUri adds 0, so results that differ only by a null URI still hash consistently
     * with equals.
     */
    public int hashCode() {
        int recordPathHash = this.recordPath.hashCode() * 31;
        String uri = this.mediaUri;
        return ((recordPathHash + (uri == null ? 0 : uri.hashCode())) * 31) + Boolean.hashCode(this.copiedToSystemLibrary);
    }

    public String toString() {
        return "SystemMediaSaveResult(recordPath=" + this.recordPath + ", mediaUri=" + this.mediaUri + ", copiedToSystemLibrary=" + this.copiedToSystemLibrary + ")";
    }
}
