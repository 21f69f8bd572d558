/*
 * Immutable value describing the outcome of a crash report: a required status string and an
 * optional failure reason. Equality, hashing and the text form all use both fields.
 */
package app.crash;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CrashReportResult {
    public final String status;
    public final String failureReason;

    /**
     * The status is checked for null and throws on null; the failure reason may be null.
     */
    public CrashReportResult(String status, String str) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.failureReason = str;
    }

    public final String getFailureReason() {
        return this.failureReason;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Only the exact, case-sensitive status "success" counts as success; every other status,
     * including "Success", reports false.
     */
    public final boolean isSuccess() {
        return Intrinsics.areEqual(this.status, "success");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrashReportResult)) {
            return false;
        }
        CrashReportResult crashReportResult = (CrashReportResult) obj;
        if (!Intrinsics.areEqual(this.status, crashReportResult.status)) {
            return false;
        }
        return Intrinsics.areEqual(this.failureReason, crashReportResult.failureReason);
    }

    @Override
    public int hashCode() {
        // Status hash times 31, plus the reason's hash or 0 when there is no reason.
        int hash = this.status.hashCode() * 31;
        String str = this.failureReason;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "CrashReportResult(status=" + this.status + ", failureReason=" + this.failureReason + ")";
    }

    /**
     * When bit value 2 is set in mask, the given reason is ignored and stored as null.
     */
    public CrashReportResult(String status, String str, int mask, DefaultConstructorMarker marker) {
        this(status, (mask & 2) != 0 ? null : str);
    }
}
