/*
 * Turns a media preview item's metadata into display text for an info panel. Small formatters
 * render byte counts, durations, coordinates, timestamps and one-decimal numbers; buildInfoRows
 * calls them in a fixed order and adds a labelled row only when the text is non-blank or the
 * number positive, so missing metadata just drops rows. locationOf and formatLocation decide what
 * location appears: a location needs both coordinates present and valid, and a non-blank place
 * name wins over the numbers.
 */
package app.media;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import app.core.DateTime;
import app.core.TimeConverter;
import app.core.UrlAndCoordinateUtils;

public abstract class ItemFormat {

    /**
     * Null metadata, a missing latitude or longitude, or a pair rejected by isValidCoordinate
     * gives null; the location name is carried over as it is.
     */
    public static final MediaLocation locationOf(MediaPreviewItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        MediaPreviewMetadata metadata = item.getMetadata();
        if (metadata == null) {
            return null;
        }
        Double latitude = metadata.getLatitude();
        if (latitude == null) {
            return null;
        }
        double lat = latitude.doubleValue();
        Double longitude = metadata.getLongitude();
        if (longitude == null) {
            return null;
        }
        double lon = longitude.doubleValue();
        if (!UrlAndCoordinateUtils.isValidCoordinate(latitude, longitude)) {
            return null;
        }
        return new MediaLocation(lat, lon, metadata.getLocationName());
    }

    /**
     * Default-argument bridge: mask bit 2 means the separator was omitted, so it becomes empty and
     * the output reads like 1.5KB.
     */
    public static String formatBytes$default(long bytes, String unitSeparator, int mask, Object marker) {
        if ((mask & 2) != 0) {
            unitSeparator = "";
        }
        return formatBytes(bytes, unitSeparator);
    }

    /**
     * Divides by 1024 until the value falls under 1024, stopping at TB. Example: 1536 bytes gives
     * 1.5 KB with separator " ", and counts under 1024 are shown whole with no decimal.
     */
    public static final String formatBytes(long bytes, String unitSeparator) {
        Intrinsics.checkNotNullParameter(unitSeparator, "unitSeparator");
        if (bytes < 1024) {
            return bytes + unitSeparator + "B";
        }
        double kilobytes = bytes / 1024.0d;
        if (kilobytes < 1024.0d) {
            return formatOneDecimal(kilobytes) + unitSeparator + "KB";
        }
        double megabytes = kilobytes / 1024.0d;
        if (megabytes < 1024.0d) {
            return formatOneDecimal(megabytes) + unitSeparator + "MB";
        }
        double gigabytes = megabytes / 1024.0d;
        if (gigabytes < 1024.0d) {
            return formatOneDecimal(gigabytes) + unitSeparator + "GB";
        }
        return formatOneDecimal(gigabytes / 1024.0d) + unitSeparator + "TB";
    }

    /**
     * Negative durations clamp to zero and minutes never roll into hours: 125,000 ms gives 2:05
     * and 3,700,000 ms gives 61:40.
     */
    public static final String formatDuration(long durationMs) {
        long seconds = RangesKt.coerceAtLeast(durationMs / 1000, 0L);
        return (seconds / 60) + ":" + padTwoLong(seconds % 60);
    }

    /**
     * Rounds the magnitude to five decimals and adds the sign separately so the fraction never
     * prints negative; 12.3456789 scales to 1234568 and shows as 12.34568, and padding keeps
     * 0.00012 from showing as 0.12.
     */
    public static final String formatCoordinate(double value) {
        int scaled = MathKt.roundToInt(Math.abs(value) * 100000.0d);
        return (value < 0.0d ? "-" : "") + (scaled / 100000) + "." + StringsKt.padStart(String.valueOf(scaled % 100000), 5, '0');
    }

    /**
     * Zero or negative input gives an empty string, which buildInfoRows treats as no value;
     * otherwise the text is year-month-day hour:minute with two-digit month, day, hour and minute.
     */
    public static final String formatTimestamp(long timestampMs) {
        if (timestampMs <= 0) {
            return "";
        }
        DateTime dateTime = TimeConverter.fromEpochMillis(timestampMs);
        return dateTime.getYear() + "-" + padTwo(dateTime.getMonth()) + "-" + padTwo(dateTime.getDay()) + " " + padTwo(dateTime.getHour()) + ":" + padTwo(dateTime.getMinute());
    }

    /**
     * Example: 2.46 scales to 24.6, rounds to 25 and prints as 2.5.
     */
    public static final String formatOneDecimal(double value) {
        int scaled = MathKt.roundToInt(value * 10.0d);
        return (scaled / 10) + "." + Math.abs(scaled % 10);
    }

