/*
 * Keeps an observable, ordered list of layer entries keyed by id, held in a Compose snapshot list
 * so readers see changes. upsert keeps at most one entry per id and stamps each new id with a
 * rising order number. remove deletes by id, and releaseItem either deletes an entry or marks it
 * inactive, depending on its linger time.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemRegistry {
   public final SnapshotStateList items = SnapshotStateKt.mutableStateListOf();
   /**
    * Next order stamp to hand out; upsert only increments it, so numbers are not reused after
    * removal.
    */
   public long nextOrder;

   public static boolean removePredicate(Object id, LayerEntry item) {
      return hasId(id, item);
   }

   public static final boolean hasId(Object id, LayerEntry it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Intrinsics.areEqual(it.getId(), id);
   }

   public final List getItems() {
      return this.items;
   }

   // Replaces the item with the same id in place, or appends a new one with the next order number.
   public final void upsert(Object id, LazyLayer layer, int duration, boolean visible, Function2 onStart) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(layer, "layer");
      Intrinsics.checkNotNullParameter(onStart, "onStart");
      Iterator iterator = this.items.iterator();
      // Linear scan for the first entry with an equal id; index ends at -1 when none matches,
      // including on an empty list.
      int index = 0;
      while (true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }

         if (Intrinsics.areEqual(((LayerEntry)iterator.next()).getId(), id)) {
            break;
         }

         index++;
      }

      if (index >= 0) {
         LayerEntry existing = (LayerEntry)this.items.get(index);
         // Reuses the existing order number and list position, so replacing an entry does not move
         // it.
         this.items.set(index, new LayerEntry(id, layer, existing.getOrder(), duration, visible, onStart));
      } else {
         long order = this.nextOrder;
         // Post-increment: the first new id gets order 0, the next gets 1, and so on.
         this.nextOrder++;
         this.items.add(new LayerEntry(id, layer, order, duration, visible, onStart));
      }
   }

   public final void remove(Object id) {
      Intrinsics.checkNotNullParameter(id, "id");
      // Deletes every entry with an equal id, not just the first; an id that is not present
      // changes nothing.
      CollectionsKt.removeAll(this.items, item -> removePredicate(id, (LayerEntry)item));
   }

   // Removes the item outright when its lingerMs is not positive, otherwise only marks it inactive.
   public final void releaseItem(Object id) {
      Intrinsics.checkNotNullParameter(id, "id");
      Iterator iterator = this.items.iterator();

      Object found;
      while (true) {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
         if (Intrinsics.areEqual(((LayerEntry)found).getId(), id)) {
            break;
         }
      }

      LayerEntry item = (LayerEntry)found;
      if (item != null) {
         // Unknown ids are ignored. The removal path scans the list again by id rather than
         // deleting the entry already found.
         if (item.getLingerMs() <= 0) {
            this.remove(id);
         } else {
            item.setActiveState(false);
         }
      }
   }
}
