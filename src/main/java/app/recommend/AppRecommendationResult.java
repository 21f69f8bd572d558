/*
 * Immutable result of one recommendation fetch: whether the module is enabled, a cache lifetime in
 * seconds, a request id and the list of items. copy builds a new instance from the given values,
 * and copy$default fills any field flagged in its mask from an existing result, so callers change
 * only the fields they pass. Equality and hashing include all four fields, with items compared by
 * list equality.
 */
package app.recommend;

import com.drarinex.fire.recommend.AppRecommendationItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppRecommendationResult {

    public final boolean moduleEnabled;
    /**
     * Read by RequestUtils.isFresh, where zero or a negative value makes a cached result count as
     * stale.
     */
    public final long cacheTtlSeconds;
    public final String requestId;
    public final List<AppRecommendationItem> items;

    public AppRecommendationResult(boolean moduleEnabled, long cacheTtlSeconds, String requestId, List<AppRecommendationItem> items) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(items, "items");
        this.moduleEnabled = moduleEnabled;
        this.cacheTtlSeconds = cacheTtlSeconds;
        this.requestId = requestId;
        this.items = items;
    }

    /**
     * Mask values 1, 2, 4 and 8 keep moduleEnabled, cacheTtlSeconds, requestId and items from
     * result; for example, mask 6 keeps the TTL and request id and takes the flag and items from
     * the arguments. The trailing Object is not read.
     */
    public static AppRecommendationResult copy$default(
            AppRecommendationResult result, boolean moduleEnabled, long cacheTtlSeconds, String requestId,
            List items, int i, Object obj) {
        if ((i & 1) != 0) {
            moduleEnabled = result.moduleEnabled;
        }
        if ((i & 2) != 0) {
            cacheTtlSeconds = result.cacheTtlSeconds;
        }
        if ((i & 4) != 0) {
            requestId = result.requestId;
        }
        if ((i & 8) != 0) {
            items = result.items;
        }
        return result.copy(moduleEnabled, cacheTtlSeconds, requestId, items);
    }

    public final AppRecommendationResult copy(boolean moduleEnabled, long cacheTtlSeconds, String requestId, List<AppRecommendationItem> items) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(items, "items");
        // The null checks run again here, so copy$default cannot yield a result with a null
        // request id or item list.
        return new AppRecommendationResult(moduleEnabled, cacheTtlSeconds, requestId, items);
    }

    public final long getCacheTtlSeconds() {
        return this.cacheTtlSeconds;
    }

    public final List<AppRecommendationItem> getItems() {
        return this.items;
    }

    public final boolean getModuleEnabled() {
        return this.moduleEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppRecommendationResult)) {
            return false;
        }
        AppRecommendationResult result = (AppRecommendationResult) other;
        if (this.moduleEnabled != result.moduleEnabled) {
            return false;
        }
        if (this.cacheTtlSeconds != result.cacheTtlSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, result.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, result.items)) {
            return false;
        }
        return true;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public int hashCode() {
        // Combines the four fields in declaration order with the 31 multiplier; it stays
        // consistent with equals, which compares the same four fields.
        return (((((Boolean.hashCode(this.moduleEnabled) * 31) + Long.hashCode(this.cacheTtlSeconds)) * 31) +
                this.requestId.hashCode()) * 31) + this.items.hashCode();
    }

    public String toString() {
        return "AppRecommendationResult(moduleEnabled=" + this.moduleEnabled +
                ", cacheTtlSeconds=" + this.cacheTtlSeconds +
                ", requestId=" + this.requestId +
                ", items=" + this.items + ")";
    }
}
