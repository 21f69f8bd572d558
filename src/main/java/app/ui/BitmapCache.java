/*
 * Caches up to 48 bitmaps in process-wide memory under string keys, holding each one through a
 * weak reference so the garbage collector can still reclaim it. put stores an entry and then trims
 * the map. get looks up an entry, drops it if it is dead or recycled, and returns a private copy
 * rather than the stored bitmap. Both get and put lock the map itself while they touch it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BitmapCache {
   public static final BitmapCache INSTANCE = new BitmapCache();
   /**
    * The third argument, true, selects access order, so each get moves its key to the end. The
    * first entry is then the least recently used one, which is the entry evictOldest removes.
    */
   public static final LinkedHashMap cache = new LinkedHashMap(48, 0.75F, true);

   public final Bitmap get(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      LinkedHashMap entries = cache;
      Bitmap bitmap;
      synchronized(entries) {
         WeakReference reference = (WeakReference)entries.get(key);
         if (reference != null) {
            bitmap = (Bitmap)reference.get();
         } else {
            bitmap = null;
         }

         // A cleared weak reference or a recycled bitmap counts as a miss, and its key is removed
         // so that stale keys do not count toward the cap.
         if (bitmap == null || bitmap.isRecycled()) {
            entries.remove(key);
            bitmap = null;
         }
      }

      if (bitmap == null) {
         return null;
      } else {
         Bitmap.Config config = bitmap.getConfig();
         Bitmap.Config copyConfig = config;
         // getConfig can return null; the copy then falls back to ARGB_8888.
         if (config == null) {
            copyConfig = Bitmap.Config.ARGB_8888;
         }

         Object copy;
         // The copy is made outside the lock. Any Throwable, including running out of memory,
         // yields null, the same result as a miss.
         try {
            copy = bitmap.copy(copyConfig, false);
         } catch (Throwable error) {
            copy = null;
         }

         return (Bitmap)copy;
      }
   }

   public final void put(String key, Bitmap bitmap) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      LinkedHashMap entries = cache;
      synchronized(entries) {
         entries.put(key, new WeakReference(bitmap));
         INSTANCE.evictOldest();
         Unit done = Unit.INSTANCE;
      }
   }

   public final void evictOldest() {
      // Example: putting a 49th distinct key makes the size 49, so the first entry in access order
      // is removed and the loop stops at 48.
      while(cache.size() > 48) {
         Map entries = (Map)cache;
         Set entrySet = entries.entrySet();
         Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
         Map.Entry eldest = (Map.Entry)CollectionsKt.firstOrNull((Iterable)entrySet);
         if (eldest == null) {
            break;
         }

         String key = (String)eldest.getKey();
         if (key == null) {
            break;
         }

         entries.remove(key);
      }

   }
}
