package app.media;

import e2.d_2;

public abstract class MediaStoreFactory {
   public static final MediaStore2 createMediaStore(Object context, a2.c_2 createCallback) {
      // Each call builds a new RoomMediaStore over the same database file.
      return new RoomMediaStore(e2.i_2.a(new d_2("mm_media_library.db", "fire_media_cache", null, null, null, 28, null), context, createCallback), 1);
   }
}
