/*
 * Builds the SQL pieces for reading indexed media: a column list, an ORDER BY clause, and a WHERE
 * clause whose positional values are appended to a caller-supplied list. It also turns one cursor
 * row into a MediaIndexedAsset. readMediaRecord reads columns by position, so it depends on the
 * exact order of projectionColumns. The WHERE text and the args list belong together: each '?' is
 * added in the same step as its value, so they stay aligned only if the caller passes a list with
 * no unrelated values appended in between.
 */
package app.media;

import app.core.PhotoMediaKindResolver;
import app.data.CursorRow;

import com.drarinex.fire.inject.PhotoMediaKind;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MediaQueryBuilder {
    public static final String projection() {
        return projectionColumns();
    }

    public static final String orderBy(MediaLibraryQuery mediaLibraryQuery) {
        return orderByClause(mediaLibraryQuery);
    }

    public static final MediaIndexedAsset readRecord(CursorRow cursor) {
        return readMediaRecord(cursor);
    }

    public static final String whereClause(MediaLibraryQuery mediaLibraryQuery, List<Object> args) {
        return buildWhereClause(mediaLibraryQuery, args);
    }

    public static final String projectionColumns() {
        // Column positions here, 0 to 22, are the indexes readMediaRecord reads; reordering this
        // list would shift every field.
        return "ASSET_ID, URI, MEDIA_TYPE, MIME_TYPE, DISPLAY_NAME, MEDIA_KIND, TIMESTAMP, DATE_ADDED, WIDTH, HEIGHT, PHASH, DURATION, FILE_SIZE, BUCKET_ID, BUCKET_NAME, THUMBNAIL_URI, SOURCE, LATITUDE, LONGITUDE, LOCATION_NAME, SOURCE_VERSION, UPDATED_AT_MS, DELETED_AT_MS";
    }

    /**
     * Every sort adds ASSET_ID ASC as a tiebreak, so rows with equal sort keys keep a fixed order
     * across queries.
     */
    public static final String orderByClause(MediaLibraryQuery mediaLibraryQuery) {
        switch (mediaLibraryQuery.getSort()) {
            case TimestampDesc:
                return "TIMESTAMP DESC, ASSET_ID ASC";
            case TimestampAsc:
                return "TIMESTAMP ASC, ASSET_ID ASC";
            case DateAddedDesc:
                return "DATE_ADDED DESC, ASSET_ID ASC";
            case DateAddedAsc:
                return "DATE_ADDED ASC, ASSET_ID ASC";
            case UpdatedAtDesc:
                return "UPDATED_AT_MS DESC, ASSET_ID ASC";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final MediaIndexedAsset readMediaRecord(CursorRow cursorRow) {
        int mediaType = cursorRow.getInt(2);
        String mimeType = cursorRow.getString(3);
        String displayName = cursorRow.getString(4);
        String uri = cursorRow.getString(1);
        String assetId = cursorRow.getString(0);
        // The stored kind string is resolved together with the type, MIME type, name and uri read
        // just above.
        PhotoMediaKind mediaKind = PhotoMediaKindResolver.parseStoredKind$default(cursorRow.getString(5), mediaType, mimeType, displayName, uri, null, 32, null);
        long timestamp = cursorRow.getLong(6);
        long dateAdded = cursorRow.getLong(7);
        int width = cursorRow.getInt(8);
        int height = cursorRow.getInt(9);
        long phash = cursorRow.getLong(10);
        long duration = cursorRow.getLong(11);
        long fileSize = cursorRow.getLong(12);
        String bucketId = cursorRow.getString(13);
        String bucketName = cursorRow.getString(14);
        String thumbnailUri = cursorRow.getString(15);
        MediaSource mediaSource;
        // Unknown or unreadable source values fall back to the system library.
        try {
            mediaSource = MediaSource.valueOf(cursorRow.getString(16));
        } catch (Throwable th) {
            mediaSource = MediaSource.SystemLibrary;
        }
        String latitudeText = cursorRow.getStringOrNull(17);
        // Coordinates are read as text; a null or unparsable value becomes a null Double rather
        // than failing the row.
        Double latitude = latitudeText != null ? StringsKt.toDoubleOrNull(latitudeText) : null;
        String longitudeText = cursorRow.getStringOrNull(18);
        Double longitude = longitudeText != null ? StringsKt.toDoubleOrNull(longitudeText) : null;
        String locationName = cursorRow.getString(19);
        String sourceVersion = cursorRow.getString(20);
        long updatedAtMs = cursorRow.getLong(21);
        // A null value here marks a row that is not deleted, which is the condition the WHERE
        // clause filters on by default.
        Long deletedAtMs = cursorRow.getLongOrNull(22);
        return new MediaIndexedAsset(assetId, uri, mediaType, mimeType, displayName, mediaKind, timestamp, dateAdded, width, height, phash, duration, fileSize, bucketId, bucketName, thumbnailUri, latitude, longitude, locationName, mediaSource, sourceVersion, updatedAtMs, deletedAtMs);
    }

    /**
     * Appends one condition per active filter, joined with AND, and adds each condition's values
     * to args in the same order as its placeholders. It returns "" when no condition applies, or
     * text starting with " WHERE " so it can be appended straight after a table name.
     */
    public static final String buildWhereClause(MediaLibraryQuery mediaLibraryQuery, List<Object> args) {
        ArrayList clauses = new ArrayList();
        if (!mediaLibraryQuery.getIncludeDeleted()) {
            clauses.add("DELETED_AT_MS IS NULL");
        }
        // A null or empty bucket id adds no condition.
        if (mediaLibraryQuery.getBucketId() != null && mediaLibraryQuery.getBucketId().length() != 0) {
            clauses.add("BUCKET_ID = ?");
            args.add(mediaLibraryQuery.getBucketId());
        }
        if (mediaLibraryQuery.getSource() != null) {
            clauses.add("SOURCE = ?");
            args.add(mediaLibraryQuery.getSource().name());
        }
        Iterable iterable = (Iterable) mediaLibraryQuery.getFilters().getNormalizedMimeTypes();
        Collection exactMimeTypes = new ArrayList();
        for (Object mimeType : iterable) {
            if (!StringsKt.endsWith((String) mimeType, "/*", false)) {
                exactMimeTypes.add(mimeType);
            }
        }
        ArrayList wildcardMimeTypes = new ArrayList();
        for (Object mimeType : iterable) {
            if (StringsKt.endsWith((String) mimeType, "/*", false)) {
                wildcardMimeTypes.add(mimeType);
            }
        }
        Set extensions = mediaLibraryQuery.getFilters().getNormalizedExtensions();
        if (!exactMimeTypes.isEmpty() || !wildcardMimeTypes.isEmpty() || !extensions.isEmpty()) {
            ArrayList formatClauses = new ArrayList();
            if (!exactMimeTypes.isEmpty()) {
                // One '?' per exact type. Since the column is lowercased, only lowercase filter
                // values can match.
                formatClauses.add("LOWER(COALESCE(MIME_TYPE, '')) IN (" + CollectionsKt.joinToString(exactMimeTypes, ",", "", "", -1, "...", value -> mimeTypePlaceholder((String) value)) + ")");
                args.addAll(exactMimeTypes);
            }
            Iterator it = wildcardMimeTypes.iterator();
            while (it.hasNext()) {
                formatClauses.add("LOWER(COALESCE(MIME_TYPE, '')) LIKE ?");
                args.add(StringsKt.removeSuffix((String) it.next(), "*") + "%");
            }
            Iterator it2 = extensions.iterator();
            while (it2.hasNext()) {
                String extension = (String) it2.next();
                formatClauses.add("(LOWER(COALESCE(DISPLAY_NAME, '')) LIKE ? OR LOWER(COALESCE(URI, '')) LIKE ?)");
                // Extensions need two values, one for the display name and one for the uri.
                args.add("%." + extension);
                args.add("%." + extension);
            }
            clauses.add("(" + CollectionsKt.joinToString(formatClauses, " OR ", "", "", -1, "...", null) + ")");
        }
        PhotoMediaKind mediaKind = mediaLibraryQuery.getFilters().getMediaKind();
        if (mediaKind != null) {
            clauses.add("MEDIA_KIND = ?");
            args.add(mediaKind.name());
        }
        // Excluded kinds in name order.
        List sortedExcludedKinds = CollectionsKt.sortedWith((Iterable) mediaLibraryQuery.getFilters().getExcludedMediaKinds(), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ComparisonsKt.compareValues(((PhotoMediaKind) first).name(), ((PhotoMediaKind) second).name());
            }
        });
        if (!sortedExcludedKinds.isEmpty()) {
            clauses.add("MEDIA_KIND NOT IN (" + CollectionsKt.joinToString(sortedExcludedKinds, ",", "", "", -1, "...", kind -> mediaKindPlaceholder((PhotoMediaKind) kind)) + ")");
            ArrayList excludedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedExcludedKinds, 10));
            Iterator it3 = sortedExcludedKinds.iterator();
            while (it3.hasNext()) {
                excludedNames.add(((PhotoMediaKind) it3.next()).name());
            }
            args.addAll(excludedNames);
        }
        Number maxFileSize = mediaLibraryQuery.getFilters().getMaxFileSizeBytes();
        if (maxFileSize != null) {
            long maxFileSizeValue = maxFileSize.longValue();
            // A size of zero or less counts as unknown and passes the limit.
            clauses.add("(FILE_SIZE <= 0 OR FILE_SIZE <= ?)");
            args.add(Long.valueOf(maxFileSizeValue));
        }
        Number maxImageFileSize = mediaLibraryQuery.getFilters().getMaxImageFileSizeBytes();
        if (maxImageFileSize != null) {
            long maxImageFileSizeValue = maxImageFileSize.longValue();
            // The limit applies only to rows with MEDIA_TYPE 0 and a kind other than Video, the
            // rows the Image range selects. Unknown sizes still pass.
            clauses.add("(MEDIA_TYPE != 0 OR MEDIA_KIND = 'Video' OR FILE_SIZE <= 0 OR FILE_SIZE <= ?)");
            args.add(Long.valueOf(maxImageFileSizeValue));
        }
        Number maxVideoFileSize = mediaLibraryQuery.getFilters().getMaxVideoFileSizeBytes();
        if (maxVideoFileSize != null) {
            long maxVideoFileSizeValue = maxVideoFileSize.longValue();
            // The limit applies only to MEDIA_TYPE 1 or kind Video, the rows the Video range selects.
            clauses.add("(NOT (MEDIA_TYPE = 1 OR MEDIA_KIND = 'Video') OR FILE_SIZE <= 0 OR FILE_SIZE <= ?)");
            args.add(Long.valueOf(maxVideoFileSizeValue));
        }
        Number maxVideoDuration = mediaLibraryQuery.getFilters().getMaxVideoDurationMs();
        if (maxVideoDuration != null) {
            long maxVideoDurationValue = maxVideoDuration.longValue();
            // A duration of zero or less counts as unknown, and rows other than videos are not
            // limited.
            clauses.add("(NOT (MEDIA_TYPE = 1 OR MEDIA_KIND = 'Video') OR DURATION <= 0 OR DURATION <= ?)");
            args.add(Long.valueOf(maxVideoDurationValue));
        }
        // Range conditions are fixed text, so they add nothing to args.
        switch (mediaLibraryQuery.getMediaRange()) {
            case Image:
                clauses.add("(MEDIA_TYPE = 0 AND MEDIA_KIND != 'Video')");
                break;
            case Video:
                clauses.add("(MEDIA_TYPE = 1 OR MEDIA_KIND = 'Video')");
                break;
            case All:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return clauses.isEmpty() ? "" : " WHERE " + CollectionsKt.joinToString(clauses, " AND ", "", "", -1, "...", null);
    }

    /**
     * Maps each element to one placeholder, so joining a list of n items yields n comma-separated
     * '?'.
     */
    public static final CharSequence mimeTypePlaceholder(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "?";
    }

    public static final CharSequence mediaKindPlaceholder(PhotoMediaKind it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "?";
    }
}
