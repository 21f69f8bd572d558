/*
 * Packs recent log files and a JSON manifest into an uncompressed zip that must fit a byte limit.
 * buildPackage queries the file logger for a time window and rewrites each file's text for export.
 * It then builds a manifest, serializes it with the json instance and writes the files plus
 * manifest.json through ZipArchiveWriter. While the archive is too large it drops one file, marks
 * the result truncated and tries again.
 */
package app.diagnostics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.analytics.ServiceRegistry;

import app.core.DateTime;
import app.core.DiagnosticLogUploader;
import app.core.FileLogger;
import app.core.FileUtils;
import app.core.LogFile;
import app.core.LogFormatKt;
import app.core.TimeConverter;

import com.drarinex.fire.diagnostics.DiagnosticLogManifest;
import com.drarinex.fire.diagnostics.DiagnosticLogManifestFile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;


import java.util.ArrayList;
import java.util.List;

public final class DiagnosticLogExporter {
    public final long maxZipBytes;
    public final Json json;

    public DiagnosticLogExporter(long maxZipBytes, Json json) {
        Intrinsics.checkNotNullParameter(json, "json");
        this.maxZipBytes = maxZipBytes;
        this.json = json;
    }

    /**
     * Default-argument constructor: mask bit 1 replaces maxZipBytes with 5 MiB (5,242,880 bytes),
     * and bit 2 replaces json with a pretty-printing instance built by configureJson.
     */
    public DiagnosticLogExporter(long maxZipBytes, Json json, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 5L * 1048576 : maxZipBytes, (mask & 2) != 0 ? JsonKt.Json(Json.Default, given -> configureJson(given)) : json);
    }

    /** Both defaults: the 5 MiB limit and a freshly built json. */
    public DiagnosticLogExporter() {
        this(0L, null, 3, null);
    }

    public static final Unit configureJson(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
        jsonBuilder.setPrettyPrint(true);
        return Unit.INSTANCE;
    }

    /**
     * Default-argument entry point: mask bit 1 nulls label, 2 sets fileNameTag to "diagnostics", 4
     * sets the window to 12 hours, 8 sets nowMillis to FileUtils.now(), and 16 nulls startMillis.
     * For example, mask 28 keeps only label and fileNameTag.
     */
    public static DiagnosticLogZipPackage buildPackage$default(DiagnosticLogExporter exporter, String label, String fileNameTag, long windowMillis, long nowMillis, Long startMillis, int mask, Object marker) {
        if ((mask & 1) != 0) {
            label = null;
        }
        if ((mask & 2) != 0) {
            fileNameTag = "diagnostics";
        }
        if ((mask & 4) != 0) {
            // 12 hours
            windowMillis = 43200000L;
        }
        if ((mask & 8) != 0) {
            nowMillis = FileUtils.now();
        }
        if ((mask & 16) != 0) {
            startMillis = null;
        }
        return exporter.buildPackage(label, fileNameTag, windowMillis, nowMillis, startMillis);
    }

    public final DiagnosticLogZipPackage buildPackage(String label, String fileNameTag, long windowMillis, long nowMillis, Long startMillis) {
        Intrinsics.checkNotNullParameter(fileNameTag, "fileNameTag");
        // at least one hour
        long durationMillis = RangesKt.coerceAtLeast(windowMillis, 3600000L);
        // With startMillis the window runs forward from it and nowMillis only reaches the
        // manifest; otherwise the window ends at nowMillis. Example: a 30-minute request becomes
        // 3,600,000 ms, so startMillis 1,000,000 gives an end of 4,600,000.
        long endInclusiveMillis = startMillis != null ? startMillis.longValue() + durationMillis : nowMillis;
        DiagnosticLogUploader queryLogs = FileLogger.INSTANCE.queryLogs(durationMillis, endInclusiveMillis);
        // No matching files throws, never an empty archive.
        if (queryLogs.getFiles().isEmpty()) {
            throw new IllegalStateException("empty_log_snapshot");
        }
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(queryLogs.getFiles(), 10));
        for (Object file : queryLogs.getFiles()) {
            // Each file is decoded as text, rewritten by formatForExport and re-encoded, so the
            // manifest and the archive carry the rewritten bytes.
            arrayList.add(new LogFile(((LogFile) file).getName(), StringsKt.encodeToByteArray(LogFormatKt.formatForExport(StringsKt.decodeToString(((LogFile) file).getBytes()))), ((LogFile) file).getLastModified()));
        }
        // The mapping keeps one entry per queried file, so this starts false; it turns true once
        // the loop drops a file.
        boolean truncated = arrayList.size() < queryLogs.getFiles().size();
        List list = arrayList;
        // drop the first file until the archive fits the size limit
        while (!list.isEmpty()) {
            // The manifest is rebuilt on each attempt so its count, sizes and truncated flag match
            // the files actually archived. The range starts at startMillis when given, otherwise
            // at the end minus the duration the query reports.
            DiagnosticLogManifest manifest = buildManifest(list, HoursKt.hoursCeil(queryLogs.getDurationMillis()), startMillis != null ? startMillis.longValue() : endInclusiveMillis - queryLogs.getDurationMillis(), endInclusiveMillis, queryLogs.getRangeStartLabel(), queryLogs.getRangeEndLabel(), nowMillis, truncated);
            byte[] bytes = StringsKt.encodeToByteArray(this.json.encodeToString(DiagnosticLogManifest.Companion.serializer(), manifest));
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object file : list) {
                arrayList2.add(new StoredZipEntry(((LogFile) file).getName(), ((LogFile) file).getBytes()));
            }
            bytes = ZipArchiveWriter.INSTANCE.writeArchive(CollectionsKt.plus((java.util.Collection) arrayList2, new StoredZipEntry("manifest.json", bytes)));
            if (((long) bytes.length) <= maxZipBytes) {
                // withZipBytes puts the final length into the returned manifest; the copy inside
                // the archive was serialized before that length existed.
                return new DiagnosticLogZipPackage(bytes, zipFileName(label, fileNameTag), manifest.withZipBytes((long) bytes.length));
            }
            // Drops the first file in list order. Once none remain, the loop ends with the size
            // error, so a manifest-only archive is never tried.
            list = CollectionsKt.drop(list, 1);
            truncated = true;
        }
        throw new IllegalStateException("diagnostic_zip_too_large");
    }

    /**
     * Produces fire_logs_<name>_<timestamp>.zip, where name is the sanitized label, or the
     * sanitized fileNameTag when the label is null or blank. The timestamp is the year followed by
     * two-digit month, day, hour, minute and second, taken from TimeConverter.now() rather than
     * from nowMillis.
     */
    public final String zipFileName(String label, String fileNameTag) {
        String safeName;
        if (label != null) {
            if (StringsKt.isBlank(label)) {
                label = null;
            }
            if (label != null) {
                safeName = FileNamesKt.sanitizeForFileName(label);
            } else {
                safeName = null;
            }
            if (safeName == null) {
                safeName = FileNamesKt.sanitizeForFileName(fileNameTag);
            }
        } else {
            safeName = FileNamesKt.sanitizeForFileName(fileNameTag);
        }
        DateTime parts = TimeConverter.now();
        String timestamp = parts.getYear() + FileNamesKt.toTwoDigits(parts.getMonth()) + FileNamesKt.toTwoDigits(parts.getDay()) + FileNamesKt.toTwoDigits(parts.getHour()) + FileNamesKt.toTwoDigits(parts.getMinute()) + FileNamesKt.toTwoDigits(parts.getSecond());
        return "fire_logs_" + safeName + "_" + timestamp + ".zip";
    }

    /**
     * Reads the device id, account number and qua from ServiceRegistry on each call;
     * totalOriginalBytes sums the byte lengths of the passed files as a long.
     */
    public final DiagnosticLogManifest buildManifest(List files, int hours, long rangeStartMillis, long rangeEndMillis, String rangeStartLabel, String rangeEndLabel, long nowMillis, boolean truncated) {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        String deviceId = serviceRegistry.getDeviceId();
        String accountId = serviceRegistry.getAccountStore().getAccountNo();
        String qua = serviceRegistry.getQua().getValue();
        int size = files.size();
        long totalOriginalBytes = 0;
        for (Object file : files) {
            totalOriginalBytes += ((long) ((LogFile) file).getBytes().length);
        }
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
        for (Object file : files) {
            arrayList.add(new DiagnosticLogManifestFile(((LogFile) file).getName(), ((LogFile) file).getBytes().length, ((LogFile) file).getLastModified()));
        }
        return new DiagnosticLogManifest(deviceId, accountId, qua, hours, rangeStartMillis, rangeEndMillis, rangeStartLabel, rangeEndLabel, size, totalOriginalBytes, 0L, nowMillis, truncated, arrayList);
    }
}
