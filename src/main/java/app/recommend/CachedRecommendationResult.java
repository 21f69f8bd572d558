/*
 * Wraps a fetched recommendation result with the time it was fetched and a freshness flag. The
 * flag is stored rather than derived, so it holds whatever the constructor received or the time
 * last given to recomputeFreshness, and it goes out of date as time passes. recomputeFreshness
 * returns an updated copy instead of changing this instance.
 */
package app.recommend;

import kotlin.jvm.internal.Intrinsics;

public final class CachedRecommendationResult {
    public final boolean isFresh;
    public final long fetchedAtMillis;

    public final AppRecommendationResult result;

    public CachedRecommendationResult(AppRecommendationResult result, long fetchedAtMillis, boolean isFresh) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
        this.fetchedAtMillis = fetchedAtMillis;
        this.isFresh = isFresh;
    }

    /**
     * The 1 bit keeps the wrapped result, the 2 bit the fetch time and the 4 bit the freshness
     * flag from the source instance; the trailing Object is ignored.
     */
    public static CachedRecommendationResult copy$default(
            CachedRecommendationResult cachedAppRecommendationResult,
            AppRecommendationResult appRecommendationResult, long fetchedAtMillis,
            boolean isFresh,
            int mask, Object obj) {
        if ((mask & 1) != 0) {
            appRecommendationResult = cachedAppRecommendationResult.result;
        }
        if ((mask & 2) != 0) {
            fetchedAtMillis = cachedAppRecommendationResult.fetchedAtMillis;
        }
        if ((mask & 4) != 0) {
            isFresh = cachedAppRecommendationResult.isFresh;
        }
        return cachedAppRecommendationResult.copy(appRecommendationResult, fetchedAtMillis, isFresh);
    }



    public final CachedRecommendationResult recomputeFreshness(long nowMillis) {
        // Mask 3 sets the 1 and 2 bits, so the null result and 0L time passed here are replaced by
        // this instance's own values and only the flag changes. Example: a 60 second TTL fetched
        // at 1,000 ms is fresh for nowMillis up to 61,000 and stale at 61,001.
        return copy$default(this, null, 0L, RequestUtils.isResultFresh(this.result, this.fetchedAtMillis, nowMillis), 3, null);
    }

    public final CachedRecommendationResult copy(AppRecommendationResult result, long fetchedAtMillis, boolean isFresh) {
        Intrinsics.checkNotNullParameter(result, "result");
        return new CachedRecommendationResult(result, fetchedAtMillis, isFresh);
    }
    public final AppRecommendationResult getResult() {
        return this.result;
    }

    public final boolean isFresh() {
        return this.isFresh;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedRecommendationResult)) {
            return false;
        }
        CachedRecommendationResult result = (CachedRecommendationResult) obj;
        if (!Intrinsics.areEqual(this.result, result.result)) {
            return false;
        }
        if (this.fetchedAtMillis != result.fetchedAtMillis) {
            return false;
        }
        if (this.isFresh != result.isFresh) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((this.result.hashCode() * 31) + Long.hashCode(this.fetchedAtMillis)) * 31) + Boolean.hashCode(this.isFresh);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CachedAppRecommendationResult(result=");
        builder.append(this.result);
        builder.append(", fetchedAtMillis=");
        builder.append(this.fetchedAtMillis);
        builder.append(", isFresh=");
        builder.append(this.isFresh);
        builder.append(")");
        return builder.toString();
    }
}
