/*
 * Hands out names in batches of at most limit, taken from a sorted copy. Each batch starts just
 * after the last name of the previous one and wraps to the start. The cursor is the only state
 * kept between calls, and it holds a name rather than an index, so it still works when the set of
 * names changes.
 */
package app.crash;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RotatingNameSelector {
    public String cursor;

    public static List nextNames$default(RotatingNameSelector selector, Collection collection, int limit, int mask, Object marker) {
        // Bit value 2 in mask makes the limit default to 5.
        return selector.nextNames(collection, (mask & 2) != 0 ? 5 : limit);
    }

    public final List<String> nextNames(Collection<String> collection, int limit) {
        Intrinsics.checkNotNullParameter(collection, "names");
        // The limit must be positive; zero or less throws IllegalArgumentException.
        if (limit <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List<String> sorted = CollectionsKt.sorted((Iterable) collection);
        if (sorted.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        String cursor = this.cursor;
        int start = 0;
        // Without a cursor, selection starts at the first sorted name.
        if (cursor != null) {
            // Resume after the last name handed out previously.
            Iterator<String> it = sorted.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    // When no name sorts after the cursor, selection wraps back to index 0.
                    index = -1;
                    break;
                }
                if (it.next().compareTo(cursor) > 0) {
                    break;
                }
                index++;
            }
            start = index >= 0 ? index : 0;
        }
        // Capping at the list size keeps a name from appearing twice in one batch; for example,
        // names a, b, c, d with cursor "b" and limit 3 give c, d, a.
        int count = Math.min(limit, sorted.size());
        ArrayList<String> selected = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            selected.add(sorted.get((start + i) % sorted.size()));
        }
        // The next call resumes after this name.
        this.cursor = (String) CollectionsKt.last(selected);
        return selected;
    }
}
