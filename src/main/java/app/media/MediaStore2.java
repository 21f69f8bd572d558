package app.media;

import U2.d_2;

import java.util.List;

/**
 * Every operation takes a continuation as its last argument and returns Object, so it must be
 * called from coroutine code.
 */
public interface MediaStore2 {
   MediaStoreCapabilities getCapabilities();

   Object saveSnapshot(MediaScanState snapshot, d_2 continuation);

   Object updateRevision(String sourceRevision, long mediaChangeSeq, d_2 continuation);

   Object clearAll(d_2 continuation);

   Object deleteByKey(String key, d_2 continuation);

   Object listAll(d_2 continuation);

   Object replaceItems(String sourceRevision, List entries, d_2 continuation);

   Object loadIndexState(d_2 continuation);

   Object deleteItem(MediaLibraryQuery query, d_2 continuation);

   /**
    * Appended entries carry the snapshot sequence they belong to.
    */
   Object appendItems(List entries, long snapshotSeq, d_2 continuation);

   Object insertItem(MediaLibraryQuery entity, d_2 continuation);

   Object updateItem(MediaLibraryQuery entity, d_2 continuation);
}
