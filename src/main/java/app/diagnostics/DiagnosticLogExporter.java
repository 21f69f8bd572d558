package app.diagnostics;

import E3.b_2;
import E3.d_2;
import E3.t_2;

import Q2.D_2;
import Q2.n_2;
import Q2.o_2;

import R2.z_2;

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

import f3.k_2;
import f3.s_2;

import k3.h_2;

import n3.v_2;
import n3.w_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a zip of log files plus manifest.json, removing files from the front of the list until
 * the archive fits maxZipBytes.
 */
public final class DiagnosticLogExporter {
    public final long maxZipBytes;
    public final b_2 json;

    public DiagnosticLogExporter(long maxZipBytes, b_2 json) {
        s_2.f(json, "json");
        this.maxZipBytes = maxZipBytes;
        this.json = json;
    }

    /**
     * Bit 1 of mask selects 5 * 1048576 = 5242880 bytes for maxZipBytes, bit 2 a freshly built
     * json; marker is not read.
     */
    public DiagnosticLogExporter(long maxZipBytes, b_2 json, int mask, k_2 marker) {
        this((mask & 1) != 0 ? 5L * 1048576 : maxZipBytes, (mask & 2) != 0 ? t_2.b(null, given -> configureJson((d_2) given), 1, null) : json);
    }

    public static final D_2 configureJson(d_2 jsonBuilder) {
        s_2.f(jsonBuilder, "$this$Json");
        jsonBuilder.f(true);
        return D_2.a;
    }

    /**
     * Mask bits replace arguments: 1 null label, 2 tag "diagnostics", 4 twelve-hour window, 8
     * current time, 16 no start; marker is not read.
     */
    public static Object buildPackage$default(DiagnosticLogExporter exporter, String label, String fileNameTag, long windowMillis, long nowMillis, Long startMillis, int mask, Object marker) {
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

    public final Object buildPackage(String label, String fileNameTag, long windowMillis, long nowMillis, Long startMillis) {
        s_2.f(fileNameTag, "fileNameTag");
        // at least one hour
        long durationMillis = h_2.e(windowMillis, 3600000L);
        // With a start, the range ends at start plus duration, e.g. start 0 with 3600000 ms ends
        // at 3600000; otherwise it ends at nowMillis.
        long endInclusiveMillis = startMillis != null ? startMillis.longValue() + durationMillis : nowMillis;
        DiagnosticLogUploader queryLogs = FileLogger.INSTANCE.queryLogs(durationMillis, endInclusiveMillis);
        // No matching files gives a failure result, never an empty archive.
        if (queryLogs.getFiles().isEmpty()) {
            n_2.a_2 companion = n_2.b;
            return n_2.b(o_2.a(new IllegalStateException("empty_log_snapshot")));
        }
        List arrayList = new ArrayList(R2.s_2.x(queryLogs.getFiles(), 10));
        for (Object file : queryLogs.getFiles()) {
            // Bytes are replaced by the export-formatted text, so manifest sizes describe the
            // exported content.
            arrayList.add(LogFile.copy$default((LogFile) file, null, v_2.o(LogFormatKt.formatForExport(v_2.n(((LogFile) file).getBytes()))), null, 5, null));
        }
        boolean truncated = arrayList.size() < queryLogs.getFiles().size();
        List list = arrayList;
        // drop the first file until the archive fits the size limit
        while (!list.isEmpty()) {
            // Rebuilt on every pass so the file list, count and truncated flag match the files
            // actually zipped.
            DiagnosticLogManifest manifest = buildManifest(list, HoursKt.hoursCeil(queryLogs.getDurationMillis()), startMillis != null ? startMillis.longValue() : endInclusiveMillis - queryLogs.getDurationMillis(), endInclusiveMillis, queryLogs.getRangeStartLabel(), queryLogs.getRangeEndLabel(), nowMillis, truncated);
            this.json.b();
            byte[] bytes = v_2.o(this.json.a(DiagnosticLogManifest.Companion.serializer(), manifest));
            List arrayList2 = new ArrayList(R2.s_2.x(list, 10));
            for (Object file : list) {
                arrayList2.add(new StoredZipEntry(((LogFile) file).getName(), ((LogFile) file).getBytes()));
            }
            // The size check covers the whole archive, manifest included.
            bytes = ZipArchiveWriter.INSTANCE.writeArchive(z_2.v0(arrayList2, new StoredZipEntry("manifest.json", bytes)));
            if (((long) bytes.length) <= maxZipBytes) {
                n_2.a_2 companion = n_2.b;
                // The returned manifest is a copy holding the final zip length; the manifest.json
                // inside the zip keeps 0 there.
                return n_2.b(new DiagnosticLogZipPackage(bytes, zipFileName(label, fileNameTag), DiagnosticLogManifest.copy$default(manifest, null, null, null, 0, 0, 0, null, null, 0, 0, (long) bytes.length, 0, false, null, 15359, null)));
            }
            // Removes the first file and marks the result truncated; when no files remain the loop
            // ends with diagnostic_zip_too_large.
            list = z_2.b0(list, 1);
            truncated = true;
        }
        n_2.a_2 companion = n_2.b;
        return n_2.b(o_2.a(new IllegalStateException("diagnostic_zip_too_large")));
    }

    /**
     * Produces fire_logs_<safe label or tag>_<timestamp>.zip; a null label falls back to
     * fileNameTag.
     */
    public final String zipFileName(String label, String fileNameTag) {
        String safeName;
        if (label != null) {
            if (w_2.X(label)) {
                label = null;
            }
            if (label != null) {
                safeName = FileNamesKt.toSafeFileName(label);
            } else {
                safeName = null;
            }
            if (safeName == null) {
                safeName = FileNamesKt.toSafeFileName(fileNameTag);
            }
        } else {
            safeName = FileNamesKt.toSafeFileName(fileNameTag);
        }
        DateTime parts = TimeConverter.now();
        // Year is unpadded, the rest two digits, so month 3 becomes 03.
        String timestamp = parts.getYear() + FileNamesKt.padTwoDigits(parts.getMonth()) + FileNamesKt.padTwoDigits(parts.getDay()) + FileNamesKt.padTwoDigits(parts.getHour()) + FileNamesKt.padTwoDigits(parts.getMinute()) + FileNamesKt.padTwoDigits(parts.getSecond());
        return "fire_logs_" + safeName + "_" + timestamp + ".zip";
    }

    /**
     * Counts and byte totals come from the given files' current bytes; the zip size field stays 0
     * for the caller to fill.
     */
    public final DiagnosticLogManifest buildManifest(List files, int hours, long rangeStartMillis, long rangeEndMillis, String rangeStartLabel, String rangeEndLabel, long nowMillis, boolean truncated) {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        String deviceId = serviceRegistry.getDeviceId();
        String accountId = serviceRegistry.getAccountStore().getAccountId();
        String qua = serviceRegistry.getQua().getValue();
        int size = files.size();
        long totalOriginalBytes = 0;
        for (Object file : files) {
            totalOriginalBytes += ((long) ((LogFile) file).getBytes().length);
        }
        List arrayList = new ArrayList(R2.s_2.x(files, 10));
        for (Object file : files) {
            arrayList.add(new DiagnosticLogManifestFile(((LogFile) file).getName(), ((LogFile) file).getBytes().length, ((LogFile) file).getLastModified()));
        }
        return new DiagnosticLogManifest(deviceId, accountId, qua, hours, rangeStartMillis, rangeEndMillis, rangeStartLabel, rangeEndLabel, size, totalOriginalBytes, 0L, nowMillis, truncated, arrayList, 1024, null);
    }
}
