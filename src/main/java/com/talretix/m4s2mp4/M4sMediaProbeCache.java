/*
 * Implements MediaProbeStore over a persisted index that is read through readIndex and written
 * through writeIndex. The first method that needs data loads the index into recordsByKey (storage
 * path to record) and orderedKeys, and later calls edit that map in place. probe looks a file up
 * by path, replaceEntries inserts or updates records, retainEntries drops paths that are not
 * listed, and saveEntries replaces both the map and the order. The index is written only when the
 * data changes, with records sorted by display name.
 */
package com.talretix.m4s2mp4;

import app.ffmpeg.ProbedMediaInfo;

import app.m4s.CoverOrigin;
import app.m4s.M4sMediaProbeEntry;
import app.m4s.MediaProbeStore;
import app.m4s.ResolvedM4sFile;
import app.m4s.SelectedFile;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class M4sMediaProbeCache implements MediaProbeStore {
    public final Function0 readIndex;
    /**
     * The path order taken from the index's snapshot paths. It may name paths that have no record,
     * and loadEntries skips those. It stays null until loadIndex runs.
     */
    public List orderedKeys;
    /**
     * Null until first loaded. After that it is the one mutable map that every method reads and
     * edits.
     */
    public Map recordsByKey;
    public final Function1 writeIndex;

    public M4sMediaProbeCache(Function0 readIndex, Function1 writeIndex) {
        Intrinsics.checkNotNullParameter(readIndex, "readIndex");
        Intrinsics.checkNotNullParameter(writeIndex, "writeIndex");
        this.readIndex = readIndex;
        this.writeIndex = writeIndex;
    }

    // Reads the stored index once and keeps it keyed by storage path.
    public final Map loadIndex() {
        // Once recordsByKey is set, readIndex is never invoked again; nothing in this class resets
        // the field to null.
        Map map = this.recordsByKey;
        if (map != null) {
            return map;
        }
        M4sMediaProbeIndexFile indexFile = (M4sMediaProbeIndexFile) this.readIndex.invoke();
        Iterable records = indexFile.getFiles();
        Map recordsByPath = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(records, 10)), 16));
        Iterator iterator = records.iterator();

        while (iterator.hasNext()) {
            Object record = iterator.next();
            // If two records share a storage path, the later one replaces the earlier one.
            recordsByPath.put(((M4sMediaProbeRecord) record).getStoragePath(), record);
        }

        Map loaded = MapsKt.toMutableMap(recordsByPath);
        this.orderedKeys = indexFile.getSnapshotPaths();
        this.recordsByKey = loaded;
        return loaded;
    }

    public final void saveIndex(Map map) {
        // Records are written sorted with RecordNameComparator rather than in map order, and
        // orderedKeys is written unchanged as the snapshot paths.
        this.writeIndex.invoke(new M4sMediaProbeIndexFile(CollectionsKt.sortedWith((Iterable) map.values(), new RecordNameComparator()), this.orderedKeys));
    }

    @Override
    public List loadEntries() {
        Map records = this.loadIndex();
        List keys = this.orderedKeys;
        // Stays null when orderedKeys is null, so in that case the method returns null instead of
        // an empty list.
        ArrayList entries = null;
        if (keys != null) {
            entries = new ArrayList();
            for (String key : (Iterable<String>) keys) {
                ResolvedM4sFile resolved = null;
                M4sMediaProbeRecord record = (M4sMediaProbeRecord) records.get(key);
                if (record != null) {
                    // Each key that has a record becomes an entry built from that stored data and
                    // tagged CoverOrigin.Persistent. Keys without a record are dropped.
                    resolved = new ResolvedM4sFile(record.toScannedFile(), record.toMediaInfo(), CoverOrigin.Persistent);
                }

                if (resolved != null) {
                    entries.add(resolved);
                }
            }
        }

        return entries;
    }

    @Override
    public ProbedMediaInfo probe(SelectedFile file) {
        Intrinsics.checkNotNullParameter(file, "file");
        M4sMediaProbeRecord record = (M4sMediaProbeRecord) this.loadIndex().get(file.getPath());
        if (record == null) {
            return null;
        }
        // A record that fails matchesFile for this file is treated exactly like a missing record.
        if (!record.matchesFile(file)) {
            return null;
        }
        return record.toMediaInfo();
    }

    @Override
    public void replaceEntries(List entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        // An empty list returns at once, without even loading the index.
        if (!entries.isEmpty()) {
            Map recordsByPath = this.loadIndex();
            boolean changed = false;

            for (Object entryObj : entries) {
                M4sMediaProbeEntry entry = (M4sMediaProbeEntry) entryObj;
                M4sMediaProbeRecord record = M4sMediaProbeRecord.Companion.create(entry.getFile(), entry.getInfo());
                // The comparison uses equals, so an identical record causes no write. orderedKeys
                // is left alone, so newly added paths do not appear in loadEntries.
                if (!Intrinsics.areEqual(recordsByPath.get(entry.getFile().getPath()), record)) {
                    recordsByPath.put(entry.getFile().getPath(), record);
                    changed = true;
                }
            }

            if (changed) {
                this.saveIndex(recordsByPath);
            }
        }
    }

    @Override
    public void retainEntries(List files) {
        Intrinsics.checkNotNullParameter(files, "files");
        Set keptPaths = new LinkedHashSet();
        Iterator iterator = files.iterator();

        while (iterator.hasNext()) {
            SelectedFile file = (SelectedFile) iterator.next();
            keptPaths.add(file.getPath());
        }

        Map recordsByPath = this.loadIndex();
        int sizeBefore = recordsByPath.size();
        // retainAll on the keySet view removes the entries from the map itself. orderedKeys is not
        // pruned.
        recordsByPath.keySet().retainAll(keptPaths);
        if (recordsByPath.size() != sizeBefore) {
            this.saveIndex(recordsByPath);
        }

    }

    @Override
    public void saveEntries(List files) {
        Intrinsics.checkNotNullParameter(files, "files");
        // When a path repeats, the last resolved file wins in the map, while the path list below
        // keeps every occurrence.
        LinkedHashMap recordsByPath = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(files, 10)), 16));
        Iterator<ResolvedM4sFile> iterator = files.iterator();

        while (iterator.hasNext()) {
            ResolvedM4sFile resolved = iterator.next();
            SelectedFile selectedFile = resolved.getFile();
            ProbedMediaInfo info = resolved.getInfo();
            Pair pair = TuplesKt.to(selectedFile.getPath(), M4sMediaProbeRecord.Companion.create(selectedFile, info));
            recordsByPath.put(pair.getFirst(), pair.getSecond());
        }

        Map map = MapsKt.toMutableMap(recordsByPath);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
        Iterator<ResolvedM4sFile> iterator2 = files.iterator();

        while (iterator2.hasNext()) {
            SelectedFile selectedFile = iterator2.next().getFile();
            arrayList.add(selectedFile.getPath());
        }

        // loadIndex runs here, before recordsByKey is replaced, so the comparison is against the
        // previous state. The in-memory fields are updated even when nothing is written.
        boolean changed = !Intrinsics.areEqual(this.loadIndex(), map) || !Intrinsics.areEqual(this.orderedKeys, arrayList);
        this.recordsByKey = map;
        this.orderedKeys = arrayList;
        if (changed) {
            this.saveIndex(map);
        }
    }
}
