/*
 * Holds a year, month and day exactly as given, with no range checks, and orders dates by year,
 * then month, then day.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class MmDate implements Comparable {
    public final int day;
    public final int month;
    public final int year;

    public MmDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MmDate)) {
            return false;
        }
        MmDate mmDate = (MmDate) other;
        return this.year == mmDate.year && this.month == mmDate.month && this.day == mmDate.day;
    }

    public int hashCode() {
        return (((Integer.hashCode(this.year) * 31) + Integer.hashCode(this.month)) * 31) + Integer.hashCode(this.day);
    }

    public String toString() {
        return "MmDate(year=" + this.year + ", month=" + this.month + ", day=" + this.day + ")";
    }

    public final int getDay() {
        return this.day;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getYear() {
        return this.year;
    }

    /**
     * Returns the first nonzero field difference, so only its sign matters. For example,
     * 2024-03-01 against 2024-01-31 gives 3 - 1 = 2 without looking at the days.
     */
    public int compareDate(MmDate other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (this.year != other.year) {
            return this.year - other.year;
        }
        if (this.month != other.month) {
            return this.month - other.month;
        }
        return this.day - other.day;
    }

    @Override
    public int compareTo(Object obj) {
        // Casts the argument, so comparing with anything other than an MmDate throws
        // ClassCastException.
        return compareDate((MmDate) obj);
    }
}
