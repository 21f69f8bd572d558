/*
 * Tracks closeable leases per request id and closes them when that request ends. addLeases appends
 * to a per-request list. releaseLeases removes that list and closes each lease in the order it was
 * added. releaseAll does this for every request, in the order requests first got leases. onOutcome
 * releases a request's leases for every outcome except Launched.
 */
package share;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

 public final class LeaseRegistry {
	@NotNull
	public final Map<String, List<AutoCloseable>> leasesByRequest = new LinkedHashMap();

	public final void addLeases(@NotNull String requestId, @NotNull Iterable<? extends AutoCloseable> leases) {
		Intrinsics.checkNotNullParameter(requestId, "requestId");
		Intrinsics.checkNotNullParameter(leases, "leases");
		// The leases are copied into a list first, so the iterable is read only once. An empty
		// input adds nothing and creates no map entry. A lease passed twice is stored twice and is
		// later closed twice.
		List newLeases = CollectionsKt.toList(leases);
		if (!newLeases.isEmpty()) {
			Map map = this.leasesByRequest;

			Object existing = map.get(requestId);
			if (existing == null) {
				Object created = new ArrayList();
				map.put(requestId, created);
				existing = created;
			}

			List requestLeases = (List) existing;
			requestLeases.addAll(newLeases);
		}
	}

	public final void releaseLeases(@NotNull String requestId) {
		Intrinsics.checkNotNullParameter(requestId, "requestId");
		// The entry is removed before any lease is closed, so releasing the same id again does
		// nothing. An id with no entry yields an empty list, and nothing is closed.
		Iterable leases = (Iterable) this.leasesByRequest.remove(requestId);
		if (leases == null) {
			leases = CollectionsKt.emptyList();
		}

		Iterator iterator = leases.iterator();

		while (iterator.hasNext()) {
			Object element = iterator.next();
			AutoCloseable lease = (AutoCloseable) element;
			try {
				lease.close();
			} catch (Throwable e) {
				// a failing lease does not stop the release of the others
				ResultKt.createFailure(e);
			}
		}
	}

	public final void releaseAll() {
		// iterate over a copy of the keys, releasing removes them from the map
		Iterator iterator = CollectionsKt.toList((Iterable) this.leasesByRequest.keySet()).iterator();

		while (iterator.hasNext()) {
			String requestId = (String) iterator.next();
			this.releaseLeases(requestId);
		}
	}

	public final void onOutcome(@NotNull String requestId, @NotNull ShareOutcome outcome) {
		Intrinsics.checkNotNullParameter(requestId, "requestId");
		Intrinsics.checkNotNullParameter(outcome, "outcome");
		// A Launched outcome keeps the leases, so a later outcome for the same id that is not
		// Launched is what closes them. An id that never got leases passes through releaseLeases
		// as a no-op.
		if (!Intrinsics.areEqual(outcome, ShareOutcome.Launched.INSTANCE)) {
			this.releaseLeases(requestId);
		}

	}
}
