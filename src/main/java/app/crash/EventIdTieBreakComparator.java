/*
 * Orders CrashPendingRecord values with a delegate comparator and falls back to comparing event
 * ids when the delegate finds them equal, so takeEarliest gets a strict order.
 */
package app.crash;

import com.drarinex.fire.crash.CrashPendingRecord;

import java.util.Comparator;

public final class EventIdTieBreakComparator implements Comparator {
    public final Comparator delegate;

    public EventIdTieBreakComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int result = this.delegate.compare(obj, obj2);
        return result == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(((CrashPendingRecord) obj).getEvent().getEventId(), ((CrashPendingRecord) obj2).getEvent().getEventId()) : result;
    }
}
