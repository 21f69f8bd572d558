/*
 * Immutable value pairing a day number with a success count. It has value equality over both
 * fields and a copy that can replace either one.
 */
package app.m4s;

public final class DailyQuotaSnapshot {
    public final long dayId;
    public final int successCount;

    public DailyQuotaSnapshot(long dayId, int successCount) {
        this.dayId = dayId;
        this.successCount = successCount;
    }

    /**
     * Bit 1 of mask keeps the snapshot's dayId and bit 2 keeps its successCount. For example, mask
     * 1 with successCount 5 yields the same day with count 5.
     */
    public static /* synthetic */ DailyQuotaSnapshot copy$default(DailyQuotaSnapshot snapshot, long dayId, int successCount, int mask, Object unused) {
        if ((mask & 1) != 0) {
            dayId = snapshot.dayId;
        }
        if ((mask & 2) != 0) {
            successCount = snapshot.successCount;
        }
        return snapshot.copy(dayId, successCount);
    }

    public final long getDayId() {
        return this.dayId;
    }

    public final int getSuccessCount() {
        return this.successCount;
    }

    public final DailyQuotaSnapshot copy(long dayId, int successCount) {
        return new DailyQuotaSnapshot(dayId, successCount);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DailyQuotaSnapshot)) {
            return false;
        }
        DailyQuotaSnapshot snapshot = (DailyQuotaSnapshot)other;
        if (this.dayId != snapshot.dayId) {
            return false;
        }
        if (this.successCount != snapshot.successCount) return false;
        return true;
    }

    public int hashCode() {
        // Combines both fields so equal snapshots hash alike: dayId 1 and count 2 give 1*31+2 =
        // 33.
        return Long.hashCode(this.dayId) * 31 + Integer.hashCode(this.successCount);
    }

    public String toString() {
        return "DailyQuotaSnapshot(dayId=" + this.dayId + ", successCount=" + this.successCount + ')';
    }
}
