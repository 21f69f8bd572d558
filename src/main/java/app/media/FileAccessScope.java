/*
 * Immutable value pairing an optional display name with a flag for whether more can be requested,
 * with equality, hashing and text form based on both values.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileAccessScope {

    public final String displayName;
    public final boolean canRequestMore;

    public FileAccessScope(String displayName, boolean canRequestMore) {
        this.displayName = displayName;
        this.canRequestMore = canRequestMore;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public FileAccessScope(String displayName, boolean canRequestMore, int mask, DefaultConstructorMarker marker) {
        // With mask 3 both bits are set, giving FileAccessScope(null, false), so displayName may
        // be null and equals and hashCode both accept that.
        this((mask & 1) != 0 ? null : displayName, (mask & 2) != 0 ? false : canRequestMore);
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final boolean getCanRequestMore() {
        return this.canRequestMore;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileAccessScope)) {
            return false;
        }
        FileAccessScope that = (FileAccessScope)other;
        // Intrinsics.areEqual treats two null names as equal, so two scopes built with default
        // names match when their flags match.
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
        }
        return this.canRequestMore == that.canRequestMore;
    }

    @Override
    public int hashCode() {
        String displayName = this.displayName;
        // A null name contributes 0, so FileAccessScope(null, false) hashes to 0 * 31 + 1237 =
        // 1237, the value of Boolean.hashCode(false).
        int result = (displayName == null ? 0 : displayName.hashCode()) * 31;
        return result + Boolean.hashCode(this.canRequestMore);
    }

    @Override
    public String toString() {
        return "FileAccessScope(displayName=" + this.displayName + ", canRequestMore=" + this.canRequestMore + ")";
    }
}
