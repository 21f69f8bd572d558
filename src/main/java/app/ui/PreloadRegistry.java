/*
 * Keeps one Glide preload target per PreloadRequest and reconciles that set against each new
 * request list. updateRequests clears the targets whose request dropped out and starts preloads
 * only for requests not already held, so unchanged requests keep their running loads. cancelAll
 * clears every held target through the given RequestManager and empties the map.
 */
package app.ui;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import com.bumptech.glide.request.target.Target;

public final class PreloadRegistry {

    /**
     * Iteration order follows the order in which requests were first added.
     */
    public final LinkedHashMap<PreloadRequest, Target> entries = new LinkedHashMap<>();

    public final void updateRequests(final RequestManager requestManager, final List<PreloadRequest> requests) {
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(requests, "requests");
        final Set<PreloadRequest> requestKeys = CollectionsKt.toSet(requests);
        final Set<PreloadRequest> staleKeys = this.entries.keySet();
        Intrinsics.checkNotNullExpressionValue(staleKeys, "<get-keys>(...)");
        final Iterable keys = (Iterable)staleKeys;
        // Stale keys are copied out first because removing from the map while iterating its live
        // keySet view would throw ConcurrentModificationException.
        final Collection staleList = new ArrayList();
        for (final Object key : keys) {
            if (!requestKeys.contains((PreloadRequest)key)) {
                ((ArrayList)staleList).add(key);
            }
        }
        final Iterable<PreloadRequest> staleRequests = (Iterable)((List)staleList);
        for (final Object staleKey : staleRequests) {
            final Target staleRequest = (Target)this.entries.remove((PreloadRequest)staleKey);
            if (staleRequest == null) continue;
            requestManager.clear(staleRequest);
        }
        // Example: with {A,B} held and requests [B,C], A was cleared above, B is skipped and C is
        // preloaded. A duplicate in the list is added only once, and an empty list leaves the map
        // empty.
        for (final PreloadRequest preloadRequest : requests) {
            if (this.entries.containsKey(preloadRequest)) continue;
            this.entries.put(preloadRequest, MediaComponentsKt2Kt.preloadRequest(requestManager, preloadRequest));
        }
    }

    public final void cancelAll(final RequestManager requestManager) {
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        final Collection values = this.entries.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        for (final Object element : values) {
            requestManager.clear((Target)element);
        }
        this.entries.clear();
    }
}
