/*
 * Orders CrashPendingRecord values with a delegate comparator and breaks ties by event id, giving
 * allRecords a repeatable order for equal timestamps.
 */
package app.crash;

import com.drarinex.fire.crash.CrashPendingRecord;

import java.util.Comparator;

public final class TimeThenIdComparator implements Comparator {
    public final Comparator delegate;

    public TimeThenIdComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int result = this.delegate.compare(obj, obj2);
        return result == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(((CrashPendingRecord) obj).getEvent().getEventId(), ((CrashPendingRecord) obj2).getEvent().getEventId()) : result;
    }
}
