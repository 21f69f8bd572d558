/*
 * Combines a base system-bar style with per-owner overrides into one resolved style held in
 * Compose state. Owners add or replace their registration with putEntry and drop it with
 * removeOwner; setBaseStyle swaps the base. Each change that alters the list or base calls
 * recompute, which sorts registrations by layer name, then by arrival order, and lets later ones
 * override earlier ones field by field. Readers observe the result through getResolvedStyle.
 */
package app.ui;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Tracks the current [SystemBars] registrations and recomputes a single resolved [SystemBarsStyle]
 * from the base style and the registrations' overrides, applied in layer and registration order.
 *
 * @property initialBaseStyle Style used before any registration overrides it.
 */
public final class SystemBarStyleController {
   /**
    * Kept in insertion order; owners are matched by reference identity, so one owner holds at most
    * one entry.
    */
   public final List entries = new ArrayList();
   /**
    * Only increases; each new registration takes the next value, and updates keep the value first
    * assigned.
    */
   public long nextOrder;
   public SystemBarsStyle baseStyle;
   /**
    * Uses structural equality, so writing a style equal to the current one is not treated as a
    * change by readers.
    */
   public final MutableState resolvedStyleState;

   public SystemBarStyleController(SystemBarsStyle initialBaseStyle) {
      Intrinsics.checkNotNullParameter(initialBaseStyle, "initialBaseStyle");
      this.baseStyle = initialBaseStyle;
      this.resolvedStyleState = SnapshotStateKt.mutableStateOf(initialBaseStyle, SnapshotStateKt.structuralEqualityPolicy());
   }

   public static final boolean removeOwner$lambda$1(Object owner, SystemBarsRegistration it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getOwner() == owner;
   }

   public final SystemBarsStyle getResolvedStyle() {
      return (SystemBarsStyle)this.resolvedStyleState.getValue();
   }

   /**
    * Recomputes only when at least one entry was actually removed.
    */
   public final void removeOwner(Object owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      if (CollectionsKt.removeAll(this.entries, registration -> matchesOwner(owner, (SystemBarsRegistration)registration))) {
         this.recompute();
      }
   }

   /**
    * Example: base shows the status bar; a registration in a layer named "A" hides it and one in
    * "B" shows it again, so "B", sorting later, wins. A null field leaves the earlier value in
    * place.
    */
   public final void recompute() {
      boolean visibility = this.baseStyle.isStatusBarVisible();
      BarColor iconStyle = this.baseStyle.getStatusBarIconStyle();
      boolean navVisibility = this.baseStyle.isNavigationBarVisible();
      BarColor navIconStyle = this.baseStyle.getNavigationBarIconStyle();
      List registrations = this.entries;
      Comparator comparator = (Comparator)(new LayerOrderComparator());
      // Sorting produces a new list; entries itself keeps its insertion order.
      Iterable sorted = (List)CollectionsKt.sortedWith(registrations, (Comparator)(new TiebreakComparator(comparator)));
      Iterator iterator = sorted.iterator();

      while(true) {
         while(iterator.hasNext()) {
            SystemBarsRegistration registration = (SystemBarsRegistration)iterator.next();
            Boolean override = registration.getSystemBars().getStatusBarVisible();
            if (override != null) {
               visibility = override;
            }

            BarColor iconOverride = registration.getSystemBars().getStatusBarIconStyle();
            if (iconOverride != null) {
               iconStyle = iconOverride;
            }

            Boolean navVisibilityOverride = registration.getSystemBars().getNavigationBarVisible();
            if (navVisibilityOverride != null) {
               navVisibility = navVisibilityOverride;
            }

            BarColor navIconOverride = registration.getSystemBars().getNavigationBarIconStyle();
            if (navIconOverride != null) {
               navIconStyle = navIconOverride;
            }
         }

         this.setResolvedStyle(new SystemBarsStyle(visibility, iconStyle, navVisibility, navIconStyle));
         return;
      }
   }

   public final void setResolvedStyle(SystemBarsStyle style) {
      this.resolvedStyleState.setValue(style);
   }

   public final void setBaseStyle(SystemBarsStyle style) {
      Intrinsics.checkNotNullParameter(style, "style");
      if (!Intrinsics.areEqual(this.baseStyle, style)) {
         this.baseStyle = style;
         this.recompute();
      }

   }

   /**
    * An unknown owner is appended with a fresh order value; a known owner is updated in place
    * unless layer and bars are unchanged, in which case nothing is recomputed.
    */
   public final void putEntry(Object owner, SystemBarLayer layer, SystemBars systemBars) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(layer, "layer");
      Intrinsics.checkNotNullParameter(systemBars, "systemBars");
      List registrations = this.entries;
      int index = 0;
      Iterator iterator = registrations.iterator();

      while(true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }

         if (((SystemBarsRegistration)iterator.next()).getOwner() == owner) {
            break;
         }

         ++index;
      }

      int existingIndex = index;
      if (existingIndex < 0) {
         SystemBarsRegistration registration = new SystemBarsRegistration(owner, layer, this.nextOrder++, systemBars);
         this.entries.add(registration);
      } else {
         SystemBarsRegistration existing = (SystemBarsRegistration)this.entries.get(existingIndex);
         if (existing.getLayer() == layer && Intrinsics.areEqual(existing.getSystemBars(), systemBars)) {
            return;
         }

         List target = this.entries;
         // Mask 5 keeps the existing owner and order, so an update does not move the entry behind
         // later registrations within its layer.
         target.set(existingIndex, SystemBarsRegistration.copy$default(existing, (Object)null, layer, 0L, systemBars, 5, (Object)null));
      }

      this.recompute();
   }

   public static boolean matchesOwner(Object owner, SystemBarsRegistration it) {
      return removeOwner$lambda$1(owner, it);
   }
}
