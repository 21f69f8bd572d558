/*
 * Keeps a daily success count in a key-value store under two string keys, with the day taken from
 * the injected clock through DayIdKt.toDayId. currentQuota is the one read path: it parses and
 * repairs the stored pair, starts a zero count when the clock's day is later than the stored one,
 * and writes back only when something changed. requestQuota checks a request against a limit
 * without recording anything, while consumeQuota adds one and persists. No values are cached in
 * memory, so each call reads the store again.
 */
package com.talretix.m4s2mp4;

import app.m4s.DailyQuotaSnapshot;
import app.m4s.DayIdKt;
import app.m4s.KeyValueStore;
import app.m4s.PreferenceStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

public final class DailyQuotaTracker {
    public final Function0 nowMillis;
    public final KeyValueStore storage;

    public DailyQuotaTracker(KeyValueStore storage, Function0 nowMillis) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(nowMillis, "nowMillis");
        this.storage = storage;
        this.nowMillis = nowMillis;
    }

    /**
     * Default-argument constructor. Bit 1 of mask substitutes PreferenceStore.INSTANCE for storage
     * and bit 2 substitutes EpochMillisClock.INSTANCE for the clock, so mask 3 ignores both passed
     * arguments.
     */
    public DailyQuotaTracker(KeyValueStore storage, Function0 nowMillis, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? PreferenceStore.INSTANCE : storage, (mask & 2) != 0 ? EpochMillisClock.INSTANCE : nowMillis);
    }

    public final DailyQuotaSnapshot consumeQuota() {
        DailyQuotaSnapshot currentQuota = currentQuota();
        // The count saturates at Integer.MAX_VALUE instead of wrapping negative. Mask 1 keeps the
        // snapshot's own day id, so the 0L passed is ignored and only the count changes.
        DailyQuotaSnapshot updated = DailyQuotaSnapshot.copy$default(currentQuota, 0L, currentQuota.getSuccessCount() == Integer.MAX_VALUE ? Integer.MAX_VALUE : currentQuota.getSuccessCount() + 1, 1, null);
        saveQuota(updated);
        return updated;
    }

    public final DailyQuotaSnapshot currentQuota() {
        long today = DayIdKt.toDayId(((Number) this.nowMillis.invoke()).longValue());
        Long storedDayId = StringsKt.toLongOrNull(this.storage.getString("m4s_batch_daily_quota_day_id", ""));
        // A negative stored day id is treated the same as a missing one.
        if (!(storedDayId == null || storedDayId.longValue() >= 0)) {
            storedDayId = null;
        }
        Integer storedCount = StringsKt.toIntOrNull(this.storage.getString("m4s_batch_daily_quota_success_count", "0"));
        // An unparsable count becomes 0 and a negative one is clamped to 0.
        int successCount = storedCount != null ? RangesKt.coerceAtLeast(storedCount.intValue(), 0) : 0;
        // A missing or earlier stored day starts a fresh count for today.
        DailyQuotaSnapshot dailyQuotaSnapshot = storedDayId == null ? new DailyQuotaSnapshot(today, 0) : today > storedDayId.longValue() ? new DailyQuotaSnapshot(today, 0) : new DailyQuotaSnapshot(storedDayId.longValue(), successCount);
        // Writes only to repair or roll over the stored values, so an ordinary read of a valid
        // current-day pair leaves storage untouched.
        if (storedDayId == null || dailyQuotaSnapshot.getDayId() != storedDayId.longValue() || storedCount == null || storedCount.intValue() < 0) {
            saveQuota(dailyQuotaSnapshot);
        }
        return dailyQuotaSnapshot;
    }

    public final QuotaDecision requestQuota(int requestedCount, int limit) {
        DailyQuotaSnapshot snapshot = currentQuota();
        int effectiveLimit = RangesKt.coerceAtLeast(limit, 0);
        // The sum is taken in long so that a count near Integer.MAX_VALUE cannot overflow. For
        // example, with count 3 and limit 5, a request of 2 gives 5 <= 5 and is allowed, while a
        // request of 3 is rejected. A request of zero or less, or a limit of zero or less, is
        // always rejected.
        return requestedCount > 0 && effectiveLimit > 0 && ((long) snapshot.getSuccessCount()) + ((long) requestedCount) <= ((long) effectiveLimit) ? new QuotaDecision.AllowedDecision(snapshot, effectiveLimit, requestedCount) : new QuotaDecision.RejectedDecision(snapshot, effectiveLimit, requestedCount);
    }

    /**
     * Both values are stored as decimal strings, which is the form currentQuota parses back.
     */
    public final void saveQuota(DailyQuotaSnapshot dailyQuotaSnapshot) {
        this.storage.putString("m4s_batch_daily_quota_day_id", String.valueOf(dailyQuotaSnapshot.getDayId()));
        this.storage.putString("m4s_batch_daily_quota_success_count", String.valueOf(dailyQuotaSnapshot.getSuccessCount()));
    }
}
