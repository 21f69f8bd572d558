/*
 * Keeps pending crash events as one JSON file per event in a CrashSpool, whose namespace is the
 * hex of the preference key. It also moves an older JSON list stored under that key in
 * PreferenceStore into the spool. The public operations synchronize on StoreLock's single monitor,
 * run migrateLegacyStore, and then go through readRecord and writeRecord. saveEvent merges an
 * incoming event with the stored one, takeEarliest picks records that are due, and scheduleRetry
 * applies backoff through replaceRecord. writeRecord enforces an event-count limit and a byte
 * budget. Writes it refuses are counted in "deferred" or "capture_failed" files.
 */
package app.crash;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.drarinex.fire.crash.CrashEvent;
import com.drarinex.fire.crash.CrashPendingRecord;

import app.core.FileUtils;
import app.core.FileLogger;
import app.core.MmkvHolder;
import app.core.PreferenceStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.sequences.Sequence;

import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CrashStore {
    /**
     * The preference key of the legacy list; its hex form is also the spool namespace.
     */
    public final String key;
    /**
     * Limit on the number of event files, checked only when a new event file would be created.
     */
    public final int maxCount;
    /**
     * Byte budget for the whole spool directory, counting every file in it, not only event files.
     */
    public final long maxBytes;
    /**
     * Built with ignoreUnknownKeys, so stored JSON with extra fields still decodes.
     */
    public final Json json;
    /**
     * Lazy, so the CrashSpool, which needs the bootstrap directory, is created on first use rather
     * than during construction.
     */
    public final Lazy spool;

    public CrashStore() {
        // Mask 7 selects all three defaults: key "FIRE_CRASH_PENDING_EVENTS_V1", a count of
        // Integer.MAX_VALUE and 33554432 bytes (32 MiB).
        this(null, 0, 0L, 7, null);
    }

    public CrashStore(String key, int maxCount, long maxBytes) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.maxCount = maxCount;
        this.maxBytes = maxBytes;
        this.json = JsonKt.Json(Json.Default, builder -> json$lambda$0((JsonBuilder) builder));
        this.spool = LazyKt.lazy(() -> spool_delegate$lambda$1(this));
    }

    public static boolean writeRecord$default(CrashStore store, CrashPendingRecord record, boolean deferred, boolean replace, int mask, Object marker) {
        // Bit value 4 in mask makes replace default to false.
        return store.writeRecord(record, deferred, (mask & 4) != 0 ? false : replace);
    }

    public static final CrashPendingRecord access$readRecord(CrashStore store, String fileName) {
        return store.readRecord(fileName);
    }

    public static final Unit json$lambda$0(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        $this$Json.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    public static final CrashSpool spool_delegate$lambda$1(CrashStore store) {
        // For example, the key "AB" gives the namespace "4142".
        return new CrashSpool(HexEncoder.toHex(store.key));
    }

    public static boolean scheduleRetry$default(CrashStore store, CrashPendingRecord record, String reason, boolean permanent, int mask, Object marker) {
        // Bit value 4 in mask makes permanent default to false.
        return store.scheduleRetry(record, reason, (mask & 4) != 0 ? false : permanent);
    }

    public final boolean saveEvent(CrashEvent event, boolean deferred) {
        boolean saved;
        Intrinsics.checkNotNullParameter(event, "event");
        synchronized (StoreLock.getLock()) {
            // Migration runs first, so a legacy event with the same id is already in the spool and
            // takes part in the merge below.
            migrateLegacyStore();
            CrashEvent normalized = CrashEventNormalizer.normalize(event);
            CrashPendingRecord existing = readRecord(eventFileName(event.getEventId()));
            CrashEvent base = normalized;
            // For example, stored stack "a\nb\nc" against new stack "a\nb" keeps the stored event.
            // The stored stack was normalized by readRecord, and it is compared with the
            // normalized new one.
            if (existing != null && existing.getEvent().getRawStack().length() > normalized.getRawStack().length() && StringsKt.startsWith(existing.getEvent().getRawStack(), normalized.getRawStack(), false)) {
                // Keep the stored event when its stack extends the new one.
                base = existing.getEvent();
            }
            // The binding and the diagnostic logs come from the raw incoming event and fall back
            // to the stored values only when the incoming one is null.
            String bindingId = event.getLogUploadId();
            if (bindingId == null && existing != null) {
                bindingId = existing.getEvent().getLogUploadId();
            }
            List diagnosticLogs = event.getDiagnosticLogs();
            if (diagnosticLogs == null && existing != null) {
                diagnosticLogs = existing.getEvent().getDiagnosticLogs();
            }
            CrashEvent nextEvent = base.copy(base.getEventId(), base.getDeviceId(), base.getAccountNo(), base.getQua(), base.getPlatform(), base.getAppVersion(), base.getChannel(), base.getBuildType(), base.getVersionCode(), base.getCommitCount(), base.getDevice(), base.getProcess(), base.getThread(), base.getCrashType(), base.getExceptionClass(), base.getMessage(), base.getRawStack(), base.getOccurredAt(), base.getForeground(), bindingId, diagnosticLogs, base.getFingerprintSource(), base.getBuildIdentity(), base.getEvidenceStatus());
            CrashPendingRecord next;
            if (existing == null) {
                // A fresh record has zero attempts and a nextAttemptAt of 0, so takeEarliest
                // treats it as due at once.
                next = new CrashPendingRecord(nextEvent, 0, 0L, null, false, null);
            } else if (Intrinsics.areEqual(existing.getEvent().getRawStack(), nextEvent.getRawStack()) && Intrinsics.areEqual(existing.getEvent().getEvidenceStatus(), nextEvent.getEvidenceStatus())) {
                // Same stack and evidence status: attempts, backoff time and acceptance are kept,
                // so resaving does not restart the retries.
                next = existing.copy(nextEvent, existing.getAttempts(), existing.getNextAttemptAt(), existing.getLastFailure(), existing.getEventAccepted(), existing.getLogOwnerAccountNo());
            } else {
                // A changed stack or evidence status resets the retry state.
                next = existing.copy(nextEvent, 0, 0L, existing.getLastFailure(), false, existing.getLogOwnerAccountNo());
            }
            // replace is false, so the byte budget is checked even when an existing file is
            // overwritten; the count check is skipped only when that file already has a non-zero
            // size.
            saved = writeRecord(next, deferred, false);
        }
        return saved;
    }

    public final String eventFileName(String eventId) {
        // Ids that are blank or longer than 120 UTF-8 bytes throw IllegalArgumentException, which
        // keeps names to at most 251 characters; for example, "ab" becomes "event-6162.json".
        if (StringsKt.isBlank(eventId) || StringsKt.encodeToByteArray(eventId).length > 120) {
            throw new IllegalArgumentException("invalid event id");
        }
        return "event-" + HexEncoder.toHex(eventId) + ".json";
    }

    public final CrashSpool getSpool() {
        return (CrashSpool) this.spool.getValue();
    }

    public final void migrateLegacyStore() {
        Object stored;
        try {
            // A failure to read the preference is treated the same as no legacy data. This method
            // does not lock; the callers here invoke it while holding StoreLock.
            stored = PreferenceStore.instance.getString(key, "[]");
        } catch (Throwable exception) {
            stored = exception;
        }
        String legacy = (String) ((stored instanceof Throwable) ? null : stored);
        if (legacy == null || Intrinsics.areEqual(legacy, "[]") || StringsKt.isBlank(legacy)) {
            return;
        }
        Object decoded;
        try {
            Json format = this.json;
            format.getSerializersModule();
            // Any decode failure, not only bad JSON, takes the corrupt-data branch.
            decoded = (List) format.decodeFromString(new ArrayListSerializer(CrashEvent.Companion.serializer()), legacy);
        } catch (Throwable exception) {
            decoded = exception;
        }
        if ((decoded instanceof Throwable ? (Throwable) decoded : null) != null) {
            // Unparseable legacy data is copied to the spool and a backup key before the key is cleared.
            if (!getSpool().writeAtomic("legacy-corrupt", legacy)) {
                // If the copy cannot be written, the key stays untouched, so the next call tries
                // again.
                return;
            }
            PreferenceStore.instance.putString(key + "_CORRUPT_BACKUP_V1", legacy);
            PreferenceStore.instance.putString(key, "[]");
            MmkvHolder.isMmkvReady();
            return;
        }
        List legacyEvents = (List) decoded;
        // A valid but empty list only needs the key reset.
        if (legacyEvents.isEmpty()) {
            PreferenceStore.instance.putString(key, "[]");
            MmkvHolder.isMmkvReady();
            return;
        }
        // Publish every missing event; stop at the first failed write.
        for (Object element : legacyEvents) {
            CrashEvent migrated = (CrashEvent) element;
            String migratedFile;
            try {
                migratedFile = eventFileName(migrated.getEventId());
            } catch (IllegalArgumentException exception) {
                // An id that cannot name a spool file can never be stored, so it is skipped.
                continue;
            }
            // Events that already have a readable record are skipped. Writes use deferred=true, so
            // capacity refusals are counted as "deferred".
            if (readRecord(migratedFile) == null
                    && !writeRecord(new CrashPendingRecord(migrated, 0, 0L, null, false, null), true, false)) {
                // The key stays in place, so a later call resumes; events already written are
                // skipped by the readRecord check.
                return;
            }
        }
        // Only a fully visible and verified conversion of every storable event may remove the original.
        PreferenceStore.instance.putString(key, "[]");
        MmkvHolder.isMmkvReady();
    }

    public final List<Long> pendingTimestamps() {
        List list;
        synchronized (StoreLock.getLock()) {
            // Gives the occurredAt of each readable event record, in the spool's listing order,
            // with no sorting.
            list = SequencesKt.toList(SequencesKt.map(pendingRecordNames(), record -> pendingTimestamps$lambda$1$0((CrashPendingRecord) record)));
        }
        return list;
    }

    public final List<CrashEvent> pendingEvents() {
        List events;
        synchronized (StoreLock.getLock()) {
            // allRecords orders the events by occurredAt, then by event id.
            Iterable records = allRecords();
            ArrayList collected = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
            for (Object record : records) {
                collected.add(((CrashPendingRecord) record).getEvent());
            }
            events = collected;
        }
        return events;
    }

    public final CrashPendingRecord readRecord(String fileName) {
        Object result;
        try {
            // A missing or non-regular file returns null from read and so gives a null record
            // without a warning.
            String content = getSpool().read(fileName);
            CrashPendingRecord record;
            if (content != null) {
                Json format = this.json;
                format.getSerializersModule();
                CrashPendingRecord decoded = (CrashPendingRecord) format.decodeFromString(CrashPendingRecord.Companion.serializer(), content);
                // Records are normalized on read, so callers such as replaceRecord compare
                // normalized events.
                record = decoded == null
                        ? null
                        : decoded.copy(CrashEventNormalizer.normalize(decoded.getEvent()), decoded.getAttempts(), decoded.getNextAttemptAt(), decoded.getLastFailure(), decoded.getEventAccepted(), decoded.getLogOwnerAccountNo());
            } else {
                record = null;
            }
            result = record;
        } catch (Throwable exception) {
            result = exception;
        }
        if ((result instanceof Throwable ? (Throwable) result : null) != null) {
            // Unreadable or unparseable files are logged, left on disk and reported as null, so
            // listings skip them.
            FileLogger.INSTANCE.warn("CrashStore", "pending record unreadable; original retained");
        }
        return (CrashPendingRecord) ((result instanceof Throwable) ? null : result);
    }

    /**
     * The parameter maxCount shadows the field. A value of zero or less always yields an empty
     * list, because each added record is removed again at once.
     */
    public final List<CrashPendingRecord> takeEarliest(long now, int maxCount) {
        List result;
        synchronized (StoreLock.getLock()) {
            result = new ArrayList<>();
            // Only records whose nextAttemptAt is at or before now are considered.
            for (Iterator iterator = SequencesKt.filter(pendingRecordNames(), candidate -> takeEarliest$lambda$3$0(now, (CrashPendingRecord) candidate)).iterator(); iterator.hasNext();) {
                CrashPendingRecord record = (CrashPendingRecord) iterator.next();
                // Keep only the bounded earliest set instead of retaining the
                // complete backlog and its evidence JSON together.
                result.add(record);
                // For example, with maxCount 2 and occurredAt values 30, 10, 20 arriving in that
                // order: [30], then [10,30], then [10,20,30] with 30 dropped, giving [10,20].
                // Equal times are ordered by event id.
                CollectionsKt.sortWith(result, new EventIdTieBreakComparator(new ReceivedTimeComparator()));
                if (result.size() > maxCount) {
                    result.remove(CollectionsKt.getLastIndex(result));
                }
            }
        }
        return result;
    }

    /**
     * The sequence is lazy: files are listed at once, but records are read only while it is
     * consumed, which callers do inside the lock.
     */
    public final Sequence pendingRecordNames() {
        migrateLegacyStore();
        // Only "event-*.json" names are read, and files that cannot be read are dropped by
        // mapNotNull.
        return SequencesKt.mapNotNull(
                SequencesKt.filter(CollectionsKt.asSequence(getSpool().list()), name -> pendingRecordNames$lambda$4$0((String) name)),
                new ReadRecordFunction(this));
    }

    public final List allRecords() {
        // Orders records by occurredAt, then by event id for ties, so the order is stable between
        // calls.
        return SequencesKt.toList(SequencesKt.sortedWith(pendingRecordNames(), new TimeThenIdComparator(new TimeComparator())));
    }

    public final void discardEvents(Set eventIds) {
        Intrinsics.checkNotNullParameter(eventIds, "eventIds");
        synchronized (StoreLock.getLock()) {
            Iterator it = eventIds.iterator();
            while (it.hasNext()) {
                // An invalid id throws IllegalArgumentException and ends the loop. The result of
                // remove is not checked.
                getSpool().remove(eventFileName((String) it.next()));
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final boolean scheduleRetry(CrashPendingRecord record, String reason, boolean permanent) {
        Intrinsics.checkNotNullParameter(record, "record");
        Intrinsics.checkNotNullParameter(reason, "reason");
        // Attempts grow by one up to 30, but the exponent stops at 8. The delay is 5000 ms times
        // 2^attempt, capped at 900000 ms; for example, attempt 1 gives 10000 ms, attempt 7 gives
        // 640000 ms and attempt 8 gives 1280000, capped to 900000.
        int attemptNumber = kotlin.ranges.RangesKt.coerceAtMost(record.getAttempts() + 1, 30);
        long base = 1L << kotlin.ranges.RangesKt.coerceAtMost(attemptNumber, 8);
        long longDelay = base * 5000L;
        // A permanent failure waits a fixed 86400000 ms (24 hours) instead of the backoff.
        long delayMs = permanent ? 86400000L : kotlin.ranges.RangesKt.coerceAtMost(longDelay, 900000L);
        // The failure reason is cut to its first 100 characters.
        CrashPendingRecord updated = record.copy(record.getEvent(), attemptNumber, FileUtils.now() + delayMs, StringsKt.take(reason, 100), record.getEventAccepted(), record.getLogOwnerAccountNo());
        return replaceRecord(updated);
    }

    public final boolean replaceRecord(CrashPendingRecord record) {
        boolean write;
        Intrinsics.checkNotNullParameter(record, "record");
        synchronized (StoreLock.getLock()) {
            // A record whose event is no longer stored returns false, so a record that was already
            // discarded is not brought back.
            CrashPendingRecord current = readRecord(eventFileName(record.getEvent().getEventId()));
            if (current == null) {
                write = false;
            } else {
                // Only replace when the stored event differs at most in upload binding and logs.
                if (Intrinsics.areEqual(current.getEvent().copy(current.getEvent().getEventId(), current.getEvent().getDeviceId(), current.getEvent().getAccountNo(), current.getEvent().getQua(), current.getEvent().getPlatform(), current.getEvent().getAppVersion(), current.getEvent().getChannel(), current.getEvent().getBuildType(), current.getEvent().getVersionCode(), current.getEvent().getCommitCount(), current.getEvent().getDevice(), current.getEvent().getProcess(), current.getEvent().getThread(), current.getEvent().getCrashType(), current.getEvent().getExceptionClass(), current.getEvent().getMessage(), current.getEvent().getRawStack(), current.getEvent().getOccurredAt(), current.getEvent().getForeground(), record.getEvent().getLogUploadId(), record.getEvent().getDiagnosticLogs(), current.getEvent().getFingerprintSource(), current.getEvent().getBuildIdentity(), current.getEvent().getEvidenceStatus()), record.getEvent())) {
                    // replace=true skips both capacity checks, so rewriting a stored record is
                    // never refused for budget.
                    write = writeRecord(record, true, true);
                } else {
                    write = false;
                }
            }
        }
        return write;
    }

    public final boolean writeRecord(CrashPendingRecord record, boolean deferred, boolean replace) {
        boolean written = true;
        Object result;
        try {
            // An invalid id throws here; it is logged by class name and returns false.
            String fileName = eventFileName(record.getEvent().getEventId());
            Json format = this.json;
            CrashPendingRecord normalized = record.copy(CrashEventNormalizer.normalize(record.getEvent()), record.getAttempts(), record.getNextAttemptAt(), record.getLastFailure(), record.getEventAccepted(), record.getLogOwnerAccountNo());
            format.getSerializersModule();
            String encoded = format.encodeToString(CrashPendingRecord.Companion.serializer(), normalized);
            List entries = getSpool().list();
            // A size of 0 means there is no file yet, or an empty one, and the record is treated
            // as new.
            long previousSize = getSpool().size(fileName);
            long existingBytes = 0L;
            // Adds up the sizes of every spool entry, including counters, ".tmp" leftovers and
            // "legacy-corrupt".
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                existingBytes += getSpool().size((String) it.next());
            }
            // New records are refused once the event count or the byte budget is exhausted.
            boolean full = false;
            if (!replace) {
                if (previousSize == 0L) {
                    int eventFiles = 0;
                    for (Object entry : entries) {
                        String name = (String) entry;
                        if (StringsKt.startsWith(name, "event-", false) && StringsKt.endsWith(name, ".json", false)) {
                            eventFiles++;
                        }
                    }
                    full = eventFiles >= this.maxCount;
                }
                // The old size of this file is subtracted because it will be replaced. For
                // example, with maxBytes 1000, a total of 900 of which this file holds 100, and a
                // new encoding of 150 bytes: 900 - 100 + 150 = 950, which fits.
                if (!full && existingBytes - previousSize + StringsKt.encodeToByteArray(encoded).length > this.maxBytes) {
                    full = true;
                }
            }
            if (full) {
                String status = deferred ? "deferred" : "capture_failed";
                String storedCount = getSpool().read(status);
                Long parsed;
                long count;
                // A missing or non-numeric counter starts from 0. The counter update's result is
                // not checked, and the stored evidence is left as it is.
                if (storedCount != null && (parsed = StringsKt.toLongOrNull(storedCount)) != null) {
                    count = parsed;
                } else {
                    count = 0L;
                }
                getSpool().writeAtomic(status, String.valueOf(count + 1L));
                FileLogger.INSTANCE.warn("CrashStore", "pending capacity reached status=" + status + "; existing evidence retained");
                written = false;
            } else if (!getSpool().writeAtomic(fileName, encoded) || !Intrinsics.areEqual(getSpool().read(fileName), encoded)) {
                written = false;
            }
            result = written;
        } catch (Throwable exception) {
            result = exception;
        }
        Throwable error = (result instanceof Throwable ? (Throwable) result : null);
        if (error != null) {
            FileLogger.INSTANCE.warn("CrashStore", "pending write failed error=" + Reflection.getOrCreateKotlinClass(error.getClass()).getSimpleName());
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) ((result instanceof Throwable) ? fallback : result);
    }

    public static final long pendingTimestamps$lambda$1$0(CrashPendingRecord it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getEvent().getOccurredAt();
    }

    public static final boolean takeEarliest$lambda$3$0(long now, CrashPendingRecord it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A record is due when its scheduled time has been reached or passed.
        return it.getNextAttemptAt() <= now;
    }

    public static final boolean pendingRecordNames$lambda$4$0(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Matches the names built by eventFileName, which skips counter files, ".tmp" files and
        // "legacy-corrupt".
        return StringsKt.endsWith(it, ".json", false) && StringsKt.startsWith(it, "event-", false);
    }

    /**
     * Bit values 1, 2 and 4 in mask pick the default key, count and byte budget respectively.
     */
    public CrashStore(String key, int maxCount, long maxBytes, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "FIRE_CRASH_PENDING_EVENTS_V1" : key, (mask & 2) != 0 ? Integer.MAX_VALUE : maxCount,
                (mask & 4) != 0 ? 33554432L : maxBytes);
    }
}
