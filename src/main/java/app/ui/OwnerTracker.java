/*
 * Keeps a set of distinct owner objects and turns its changes into two edge events:
 * onFirstOwnerAdded runs when the set goes from empty to one entry, and onLastOwnerRemoved runs
 * when it becomes empty again.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class OwnerTracker {

   public final Function0 onFirstOwnerAdded;
   public final Function0 onLastOwnerRemoved;
   public final Set owners;


   public OwnerTracker(Function0 onFirstOwnerAdded, Function0 onLastOwnerRemoved) {
      Intrinsics.checkNotNullParameter(onFirstOwnerAdded, "onFirstOwnerAdded");
      Intrinsics.checkNotNullParameter(onLastOwnerRemoved, "onLastOwnerRemoved");
      this.onFirstOwnerAdded = onFirstOwnerAdded;
      this.onLastOwnerRemoved = onLastOwnerRemoved;
      this.owners = (Set)(new LinkedHashSet());
   }

   public final void addOwner(Object owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      // Set.add returns false for an owner already held by equals, so a repeated addOwner fires
      // nothing; e.g. adding A fires the callback, then adding B or adding A again does not.
      if(this.owners.add(owner)) {
         if(this.owners.size() == 1) {
            this.onFirstOwnerAdded.invoke();
         }

      }
   }

   public final boolean getHasNoOwners() {
      return this.owners.isEmpty();
   }

   public final void removeOwner(Object owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      // Only a removal that actually took an owner out can fire, so removing an owner that was
      // never added leaves the callbacks silent even on an empty set.
      if(this.owners.remove(owner)) {
         if(this.owners.isEmpty()) {
            this.onLastOwnerRemoved.invoke();
         }

      }
   }

   /** The names ScreenAwakeHandle and KeepScreenAwakeKt call: addOwner, removeOwner and getHasNoOwners. */
   public final void add(Object owner) {
      addOwner(owner);
   }

   public final void remove(Object owner) {
      removeOwner(owner);
   }

   public final boolean isEmpty() {
      return getHasNoOwners();
   }
}
