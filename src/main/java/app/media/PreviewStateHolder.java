/*
 * Tracks which preview items are live and keeps one lazily created PlaybackHandoffState per
 * tracked item. An item is tracked when it is in the id set of the attached owner, or has at least
 * one owner registered through registerOwner. Every change that can shrink that set calls
 * pruneStates, which drops the states of items no longer tracked. Only the attached owner can
 * change the active item id, which lives in Compose snapshot state so readers of getActiveItemId
 * see updates.
 */
package app.media;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import kotlin.collections.SetsKt;
import kotlin.collections.SetsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class PreviewStateHolder {
   public final MediaPreviewRegistry pool = new MediaPreviewRegistry();
   /**
    * Maps an item id to its state; entries are added only by getItemState and removed only by
    * pruneStates.
    */
   public final Map itemStates = (Map)(new LinkedHashMap());
   /**
    * Maps an item id to the set of owners registered for it; a key stays only while its set is
    * non-empty.
    */
   public final Map itemOwners = (Map)(new LinkedHashMap());
   public final Function1 selectionChecker;
   /**
    * Set by attach and compared by reference in detach and updateActiveItemId; null again after a
    * matching detach.
    */
   public Object owner;
   public Set itemIds;
   public final MutableState activeItemId;

   public PreviewStateHolder() {
      this.itemIds = SetsKt.emptySet();
      this.activeItemId = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      // Runs after the field initializers, so pool already exists when its bounds lookup is read.
      this.selectionChecker = this.pool.getBoundsLookup();
   }

   /**
    * Returns the modifier from the $default form of the source anchor helper, bound to this
    * holder's pool, the same pool whose bounds lookup is selectionChecker.
    */
   public final Modifier applyContentScale(Modifier modifier, String itemId, ContentScale contentScale, HeroAlignment alignment, float value) {
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Intrinsics.checkNotNullParameter(itemId, "itemId");
      Intrinsics.checkNotNullParameter(contentScale, "contentScale");
      Intrinsics.checkNotNullParameter(alignment, "alignment");
      return MmMediaPreviewSourceAnchorRegistryKt.mmMediaPreviewSourceAnchor$default(modifier, this.pool, itemId, contentScale, alignment, value, false, 32, null);
   }

   /**
    * Replaces any previous owner without checking it, clears the active item, then prunes, so the
    * states of items found only in the old id set are dropped.
    */
   public final void attach(Object owner, Set itemIds) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(itemIds, "itemIds");
      this.owner = owner;
      this.itemIds = itemIds;
      this.setActiveItemId((String)null);
      this.pruneStates();
   }

   /**
    * Adding an owner can only grow the tracked set, so no pruning is needed here. Registering the
    * same owner twice keeps one entry because the set is a LinkedHashSet.
    */
   public final void registerOwner(String itemId, Object owner) {
      Intrinsics.checkNotNullParameter(itemId, "itemId");
      Intrinsics.checkNotNullParameter(owner, "owner");
      Map $this$getOrPut$iv = this.itemOwners;
      Object value$iv = $this$getOrPut$iv.get(itemId);
      Object owners = value$iv;
      if (value$iv == null) {
         owners = new LinkedHashSet();
         $this$getOrPut$iv.put(itemId, owners);
      }

      ((Collection)owners).add(owner);
   }

   /**
    * A call from any owner other than the attached one, compared by reference, does nothing. After
    * detach, only items with registered owners keep their states.
    */
   public final void detach(Object owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      if (this.owner == owner) {
         this.owner = null;
         this.itemIds = SetsKt.emptySet();
         this.setActiveItemId((String)null);
         this.pruneStates();
      }

   }

   /**
    * When the removed owner was the item's last one, the key is dropped, so the item stops being
    * tracked unless it is in itemIds. An itemId with no owner set returns without pruning.
    */
   public final void unregisterOwner(String itemId, Object owner) {
      Intrinsics.checkNotNullParameter(itemId, "itemId");
      Intrinsics.checkNotNullParameter(owner, "owner");
      Set owners = (Set)this.itemOwners.get(itemId);
      if (owners != null) {
         owners.remove(owner);
         if (owners.isEmpty()) {
            this.itemOwners.remove(itemId);
         }

         this.pruneStates();
      }
   }

   public final String getActiveItemId() {
      return (String)this.activeItemId.getValue();
   }

   public final Function1 getSelectionChecker() {
      return this.selectionChecker;
   }

   public final boolean isActive(String itemId) {
      Intrinsics.checkNotNullParameter(itemId, "itemId");
      return Intrinsics.areEqual(this.getActiveItemId(), itemId);
   }

   /**
    * Creates a state on first request even for an id that is not tracked, and such a state stays
    * until the next prune. Repeat calls return the same object.
    */
   public final PlaybackHandoffState getItemState(final String itemId) {
      Intrinsics.checkNotNullParameter(itemId, "itemId");
      Map states = this.itemStates;
      Object existing = states.get(itemId);
      Object state = existing;
      if (existing == null) {
         state = FramePlayerUtils.createPlayerState(true);
         states.put(itemId, state);
      }

      return (PlaybackHandoffState)state;
   }

   /**
    * Example: with itemIds {a, b}, owners registered for c and states for a, c and d, the tracked
    * set is {c, a, b}, so only d's state is removed.
    */
   public final void pruneStates() {
      this.itemStates.keySet().retainAll((Collection)this.getTrackedIds());
   }

   /**
    * SetsKt.plus builds a new set, so the retainAll in pruneStates never alters itemOwners or
    * itemIds.
    */
   public final Set getTrackedIds() {
      return SetsKt.plus(this.itemOwners.keySet(), (Iterable)this.itemIds);
   }

   public final void setActiveItemId(String value) {
      this.activeItemId.setValue(value);
   }

   /**
    * Ignored unless owner is the attached one by reference; itemId may be null to clear the active
    * item.
    */
   public final void updateActiveItemId(Object owner, String itemId) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      if (this.owner == owner) {
         this.setActiveItemId(itemId);
      }

   }
}
