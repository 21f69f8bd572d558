/*
 * Keeps an indexed media library in SQL tables: assets, an append-only change log, a one-row scan
 * snapshot, and per-asset format and color facts with their own one-row progress tables. Each
 * query and write method first awaits ensureSchema, which runs once per instance under a mutex to
 * create tables, add missing columns, backfill media kinds and wipe the library when the stored
 * contract version differs. Multi-row writes run helper objects inside db.withTransaction and hand
 * them this store. The internal helpers take an explicit SqlExecutor, so asset lookup, upsert,
 * change logging and color-fact cleanup can run on the transaction's receiver. Write results
 * report the highest change SEQ, read back after the work is done.
 */
package app.media

import database.Database
import database.SqlExecutor
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * schemaVersion is compared with the stored asset_contract_version meta row; a value of 0 or less
 * turns that comparison off.
 */
class MediaLibraryStore(
    private val db: Database,
    private val schemaVersion: Int,
) : MediaIndexStore {
    /**
     * Serializes ensureSchema so two coroutines arriving before setup has finished cannot run the
     * DDL and migrations at the same time.
     */
    private val mutex = Mutex()
    /**
     * Set only after every step succeeds, so if an uncaught statement throws, the next call runs
     * the whole setup again; each step is written to be repeatable.
     */
    private var schemaReady = false

    override val capabilities = StoreCapabilities(
        queryAssets = true,
        queryAssetIds = true,
        queryBuckets = true,
        loadScanState = true,
        replaceItems = true,
        markDeleted = true,
        saveSnapshot = true,
        clearIndex = true,
    )

    /**
     * The early return inside withLock leaves ensureSchema and still releases the mutex, because
     * withLock unlocks in a finally block. Later calls therefore cost one lock acquisition and a
     * flag check.
     */
    private suspend fun ensureSchema() {
        mutex.withLock {
            if (schemaReady) return
            // A row is live while DELETED_AT_MS is NULL. LAST_SCAN_ID records the scan that last
            // wrote the row, and deleteUnseen compares it with the current scan id.
            db.execute(
                """CREATE TABLE IF NOT EXISTS MEDIA_LIBRARY_ASSET (
                    ASSET_ID TEXT PRIMARY KEY,
                    URI TEXT NOT NULL,
                    MEDIA_TYPE INTEGER NOT NULL,
                    MIME_TYPE TEXT NOT NULL DEFAULT '',
                    DISPLAY_NAME TEXT NOT NULL DEFAULT '',
                    MEDIA_KIND TEXT NOT NULL DEFAULT '',
                    TIMESTAMP INTEGER NOT NULL DEFAULT 0,
                    DATE_ADDED INTEGER NOT NULL DEFAULT 0,
                    WIDTH INTEGER NOT NULL DEFAULT 0,
                    HEIGHT INTEGER NOT NULL DEFAULT 0,
                    PHASH INTEGER NOT NULL DEFAULT 0,
                    DURATION INTEGER NOT NULL DEFAULT 0,
                    FILE_SIZE INTEGER NOT NULL DEFAULT 0,
                    BUCKET_ID TEXT NOT NULL DEFAULT '',
                    BUCKET_NAME TEXT NOT NULL DEFAULT '',
                    THUMBNAIL_URI TEXT NOT NULL DEFAULT '',
                    LATITUDE TEXT,
                    LONGITUDE TEXT,
                    LOCATION_NAME TEXT NOT NULL DEFAULT '',
                    SOURCE TEXT NOT NULL DEFAULT '',
                    SOURCE_VERSION TEXT NOT NULL DEFAULT '',
                    UPDATED_AT_MS INTEGER NOT NULL DEFAULT 0,
                    DELETED_AT_MS INTEGER,
                    LAST_SCAN_ID TEXT NOT NULL DEFAULT ''
                )""",
            )
            // SEQ grows with every appended change, and its maximum is the sequence returned in
            // every write result and in the stats.
            db.execute(
                """CREATE TABLE IF NOT EXISTS MEDIA_LIBRARY_CHANGE (
                    SEQ INTEGER PRIMARY KEY AUTOINCREMENT,
                    ASSET_ID TEXT NOT NULL,
                    CHANGE_TYPE TEXT NOT NULL,
                    CHANGED_AT_MS INTEGER NOT NULL
                )""",
            )
            // ID defaults to 1 and every read and write uses ID=1, so the table holds at most one
            // snapshot.
            db.execute(
                """CREATE TABLE IF NOT EXISTS MEDIA_LIBRARY_SCAN_STATE (
                    ID INTEGER PRIMARY KEY DEFAULT 1,
                    SCAN_ID TEXT NOT NULL,
                    STATUS TEXT NOT NULL,
                    CURSOR_VALUE TEXT,
                    SCANNED_COUNT INTEGER NOT NULL,
                    TOTAL_HINT INTEGER,
                    MAX_DATE_ADDED INTEGER NOT NULL,
                    SOURCE_REVISION TEXT NOT NULL DEFAULT '',
                    LAST_SEQ INTEGER NOT NULL,
                    STARTED_AT_MS INTEGER NOT NULL,
                    UPDATED_AT_MS INTEGER NOT NULL
                )""",
            )
            db.execute(
                """CREATE TABLE IF NOT EXISTS MEDIA_LIBRARY_FORMAT_FACT (
                    ASSET_ID TEXT PRIMARY KEY,
                    DECLARED_EXTENSION TEXT NOT NULL DEFAULT '',
                    DETECTED_EXTENSION TEXT NOT NULL DEFAULT '',
                    DETECTED_MIME_TYPE TEXT NOT NULL DEFAULT '',
                    COMPATIBLE_EXTENSIONS TEXT NOT NULL DEFAULT '',
                    STATUS TEXT NOT NULL,
                    SOURCE_VERSION TEXT NOT NULL,
                    INSPECTED_AT_MS INTEGER NOT NULL
                )""",
            )
            // Single-row progress marker for format inspection, keyed by ID=1 like the scan state;
            // loadFormatState reads it.
            db.execute(
                """CREATE TABLE IF NOT EXISTS MEDIA_LIBRARY_FORMAT_STATE (
                    ID INTEGER PRIMARY KEY DEFAULT 1,
                    LAST_MEDIA_CHANGE_SEQ INTEGER NOT NULL,
                    COMPLETED_AT_MS INTEGER NOT NULL,
                    SOURCE_REVISION TEXT NOT NULL DEFAULT ''
                )""",
            )
            db.execute(
                """CREATE TABLE IF NOT EXISTS MEDIA_LIBRARY_COLOR_FACT (
                    ASSET_ID TEXT PRIMARY KEY,
                    FAMILY TEXT NOT NULL,
                    REPRESENTATIVE_ARGB INTEGER NOT NULL,
                    DOMINANT_WEIGHT_PERMILLE INTEGER NOT NULL,
                    SECONDARY_FAMILY TEXT,
                    SECONDARY_WEIGHT_PERMILLE INTEGER NOT NULL DEFAULT 0,
                    SOURCE_VERSION TEXT NOT NULL,
                    ALGORITHM_VERSION INTEGER NOT NULL,
                    ANALYZED_AT_MS INTEGER NOT NULL
                )""",
            )
            db.execute(
                """CREATE TABLE IF NOT EXISTS MEDIA_LIBRARY_COLOR_STATE (
                    ID INTEGER PRIMARY KEY DEFAULT 1,
                    LAST_MEDIA_CHANGE_SEQ INTEGER NOT NULL,
                    ALGORITHM_VERSION INTEGER NOT NULL,
                    COMPLETED_AT_MS INTEGER NOT NULL
                )""",
            )
            // Integer settings keyed by name; ensureSchema reads the asset_contract_version key
            // from here.
            db.execute(
                """CREATE TABLE IF NOT EXISTS MEDIA_LIBRARY_META (
                    META_KEY TEXT PRIMARY KEY,
                    META_VALUE INTEGER NOT NULL
                )""",
            )
            // On a table just created above the column already exists, so the ALTER fails and
            // runCatching swallows the error; it only succeeds on a table created without the
            // column.
            runCatching {
                db.execute("ALTER TABLE MEDIA_LIBRARY_ASSET ADD COLUMN MEDIA_KIND TEXT NOT NULL DEFAULT ''")
            }
            // Stored scan state is dropped when any of these columns was newly added.
            var columnAdded = false
            runCatching {
                db.execute("ALTER TABLE MEDIA_LIBRARY_ASSET ADD COLUMN PHASH INTEGER NOT NULL DEFAULT 0")
            }.onSuccess {
                columnAdded = true
            }
            runCatching {
                db.execute("ALTER TABLE MEDIA_LIBRARY_ASSET ADD COLUMN LATITUDE TEXT")
            }.onSuccess {
                columnAdded = true
            }
            runCatching {
                db.execute("ALTER TABLE MEDIA_LIBRARY_ASSET ADD COLUMN LONGITUDE TEXT")
            }.onSuccess {
                columnAdded = true
            }
            runCatching {
                db.execute("ALTER TABLE MEDIA_LIBRARY_ASSET ADD COLUMN LOCATION_NAME TEXT NOT NULL DEFAULT ''")
            }.onSuccess {
                columnAdded = true
            }
            runCatching {
                db.execute("ALTER TABLE MEDIA_LIBRARY_ASSET ADD COLUMN SOURCE_VERSION TEXT NOT NULL DEFAULT ''")
            }
            // Because the ALTERs fail on freshly created tables, this fires only when an existing
            // asset table lacked one of those four columns. Afterwards loadScanState returns null.
            if (columnAdded) {
                db.execute("DELETE FROM MEDIA_LIBRARY_SCAN_STATE")
            }
            // Only rows with an empty or NULL kind are filled, and the branches are tried in
            // order. A row with MIME video/mp4 named clip.gif becomes Gif, MEDIA_TYPE 1 becomes
            // Video, and a row matching no branch becomes Unknown.
            db.execute(
                """UPDATE MEDIA_LIBRARY_ASSET
                SET MEDIA_KIND = CASE
                    WHEN LOWER(MIME_TYPE) = 'image/gif'
                        OR LOWER(DISPLAY_NAME) LIKE '%.gif'
                        OR LOWER(URI) LIKE '%.gif' THEN 'Gif'
                    WHEN MEDIA_TYPE = 1
                        OR LOWER(MIME_TYPE) LIKE 'video/%' THEN 'Video'
                    WHEN MEDIA_TYPE = 0
                        OR LOWER(MIME_TYPE) LIKE 'image/%' THEN 'Image'
                    ELSE 'Unknown'
                END
                WHERE MEDIA_KIND IS NULL OR MEDIA_KIND = ''""",
            )
            // These two migrations ignore failure like the others, but they do not set
            // columnAdded, so they never clear the scan snapshot.
            runCatching {
                db.execute("ALTER TABLE MEDIA_LIBRARY_SCAN_STATE ADD COLUMN SOURCE_REVISION TEXT NOT NULL DEFAULT ''")
            }
            runCatching {
                db.execute("ALTER TABLE MEDIA_LIBRARY_FORMAT_STATE ADD COLUMN SOURCE_REVISION TEXT NOT NULL DEFAULT ''")
            }
            // A missing meta row gives null, which never equals a positive schemaVersion, so a
            // library with no stored version is cleared too. For example, a stored 3 against
            // schemaVersion 4 also triggers the clear.
            if (schemaVersion > 0) {
                val storedVersion = db.query(
                    sql = "SELECT META_VALUE FROM MEDIA_LIBRARY_META WHERE META_KEY=?",
                    args = listOf("asset_contract_version"),
                ) { row -> row.int(0) }.firstOrNull()
                if (storedVersion != schemaVersion) {
                    // The clear runs on the transaction's receiver so that all of its deletes
                    // commit or roll back together.
                    db.withTransaction {
                        ClearLibraryTables(this@MediaLibraryStore)(this)
                    }
                }
            }
            // Indexes are created after migrations and any clear, and IF NOT EXISTS makes repeat
            // runs harmless.
            db.execute("CREATE INDEX IF NOT EXISTS IDX_MEDIA_LIBRARY_ASSET_BUCKET ON MEDIA_LIBRARY_ASSET (BUCKET_ID)")
            db.execute("CREATE INDEX IF NOT EXISTS IDX_MEDIA_LIBRARY_ASSET_TIMESTAMP ON MEDIA_LIBRARY_ASSET (TIMESTAMP)")
            db.execute("CREATE INDEX IF NOT EXISTS IDX_MEDIA_LIBRARY_ASSET_DATE_ADDED ON MEDIA_LIBRARY_ASSET (DATE_ADDED)")
            db.execute("CREATE INDEX IF NOT EXISTS IDX_MEDIA_LIBRARY_ASSET_LAST_SCAN ON MEDIA_LIBRARY_ASSET (LAST_SCAN_ID)")
            db.execute("CREATE INDEX IF NOT EXISTS IDX_MEDIA_LIBRARY_CHANGE_SEQ ON MEDIA_LIBRARY_CHANGE (SEQ)")
            db.execute("CREATE INDEX IF NOT EXISTS IDX_MEDIA_LIBRARY_FORMAT_VERSION ON MEDIA_LIBRARY_FORMAT_FACT (SOURCE_VERSION)")
            db.execute("CREATE INDEX IF NOT EXISTS IDX_MEDIA_LIBRARY_COLOR_FAMILY_VERSION ON MEDIA_LIBRARY_COLOR_FACT (FAMILY, ALGORITHM_VERSION)")
            db.execute("CREATE INDEX IF NOT EXISTS IDX_MEDIA_LIBRARY_COLOR_SOURCE ON MEDIA_LIBRARY_COLOR_FACT (SOURCE_VERSION)")
            schemaReady = true
        }
    }

    /**
     * These helpers act on whatever executor is passed in, usually a transaction receiver rather
     * than db, so their writes join the caller's transaction.
     */
    internal suspend fun findAsset(database: SqlExecutor, assetId: String) = database.getAssetById(assetId)

    internal suspend fun upsertAsset(database: SqlExecutor, asset: MediaIndexedAsset, scanRunId: String) = database.upsertAsset(asset, scanRunId)

    internal suspend fun insertChange(database: SqlExecutor, assetId: String, changeType: MediaChangeType, changedAtMillis: Long) =
        database.appendChange(assetId, changeType, changedAtMillis)

    /** Color facts of deleted assets are dropped with them. */
    internal suspend fun onAssetsDeleted(database: SqlExecutor, assetIds: Collection<String>) = database.deleteColorFactsByAssetIds(assetIds)

    /**
     * Returns the version given to the constructor, not the value read from the meta table.
     */
    internal fun assetContractVersion() = schemaVersion

    private suspend fun SqlExecutor.appendChange(
        assetId: String,
        changeType: MediaChangeType,
        changedAtMillis: Long,
    ) {
        // The change type is stored by enum name, so renaming a MediaChangeType constant changes
        // what later readers see in CHANGE_TYPE.
        execute(
            sql = "INSERT INTO MEDIA_LIBRARY_CHANGE (ASSET_ID, CHANGE_TYPE, CHANGED_AT_MS) VALUES (?, ?, ?)",
            args = listOf(assetId, changeType.name, changedAtMillis),
        )
    }

    /**
     * whereClause is appended directly after the table name, so it must be empty or start with a
     * space. An empty result maps to 0.
     */
    private suspend fun countAssets(whereClause: String, args: List<Any>) =
        db.query("SELECT COUNT(*) FROM MEDIA_LIBRARY_ASSET$whereClause", args) { row -> row.int(0) }
            .firstOrNull() ?: 0

    private suspend fun SqlExecutor.deleteColorFactsByAssetIds(assetIds: Collection<String>) {
        // Ids are de-duplicated, then deleted in groups of at most 900 to stay under the SQLite
        // bound-parameter limit. For example, 1,900 distinct ids give chunks of 900, 900 and 100,
        // which is three DELETE statements.
        assetIds.toSet().chunked(900).forEach { chunk ->
            if (chunk.isEmpty()) return@forEach
            val placeholders = chunk.joinToString(",") { "?" }
            execute(
                sql = "DELETE FROM MEDIA_LIBRARY_COLOR_FACT WHERE ASSET_ID IN ($placeholders)",
                args = chunk,
            )
        }
    }

    /**
     * OR REPLACE rewrites the whole row for an existing ASSET_ID. Every column is listed, so none
     * falls back to its default. Coordinates are stored as text, and null stays NULL. LAST_SCAN_ID
     * is stamped with scanId, which deleteUnseen relies on.
     */
    private suspend fun SqlExecutor.upsertAsset(asset: MediaIndexedAsset, scanId: String) {
        // The 24 arguments must follow the column list one to one. mediaKind and source are stored
        // by enum name, which matches the Image, Video and Gif strings the backfill writes and
        // loadIndexState counts.
        execute(
            sql = """INSERT OR REPLACE INTO MEDIA_LIBRARY_ASSET
                (ASSET_ID, URI, MEDIA_TYPE, MIME_TYPE, DISPLAY_NAME, MEDIA_KIND, TIMESTAMP, DATE_ADDED,
                 WIDTH, HEIGHT, PHASH, DURATION, FILE_SIZE, BUCKET_ID, BUCKET_NAME, THUMBNAIL_URI, SOURCE,
                 LATITUDE, LONGITUDE, LOCATION_NAME, SOURCE_VERSION, UPDATED_AT_MS, DELETED_AT_MS, LAST_SCAN_ID)
                VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""",
            args = listOf(
                asset.assetId,
                asset.uri,
                asset.mediaType,
                asset.mimeType,
                asset.displayName,
                asset.mediaKind.name,
                asset.timestamp,
                asset.dateAdded,
                asset.width,
                asset.height,
                asset.pHash,
                asset.duration,
                asset.fileSize,
                asset.bucketId,
                asset.bucketName,
                asset.thumbnailUri,
                asset.source.name,
                asset.latitude?.toString(),
                asset.longitude?.toString(),
                asset.locationName,
                asset.sourceVersion,
                asset.updatedAtMillis,
                asset.deletedAtMillis,
                scanId,
            ),
        )
    }

    /**
     * Returns null when no row has that id. The projection and readRecord both come from
     * MediaQueryBuilder, so they must agree on column order.
     */
    private suspend fun SqlExecutor.getAssetById(assetId: String) =
        query(
            sql = "SELECT ${MediaQueryBuilder.projection()} FROM MEDIA_LIBRARY_ASSET WHERE ASSET_ID=?",
            args = listOf(assetId),
        ) {
            MediaQueryBuilder.readRecord(it)
        }.firstOrNull()

    /**
     * COALESCE turns an empty change log into 0 rather than NULL.
     */
    private suspend fun getLatestChangeSeq(): Long =
        db.query("SELECT COALESCE(MAX(SEQ), 0) FROM MEDIA_LIBRARY_CHANGE") { it.long(0) }.firstOrNull() ?: 0L

    /**
     * Counts only live rows. Kinds other than the four named, such as Unknown, count toward the
     * total but toward no per-kind figure: 10 live rows with 6 Image, 2 Video, 1 Gif and 1 Unknown
     * give assetCount 10 and per-kind counts adding up to 9.
     */
    override suspend fun loadIndexState(): MediaLibraryStats {
        ensureSchema()
        val base = db.query(
            sql = """SELECT
                COUNT(*),
                COALESCE(SUM(CASE WHEN MEDIA_KIND='Image' THEN 1 ELSE 0 END), 0),
                COALESCE(SUM(CASE WHEN MEDIA_KIND='Video' THEN 1 ELSE 0 END), 0),
                COALESCE(SUM(CASE WHEN MEDIA_KIND='Gif' THEN 1 ELSE 0 END), 0),
                COALESCE(SUM(CASE WHEN MEDIA_KIND='LivePhoto' THEN 1 ELSE 0 END), 0),
                COALESCE(SUM(FILE_SIZE), 0)
               FROM MEDIA_LIBRARY_ASSET WHERE DELETED_AT_MS IS NULL""",
        ) {
            // The last field is set to 0 here and replaced on return with the latest change SEQ,
            // which comes from a separate query.
            MediaLibraryStats(
                it.int(0),
                it.int(1),
                it.int(2),
                it.int(3),
                it.int(4),
                it.long(5),
                0L,
            )
        }.firstOrNull()
        // The zero-filled fallback is used only if the aggregate yields no row; both branches
        // still report the current change sequence.
        return base?.let { MediaLibraryStats(it.assetCount, it.imageCount, it.videoCount, it.gifCount, it.livePhotoCount, it.totalBytes, getLatestChangeSeq()) } ?: MediaLibraryStats(0, 0, 0, 0, 0, 0L, getLatestChangeSeq())
    }

    /**
     * Returns null when no snapshot exists, for example after a clear or a column migration.
     * ScanStatus.valueOf throws if STATUS holds a name the enum does not have, and TOTAL_HINT is
     * narrowed from Long to Int.
     */
    override suspend fun loadScanState(): MediaScanState? {
        ensureSchema()
        return db.query(
            "SELECT SCAN_ID, STATUS, CURSOR_VALUE, SCANNED_COUNT, TOTAL_HINT, MAX_DATE_ADDED, SOURCE_REVISION, LAST_SEQ, STARTED_AT_MS, UPDATED_AT_MS FROM MEDIA_LIBRARY_SCAN_STATE WHERE ID=1",
        ) {
            MediaScanState(
                it.string(0),
                ScanStatus.valueOf(it.string(1)),
                it.stringOrNull(2),
                it.int(3),
                it.longOrNull(4)?.toInt(),
                it.long(5),
                it.string(6),
                it.long(7),
                it.long(8),
                it.long(9),
            )
        }.firstOrNull()
    }

    override suspend fun loadFormatState(): FormatIndexState? {
        ensureSchema()
        return db.query(
            "SELECT LAST_MEDIA_CHANGE_SEQ, COMPLETED_AT_MS, SOURCE_REVISION FROM MEDIA_LIBRARY_FORMAT_STATE WHERE ID=1",
        ) {
            FormatIndexState(
                lastMediaChangeSeq = it.long(0),
                completedAtMs = it.long(1),
                sourceRevision = it.string(2),
            )
        }.firstOrNull()
    }

    /**
     * whereClause appends its bound values to args, and the same clause and args are reused for
     * the count, so the page and the total use identical filters.
     */
    override suspend fun queryAssets(query: MediaLibraryQuery): MediaIndexedAssetPage {
        ensureSchema()
        val args = mutableListOf<Any>()
        val where = MediaQueryBuilder.whereClause(query, args)
        // With a null limit there is no LIMIT clause and the offset is ignored entirely; negative
        // limit or offset values are clamped to 0.
        val limitClause = query.limit?.let { " LIMIT ${it.coerceAtLeast(0)} OFFSET ${query.offset.coerceAtLeast(0)}" }.orEmpty()
        val assets = db.query(
            sql = "SELECT ${MediaQueryBuilder.projection()} FROM MEDIA_LIBRARY_ASSET$where ORDER BY ${MediaQueryBuilder.orderBy(query)}$limitClause",
            args = args,
        ) {
            MediaQueryBuilder.readRecord(it)
        }
        val total = countAssets(where, args)
        // With limit 50, offset 100 and total 180, a page of 50 gives 150 < 180, so nextOffset is
        // 150. The following page returns 30, and 180 is not below 180, so nextOffset is null and
        // hasMore is false.
        val nextOffset = if (query.limit != null && assets.size + query.offset.coerceAtLeast(0) < total) {
            query.offset.coerceAtLeast(0) + assets.size
        } else {
            null
        }
        return MediaIndexedAssetPage(assets, nextOffset, nextOffset != null)
    }

    override suspend fun queryAssetIds(query: MediaLibraryQuery): List<String> {
        ensureSchema()
        val args = mutableListOf<Any>()
        val where = MediaQueryBuilder.whereClause(query, args)
        // This returns every matching id with no limit, in the same order queryAssets uses.
        return db.query(
            sql = "SELECT ASSET_ID FROM MEDIA_LIBRARY_ASSET$where ORDER BY ${MediaQueryBuilder.orderBy(query)}",
            args = args,
        ) {
            it.string(0)
        }
    }

    override suspend fun queryBuckets(query: MediaLibraryQuery): List<MediaBucketSummary> {
        // Clearing the limit also makes queryAssets ignore the offset, so every matching asset is
        // grouped.
        val untilItem = query.copy(query.offset, null, query.bucketId, query.source, query.mediaRange, query.filters, query.includeDeleted, query.sort)
        // Grouping happens in memory over every matching asset, so its cost grows with the number
        // of matches rather than with any page size.
        return MediaItemUtils.groupByBucket(queryAssets(untilItem).assets) as List<MediaBucketSummary>
    }

    /**
     * Always writes row ID 1, and OR REPLACE overwrites the previous snapshot completely; cursor
     * and totalHint may be null.
     */
    override suspend fun saveSnapshot(state: MediaScanState) {
        ensureSchema()
        db.execute(
            sql =
                """INSERT OR REPLACE INTO MEDIA_LIBRARY_SCAN_STATE
                (ID, SCAN_ID, STATUS, CURSOR_VALUE, SCANNED_COUNT, TOTAL_HINT, MAX_DATE_ADDED, SOURCE_REVISION, LAST_SEQ, STARTED_AT_MS, UPDATED_AT_MS)
                VALUES (1, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""",
            args = listOf(
                state.scanId,
                state.status.name,
                state.cursor,
                state.scannedCount,
                state.totalHint,
                state.maxDateAdded,
                state.sourceRevision,
                state.lastSeq,
                state.startedAtMillis,
                state.updatedAtMillis,
            ),
        )
    }

    /**
     * The scan id is compared with LAST_SCAN_ID. Every live row stamped by a
     * different scan is passed to DeleteAssetsBatch. When there is none, nothing is written and
     * only the latest seq is returned.
     */
    override suspend fun deleteUnseen(scanId: String, seq: Long): MediaIndexWriteResult {
        ensureSchema()
        // Rows whose LAST_SCAN_ID is still the default empty string differ from any non-empty
        // scanId, so they are selected too. The selection runs before the transaction opens.
        val deleted = db.query(
            "SELECT ASSET_ID FROM MEDIA_LIBRARY_ASSET WHERE DELETED_AT_MS IS NULL AND LAST_SCAN_ID != ?",
            listOf(scanId),
        ) { it.string(0) }
        if (deleted.isNotEmpty()) {
            db.withTransaction { DeleteAssetsBatch(deleted, seq, this@MediaLibraryStore)(this) }
            val last = getLatestChangeSeq()
            // The same id list is reported both as the deleted ids and as the changed ids, with
            // deleted.size as the delete count.
            return MediaIndexWriteResult(0, 0, deleted.size, emptyList<String>(), emptyList<String>(), deleted, deleted, last)
        }
        return MediaIndexWriteResult(0, 0, 0, emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), getLatestChangeSeq())
    }

    /**
     * An empty list returns at once with zero counts and opens no transaction.
     */
    override suspend fun replaceItems(scanId: String, items: List<MediaIndexedAsset>): MediaIndexWriteResult {
        ensureSchema()
        if (items.isEmpty()) return MediaIndexWriteResult(0, 0, 0, emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), getLatestChangeSeq())
        val inserted = mutableListOf<String>()
        val updated = mutableListOf<String>()
        val changed = mutableListOf<String>()
        var insertedCount = 0
        var updatedCount = 0
        db.withTransaction {
            // SyncAssetChanges fills the inserted, updated and changed lists and reports the two
            // counts through the lambdas. The counts are read only after the transaction block
            // returns.
            SyncAssetChanges(items, this@MediaLibraryStore, scanId, inserted, changed, { insertedCount = it }, updated, { updatedCount = it })(this)
        }
        return MediaIndexWriteResult(
            insertedCount,
            updatedCount,
            0,
            inserted,
            updated,
            emptyList<String>(),
            changed,
            getLatestChangeSeq(),
        )
    }

    override suspend fun markDeleted(ids: List<String>, seq: Long): MediaIndexWriteResult {
        ensureSchema()
        if (ids.isEmpty()) return MediaIndexWriteResult(0, 0, 0, emptyList<String>(), emptyList<String>(), emptyList<String>(), emptyList<String>(), getLatestChangeSeq())
        val deleted = mutableListOf<String>()
        // The result reports only the ids DeleteMissingAssets adds to deleted, which need not be
        // every id passed in.
        db.withTransaction { DeleteMissingAssets(ids, this@MediaLibraryStore, seq, deleted)(this) }
        return MediaIndexWriteResult(
            0,
            0,
            deleted.size,
            emptyList<String>(),
            emptyList<String>(),
            deleted,
            deleted,
            getLatestChangeSeq(),
        )
    }

    /**
     * Each table is emptied by its own statement. MEDIA_LIBRARY_META is left alone, so the stored
     * contract version survives, and schemaReady stays true, so the tables are not recreated.
     */
    override suspend fun clearIndex(key: String) {
        ensureSchema()
        db.execute("DELETE FROM MEDIA_LIBRARY_ASSET")
        db.execute("DELETE FROM MEDIA_LIBRARY_CHANGE")
        db.execute("DELETE FROM MEDIA_LIBRARY_SCAN_STATE")
        db.execute("DELETE FROM MEDIA_LIBRARY_FORMAT_FACT")
        db.execute("DELETE FROM MEDIA_LIBRARY_FORMAT_STATE")
        db.execute("DELETE FROM MEDIA_LIBRARY_COLOR_FACT")
        db.execute("DELETE FROM MEDIA_LIBRARY_COLOR_STATE")
    }
}