    /**
     * Rows appear in this order when present: capture or added time, location, album, file name,
     * file path, type, resolution, file size, duration, MIME type; only the type row is always
     * added. media may be null, which just omits the location row.
     */
    public static final List buildInfoRows(MediaPreviewItem item, MediaLocation media, MediaInfoLabels labels) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(labels, "labels");
        MediaPreviewMetadata metadata = item.getMetadata();
        List rows = CollectionsKt.createListBuilder();
        String time = formatTimestamp(metadata != null ? metadata.getTimestampMs() : 0L);
        if (StringsKt.isBlank(time)) {
            time = null;
        }
        // The date-added row is a fallback, shown only when the capture timestamp is missing or
        // zero.
        if (time != null) {
            rows.add(new MmMediaInfoRowData(labels.getTime(), time, false, 4, null));
        } else {
            String addedTime = formatTimestamp(metadata != null ? metadata.getDateAddedMs() : 0L);
            if (StringsKt.isBlank(addedTime)) {
                addedTime = null;
            }
            if (addedTime != null) {
                rows.add(new MmMediaInfoRowData(labels.getAddedTime(), addedTime, false, 4, null));
            }
        }
        String location = formatLocation(media);
        if (StringsKt.isBlank(location)) {
            location = null;
        }
        if (location != null) {
            rows.add(new MmMediaInfoRowData(labels.getLocation(), location, false, 4, null));
        }
        String bucketName = metadata != null ? metadata.getBucketName() : null;
        if (bucketName == null) {
            bucketName = "";
        }
        if (StringsKt.isBlank(bucketName)) {
            bucketName = null;
        }
        if (bucketName != null) {
            rows.add(new MmMediaInfoRowData(labels.getAlbum(), bucketName, false, 4, null));
        }
        String displayName = metadata != null ? metadata.getDisplayName() : null;
        if (displayName == null) {
            displayName = "";
        }
        // A blank display name falls back to the item title; the row is dropped only when both are
        // blank.
        if (StringsKt.isBlank(displayName)) {
            displayName = item.getTitle();
        }
        if (StringsKt.isBlank(displayName)) {
            displayName = null;
        }
        if (displayName != null) {
            rows.add(new MmMediaInfoRowData(labels.getFileName(), displayName, false, 4, null));
        }
        String filePath = metadata != null ? metadata.getFilePath() : null;
        String path = filePath != null ? filePath : "";
        if (StringsKt.isBlank(path)) {
            path = null;
        }
        if (path != null) {
            // The file path row is the only one built with the three-argument constructor and
            // true; the others pass false with mask 4 so that parameter takes its default.
            rows.add(new MmMediaInfoRowData(labels.getFilePath(), path, true));
        }
        rows.add(new MmMediaInfoRowData(labels.getType(), typeLabel(item, labels), false, 4, null));
        int width = metadata != null ? metadata.getWidth() : 0;
        int height = metadata != null ? metadata.getHeight() : 0;
        // Both dimensions must be positive, giving for example 1920 x 1080.
        if (width > 0 && height > 0) {
            rows.add(new MmMediaInfoRowData(labels.getResolution(), width + " x " + height, false, 4, null));
        }
        long fileSizeBytes = metadata != null ? metadata.getFileSizeBytes() : 0L;
        if (fileSizeBytes > 0) {
            rows.add(new MmMediaInfoRowData(labels.getFileSize(), formatBytes$default(fileSizeBytes, null, 2, null), false, 4, null));
        }
        // Only video and audio get a duration row; other kinds never show one, even with a
        // positive duration.
        if ((item.getMediaKind() == MediaType.Video || item.getMediaKind() == MediaType.Audio) && item.getDurationMs() > 0) {
            rows.add(new MmMediaInfoRowData(labels.getDuration(), formatDuration(item.getDurationMs()), false, 4, null));
        }
        String mimeType = item.getMimeType();
        if (StringsKt.isBlank(mimeType)) {
            mimeType = null;
        }
        if (mimeType != null) {
            rows.add(new MmMediaInfoRowData(labels.getMimeType(), mimeType, false, 4, null));
        }
        return CollectionsKt.build(rows);
    }

    /**
     * A non-blank name is returned in place of coordinates; otherwise valid coordinates print as
     * two five-decimal values such as 48.85837, 2.29448, and null or invalid input gives an empty
     * string.
     */
    public static final String formatLocation(MediaLocation mediaLocation) {
        if (mediaLocation == null) {
            return "";
        }
        if (!StringsKt.isBlank(mediaLocation.getName())) {
            return mediaLocation.getName();
        }
        if (!UrlAndCoordinateUtils.isValidCoordinate(mediaLocation.getLatitude(), mediaLocation.getLongitude())) {
            return "";
        }
        return formatCoordinate(mediaLocation.getLatitude()) + ", " + formatCoordinate(mediaLocation.getLongitude());
    }

    public static final String typeLabel(MediaPreviewItem mediaPreviewItem, MediaInfoLabels mediaInfoLabels) {
        // Live photos are checked before the media kind, so their kind never chooses the label.
        if (mediaPreviewItem.isLivePhoto()) {
            return mediaInfoLabels.getLivePhotoType();
        }
        switch (mediaPreviewItem.getMediaKind()) {
            case AnimatedImage:
                return mediaInfoLabels.getGifType();
            case Video:
                return mediaInfoLabels.getVideoType();
            case Audio:
                return mediaInfoLabels.getAudioType();
            case Image:
            case Unknown:
                return mediaInfoLabels.getImageType();
            // Unknown shares the image label above; this branch only fires for a kind not listed
            // here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Adds a leading zero to single digits, so 7 becomes 07; longer values are unchanged.
     */
    public static final String padTwo(int value) {
        return StringsKt.padStart(String.valueOf(value), 2, '0');
    }

    public static final String padTwoLong(long value) {
        return StringsKt.padStart(String.valueOf(value), 2, '0');
    }
}
