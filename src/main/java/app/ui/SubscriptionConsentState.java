/*
 * Immutable flag for whether a subscription consent prompt is pending. requestPending switches it
 * on. resolve returns a resolution holding the next state and two flags: a pending state becomes
 * not pending, with true and whether the decision was Accepted, while a non-pending state comes
 * back unchanged with both flags false.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionConsentState {
   public final boolean pending;

   public SubscriptionConsentState(boolean pending) {
      this.pending = pending;
   }

   public final SubscriptionConsentState withPending(boolean pending) {
      return new SubscriptionConsentState(pending);
   }

   public final boolean getPending() {
      return this.pending;
   }

   public final SubscriptionConsentState requestPending() {
      SubscriptionConsentState result;
      if (this.pending) {
         // Already pending: returns the same instance, so repeated requests have no effect.
         result = this;
      } else {
         result = this.withPending(true);
      }

      return result;
   }

   public final SubscriptionConsentResolution resolve(ConsentDecision decision) {
      Intrinsics.checkNotNullParameter(decision, "decision");
      if (!this.pending) {
         return new SubscriptionConsentResolution(this, false, false);
      } else {
         // Mask 1 makes that constructor use the default false, so the result equals new
         // SubscriptionConsentState(false).
         return new SubscriptionConsentResolution(new SubscriptionConsentState(false, 1, (DefaultConstructorMarker)null), true, decision == ConsentDecision.Accepted);
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubscriptionConsentState)) {
         return false;
      } else {
         SubscriptionConsentState state = (SubscriptionConsentState)other;
         return this.pending == state.pending;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.pending);
   }

   public String toString() {
      return "MmPaySubscriptionConsentState(isPending=" + this.pending + ")";
   }

   public SubscriptionConsentState(boolean pending, int mask, DefaultConstructorMarker marker) {
      // Bit 1 of mask replaces pending with its default, false; no other bit is read.
      this((mask & 1) != 0 ? false : pending);
   }
}
