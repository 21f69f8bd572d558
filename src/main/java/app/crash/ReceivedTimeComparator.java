/*
 * Orders CrashPendingRecord values by their event's occurredAt, earliest first, with ties reported
 * as equal.
 */
package app.crash;

import com.drarinex.fire.crash.CrashPendingRecord;

import java.util.Comparator;

public final class ReceivedTimeComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((CrashPendingRecord) o1).getEvent().getOccurredAt(), ((CrashPendingRecord) o2).getEvent().getOccurredAt());
    }
}
