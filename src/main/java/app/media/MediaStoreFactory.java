package app.media;

import android.content.Context;

import app.catalog.CatalogOptions;
import database.Database;

public abstract class MediaStoreFactory {
   public static final MediaIndexStore createMediaStore(Object context, CatalogOptions options) {
      // Each call builds a new MediaLibraryStore over the same database file.
      return new MediaLibraryStore(new Database((Context) context, "mm_media_library.db"), 1);
   }
}
