/*
 * Helpers for recommendation requests: analytics parameter maps, percent-encoded query strings,
 * cache timestamp key names and a check of whether a cached result is still within its TTL.
 * buildQueryString filters and joins pairs through encodeParam, which encodes both name and value
 * with urlEncode. analyticsParams, toQueryString, cacheTimeKey and isResultFresh delegate
 * unchanged.
 */
package app.recommend;

import com.drarinex.fire.recommend.AppRecommendationItem;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;


public abstract class RequestUtils {
    public static final Map<String, Object> buildAnalyticsParams(
            AppRecommendationRequest request,
            String requestId,
            AppRecommendationItem item,
            Integer position) {

        // Keys go in a fixed order, and the optional ones are added only when present and not
        // blank; for example, scene "home", a blank request id, no item and position 2 give
        // source_app, scene and position "2".
        Map builder = MapsKt.createMapBuilder();
        builder.put("source_app", request.getSourceAppId());
        builder.put("scene", request.getScene());

        if (!StringsKt.isBlank(requestId)) {
            builder.put("request_id", requestId);
        }

        String targetProduct = null;
        if (item != null) {
            targetProduct = item.getTargetProduct();
            if (targetProduct != null
                    && (!StringsKt.isBlank(targetProduct))) {
                String previous = (String) builder.put("target_product", targetProduct);
            }
        }

        if (position != null) {
            builder.put("position", String.valueOf(position.intValue()));
        }

        return MapsKt.build(builder);
    }

    public static final Map<String, Object> analyticsParams(
            AppRecommendationRequest request,
            String requestId,
            AppRecommendationItem item,
            Integer position) {

        return buildAnalyticsParams(request, requestId, item, position);
    }

    public static Map buildAnalyticsParams$default(
            AppRecommendationRequest request,
            String requestId,
            AppRecommendationItem item,
            Integer position,
            int mask,
            Object marker) {

        // The 2 bit drops the item and the 4 bit drops the position; the request id is always
        // passed through as given.
        return buildAnalyticsParams(request, requestId, (mask & 2) != 0 ? null : item, (mask & 4) != 0 ? null : position);
    }

    public static final String buildQueryString(Pair... params) {
        Collection values = new ArrayList();

        for (Object obj : params) {
            Pair pair = (Pair) obj;
            // Pairs with a blank value are dropped before joining, while blank names are kept.
            if (!StringsKt.isBlank((CharSequence) pair.getSecond())) {
                values.add(obj);
            }
        }

        // A limit of -1 means the join is never truncated, so the "..." marker is not used.
        String joined = CollectionsKt.joinToString(values, "&", "", "", -1, "...", param -> encodeParam((Pair) param));
        // Example: ("q", "a b") and ("x", " ") give "?q=a%20b"; if every pair is dropped, the
        // result is empty, with no question mark.
        return joined.length() == 0 ? "" : "?" + joined;
    }

    public static final String toQueryString(Pair... params) {
        return buildQueryString(params);
    }

    public static final CharSequence encodeParam(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        String name = (String) pair.component1();
        String value = (String) pair.component2();

        return urlEncode(name) + "=" + urlEncode(value);
    }

    public static final String appendTimeSuffix(String cacheKey) {
        // Example: key "recs" gives "recs_TIME".
        return cacheKey + "_TIME";
    }

    public static final String cacheTimeKey(String cacheKey) {
        return appendTimeSuffix(cacheKey);
    }

    public static final boolean isFresh(AppRecommendationResult result, long fetchedAtMillis, long nowMillis) {
        long ttlSeconds = result.getCacheTtlSeconds();
        // A non-positive TTL or fetch time always counts as stale, so an unset timestamp of 0
        // never reads as fresh.
        if (ttlSeconds <= 0L || fetchedAtMillis <= 0L) {
            return false;
        }

        // TTL is capped so that the conversion to milliseconds cannot overflow.
        long maxAgeMillis = RangesKt.coerceAtMost(ttlSeconds, 9223372036854775L) * 1000L;
        // A clock that moved backwards gives a negative age, which is clamped to 0 and counts as
        // fresh; for a TTL of 30 s fetched at 10,000 and checked at 40,000, the age is 30,000,
        // equal to the limit, so the result is still fresh.
        long age = RangesKt.coerceAtLeast(nowMillis - fetchedAtMillis, 0L);
        return age <= maxAgeMillis;
    }

    public static final boolean isResultFresh(AppRecommendationResult result, long fetchedAtMillis, long nowMillis) {
        return isFresh(result, fetchedAtMillis, nowMillis);
    }

    // Percent-encodes every UTF-8 byte outside the unreserved character set.
    public static final String urlEncode(String value) {
        byte[] bytes = StringsKt.encodeToByteArray(value);
        StringBuilder builder = new StringBuilder();

        for (byte b : bytes) {
            // Masking with 0xFF maps signed bytes to 0 through 255, so bytes of non-ASCII
            // characters never match the allowed set and are escaped.
            int ch = b & 0xFF;

            if (StringsKt.contains("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_.~", (char) ch, false)) {
                builder.append((char) ch);
            } else {
                builder.append('%');

                String hex = Integer.toString(ch, CharsKt.checkRadix(16));
                Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");

                String upperHex = hex.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperHex, "toUpperCase(...)");

                // Padding keeps two hex digits for small bytes: a newline (10) becomes "a", then
                // "A", then "0A", giving %0A.
                String padded = StringsKt.padStart(upperHex, 2, '0');
                builder.append(padded);
            }
        }

        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
