/*
 * An immutable description of a diagnostic task: its id, its source, a window length in hours, the
 * start of the window and an expiry time. Only the two strings are null-checked. Nothing relates
 * windowStart, expiresAt and windowHours, so callers must supply values that fit together.
 * Equality and hashing cover all five fields, so one task from one source with identical times
 * compares equal.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticCommand {
    public final String taskId;
    public final String source;
    public final int windowHours;
    public final long windowStart;
    public final long expiresAt;

    public DiagnosticCommand(String taskId, String source, int i, long j, long j2) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(source, "source");
        this.taskId = taskId;
        this.source = source;
        this.windowHours = i;
        this.windowStart = j;
        this.expiresAt = j2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiagnosticCommand)) {
            return false;
        }
        DiagnosticCommand diagnosticCommand = (DiagnosticCommand) other;
        return Intrinsics.areEqual(this.taskId, diagnosticCommand.taskId) && Intrinsics.areEqual(this.source, diagnosticCommand.source) && this.windowHours == diagnosticCommand.windowHours && this.windowStart == diagnosticCommand.windowStart && this.expiresAt == diagnosticCommand.expiresAt;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final int getWindowHours() {
        return this.windowHours;
    }

    public final long getWindowStart() {
        return this.windowStart;
    }

    public int hashCode() {
        // Long.hashCode mixes the high and low 32 bits, so timestamps that differ only in their
        // upper bits still change the hash.
        return (((this.taskId.hashCode() * 31 + this.source.hashCode()) * 31 + Integer.hashCode(this.windowHours)) * 31 + Long.hashCode(this.windowStart)) * 31 + Long.hashCode(this.expiresAt);
    }

    public String toString() {
        String str = this.taskId;
        String str2 = this.source;
        int i = this.windowHours;
        long j = this.windowStart;
        long j2 = this.expiresAt;
        StringBuilder m = new StringBuilder();
        m.append("DiagnosticCommand(taskId=");
        m.append(str);
        m.append(", source=");
        m.append(str2);
        m.append(", windowHours=");
        m.append(i);
        m.append(", windowStart=");
        m.append(j);
        m.append(", expiresAt=");
        m.append(j2);
        m.append(")");
        return m.toString();
    }
}
