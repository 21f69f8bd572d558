/*
 * Describes one entry of a batch: the scanned group to convert, its status, a progress value, and
 * an output path and an error message that may each be null. The record is immutable and is
 * updated through copy$default, whose bitmask picks which fields come from the source. The
 * defaulting constructor never replaces group, so a group must always be supplied. The other
 * fields default to ItemStatus.Pending, 0.0f, null and null.
 */
package app.m4s;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BatchItem {
    public final ScannedM4sGroup group;
    public final ItemStatus status;
    /**
     * Stored without a range check. equals uses Float.compare, so NaN equals NaN and 0.0f differs
     * from -0.0f, unlike the == operator.
     */
    public final float progress;
    /**
     * May be null. hashCode maps null to 0, and equals uses areEqual, so two nulls match.
     */
    public final String outputPath;
    /**
     * May be null and is handled the same way as outputPath in equals and hashCode.
     */
    public final String error;

    public BatchItem(ScannedM4sGroup group, ItemStatus status, float progress, String outputPath, String error) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(status, "status");
        this.group = group;
        this.status = status;
        this.progress = progress;
        this.outputPath = outputPath;
        this.error = error;
    }

    // Arguments whose bit is set in mask are replaced by their defaults
    public /* synthetic */ BatchItem(ScannedM4sGroup group, ItemStatus status, float progress, String outputPath, String error, int mask, DefaultConstructorMarker marker) {
        // Bit 1 (group) is not checked here, unlike in copy$default, so a null group still fails
        // the null check in the main constructor.
        this(group, (mask & 2) != 0 ? ItemStatus.Pending : status, (mask & 4) != 0 ? 0.0f : progress, (mask & 8) != 0 ? null : outputPath, (mask & 16) != 0 ? null : error);
    }

    // Arguments whose bit is set in mask are taken from the source instance
    public static /* synthetic */ BatchItem copy$default(BatchItem source, ScannedM4sGroup group, ItemStatus status, float progress, String outputPath, String error, int mask, Object obj) {
        // Bit 1 is group; the other bits match the defaulting constructor. For example, mask 30
        // (2+4+8+16) takes status, progress, outputPath and error from source and only group from
        // the argument, which swaps the group and keeps the progress.
        if ((mask & 1) != 0) {
            group = source.group;
        }
        if ((mask & 2) != 0) {
            status = source.status;
        }
        if ((mask & 4) != 0) {
            progress = source.progress;
        }
        if ((mask & 8) != 0) {
            outputPath = source.outputPath;
        }
        if ((mask & 16) != 0) {
            error = source.error;
        }
        return source.copy(group, status, progress, outputPath, error);
    }

    public final BatchItem copy(ScannedM4sGroup group, ItemStatus status, float progress, String outputPath, String error) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(status, "status");
        return new BatchItem(group, status, progress, outputPath, error);
    }

    public final String getError() {
        return this.error;
    }

    public final ScannedM4sGroup getGroup() {
        return this.group;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final ItemStatus getStatus() {
        return this.status;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchItem)) {
            return false;
        }
        BatchItem batchItem = (BatchItem) other;
        // Compares status with ==, so status values must be the same instances for items to match.
        return Intrinsics.areEqual(this.group, batchItem.group) && this.status == batchItem.status && Float.compare(this.progress, batchItem.progress) == 0 && Intrinsics.areEqual(this.outputPath, batchItem.outputPath) && Intrinsics.areEqual(this.error, batchItem.error);
    }

    public int hashCode() {
        // Null outputPath and error each add 0 to the hash.
        int hash = (((((this.group.hashCode() * 31) + this.status.hashCode()) * 31) + Float.hashCode(this.progress)) * 31) + (this.outputPath == null ? 0 : this.outputPath.hashCode());
        String error = this.error;
        return (hash * 31) + (error != null ? error.hashCode() : 0);
    }

    public String toString() {
        ScannedM4sGroup scannedM4sGroup = this.group;
        ItemStatus itemStatus = this.status;
        float progress = this.progress;
        String outputPath = this.outputPath;
        String error = this.error;
        StringBuilder sb = new StringBuilder();
        sb.append("BatchItem(group=");
        sb.append(scannedM4sGroup);
        sb.append(", status=");
        sb.append(itemStatus);
        sb.append(", progress=");
        sb.append(progress);
        sb.append(", outputPath=");
        sb.append(outputPath);
        sb.append(", error=");
        sb.append(error);
        sb.append(")");
        return sb.toString();
    }
}
