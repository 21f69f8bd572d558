/*
 * Immutable pair of a paid flag and a remaining time, with value equality over both fields.
 * formatVipStatus reads the time as milliseconds, and a value of zero or less there yields the
 * expired text.
 */
package user.vip;

public final class VipStatusSnapshot {
    public final long timeLeft;
    public final boolean isActivePaid;

    public VipStatusSnapshot(boolean isActivePaid, long timeLeft) {
        this.isActivePaid = isActivePaid;
        this.timeLeft = timeLeft;
    }

    public final boolean isActivePaid() {
        return this.isActivePaid;
    }

    public final long getTimeLeft() {
        return this.timeLeft;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VipStatusSnapshot)) {
            return false;
        }
        VipStatusSnapshot snapshot = (VipStatusSnapshot) o;
        // Snapshots that differ only in the remaining time are unequal, so a time that counts down
        // produces a new unequal value.
        return this.isActivePaid == snapshot.isActivePaid && this.timeLeft == snapshot.timeLeft;
    }

    public int hashCode() {
        // The flag's hash is multiplied by 31 and then the time's hash is added, so the hash
        // covers the same two fields as equals.
        return (Boolean.hashCode(this.isActivePaid) * 31) + Long.hashCode(this.timeLeft);
    }

    public String toString() {
        return "VipStatusSnapshot(isActivePaid=" + this.isActivePaid + ", timeLeft=" + this.timeLeft + ")";
    }
}
