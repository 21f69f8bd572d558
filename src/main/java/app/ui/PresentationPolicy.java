/*
 * Holds five immutable settings, four flags and a SubscriptionDisclosureStore, with equality,
 * hashing and a string form that all cover the five fields. The second constructor takes a bit
 * mask so callers can omit arguments, and each omitted one takes the default chosen there;
 * PresentationPolicyFactory builds its policies through that constructor.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PresentationPolicy {

   public final boolean preferBilledAmountInPaySheet;
   public final boolean preferBilledAmountInRenewalDisclosure;
   public final SubscriptionDisclosureStore subscriptionDisclosureStore;
   public final boolean showCustomerSupportInPaySheet;
   public final boolean requiresExplicitSubscriptionConfirmation;


   public PresentationPolicy(boolean preferBilledAmountInPaySheet, boolean preferBilledAmountInRenewalDisclosure, SubscriptionDisclosureStore subscriptionDisclosureStore, boolean showCustomerSupportInPaySheet, boolean requiresExplicitSubscriptionConfirmation) {
      // Only the store is checked here, since the four primitive flags cannot be null.
      Intrinsics.checkNotNullParameter(subscriptionDisclosureStore, "subscriptionDisclosureStore");
      this.preferBilledAmountInPaySheet = preferBilledAmountInPaySheet;
      this.preferBilledAmountInRenewalDisclosure = preferBilledAmountInRenewalDisclosure;
      this.subscriptionDisclosureStore = subscriptionDisclosureStore;
      this.showCustomerSupportInPaySheet = showCustomerSupportInPaySheet;
      this.requiresExplicitSubscriptionConfirmation = requiresExplicitSubscriptionConfirmation;
   }

   // Each set bit in mask replaces the matching parameter with its default.
   public PresentationPolicy(boolean preferBilledAmountInPaySheet, boolean preferBilledAmountInRenewalDisclosure, SubscriptionDisclosureStore subscriptionDisclosureStore, boolean showCustomerSupportInPaySheet, boolean requiresExplicitSubscriptionConfirmation, int mask, DefaultConstructorMarker marker) {
      // In parameter order the defaults are false, false, SubscriptionDisclosureStore.None, true
      // and false; e.g. mask 8 discards whatever showCustomerSupportInPaySheet was passed and uses
      // true, while mask 0 forwards all five arguments unchanged.
      this((mask & 1) != 0 ? false : preferBilledAmountInPaySheet,
            (mask & 2) != 0 ? false : preferBilledAmountInRenewalDisclosure,
            (mask & 4) != 0 ? SubscriptionDisclosureStore.None : subscriptionDisclosureStore,
            (mask & 8) != 0 ? true : showCustomerSupportInPaySheet,
            (mask & 16) != 0 ? false : requiresExplicitSubscriptionConfirmation);
   }

   public final boolean getPreferBilledAmountInPaySheet() {
      return this.preferBilledAmountInPaySheet;
   }

   public final boolean getPreferBilledAmountInRenewalDisclosure() {
      return this.preferBilledAmountInRenewalDisclosure;
   }

   public final SubscriptionDisclosureStore getSubscriptionDisclosureStore() {
      return this.subscriptionDisclosureStore;
   }

   public final boolean getShowCustomerSupportInPaySheet() {
      return this.showCustomerSupportInPaySheet;
   }

   public final boolean getRequiresExplicitSubscriptionConfirmation() {
      return this.requiresExplicitSubscriptionConfirmation;
   }

   public String toString() {
      return "MmPayPresentationPolicy(preferBilledAmountInPaySheet=" + this.preferBilledAmountInPaySheet + ", preferBilledAmountInRenewalDisclosure=" + this.preferBilledAmountInRenewalDisclosure + ", subscriptionDisclosureStore=" + this.subscriptionDisclosureStore + ", showCustomerSupportInPaySheet=" + this.showCustomerSupportInPaySheet + ", requiresExplicitSubscriptionConfirmation=" + this.requiresExplicitSubscriptionConfirmation + ")";
   }

   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, so reordering them changes every
      // hash; e.g. true then false gives 1231 * 31 + 1237 = 39398 before the store's hash is
      // folded in.
      return (((Boolean.hashCode(this.preferBilledAmountInPaySheet) * 31 + Boolean.hashCode(this.preferBilledAmountInRenewalDisclosure)) * 31 + this.subscriptionDisclosureStore.hashCode()) * 31 + Boolean.hashCode(this.showCustomerSupportInPaySheet)) * 31 + Boolean.hashCode(this.requiresExplicitSubscriptionConfirmation);
   }

   public			 boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PresentationPolicy)) {
         return false;
      } else {
         PresentationPolicy that = (PresentationPolicy)other;
         // Fields are compared in the same order as hashCode and the method returns at the first
         // mismatch, so policies equal here also share a hash code.
         if(this.preferBilledAmountInPaySheet != that.preferBilledAmountInPaySheet) {
            return false;
         } else if(this.preferBilledAmountInRenewalDisclosure != that.preferBilledAmountInRenewalDisclosure) {
            return false;
         } else if(this.subscriptionDisclosureStore != that.subscriptionDisclosureStore) {
            return false;
         } else if(this.showCustomerSupportInPaySheet != that.showCustomerSupportInPaySheet) {
            return false;
         } else {
            return this.requiresExplicitSubscriptionConfirmation == that.requiresExplicitSubscriptionConfirmation;
         }
      }
   }
}
