/*
 * Bundles the callbacks a host screen supplies for its payment and login sheets into one immutable
 * value. Eleven callbacks are required and checked for null. Three, for subscription terms,
 * privacy policy and customer support, may be null. The mask constructor lets callers omit any
 * argument except onOpenAutoRenewalTerms, filling in no-op functions or null before delegating to
 * the primary constructor. Equality and hashing compare the fourteen function objects field by
 * field in declaration order.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import wechatpay.ActiveLoginMethod;

public final class UserPayHostActions {
   public static final int $stable = 0;
   public final Function0 onOpenPaySheet;
   public final Function0 onOpenLoginSheet;
   /**
    * Receives the chosen plan as an Integer; the default version ignores it.
    */
   public final Function1<Integer, Unit> onSelectPlan;
   public final Function0<Unit> onPay;
   public final Function0<Unit> onRestorePurchases;
   public final Function0<Unit> onManageSubscriptions;
   /**
    * Nullable, like onOpenPrivacyPolicy and onOpenCustomerSupport: the primary constructor does
    * not check these three, and their default is null rather than a no-op, so callers must test
    * for null before invoking them.
    */
   public final Function0<Unit> onOpenSubscriptionTerms;
   /**
    * Required and without a default: the mask constructor passes it through as given, so a null
    * here still fails in the primary constructor.
    */
   public final Function0<Unit> onOpenAutoRenewalTerms;
   public final Function0<Unit> onOpenPrivacyPolicy;
   public final Function0<Unit> onOpenCustomerSupport;
   public final Function0<Unit> onCancelPaySheet;
   public final Function0<Unit> onDismissPaySheet;
   /**
    * Receives the chosen login method; the default version rejects null.
    */
   public final Function1<ActiveLoginMethod, Unit> onSelectLoginMethod;
   public final Function0<Unit> onDismissLoginSheet;

   public UserPayHostActions(Function0 onOpenPaySheet, Function0 onOpenLoginSheet, Function1 onSelectPlan, Function0 onPay, Function0 onRestorePurchases, Function0 onManageSubscriptions, Function0 onOpenSubscriptionTerms, Function0 onOpenAutoRenewalTerms, Function0 onOpenPrivacyPolicy, Function0 onOpenCustomerSupport, Function0 onCancelPaySheet, Function0 onDismissPaySheet, Function1 onSelectLoginMethod, Function0 onDismissLoginSheet) {
      // Checks the eleven required callbacks before any field is assigned, so a null fails with
      // that parameter's name and no partly built object remains.
      Intrinsics.checkNotNullParameter(onOpenPaySheet, "onOpenPaySheet");
      Intrinsics.checkNotNullParameter(onOpenLoginSheet, "onOpenLoginSheet");
      Intrinsics.checkNotNullParameter(onSelectPlan, "onSelectPlan");
      Intrinsics.checkNotNullParameter(onPay, "onPay");
      Intrinsics.checkNotNullParameter(onRestorePurchases, "onRestorePurchases");
      Intrinsics.checkNotNullParameter(onManageSubscriptions, "onManageSubscriptions");
      Intrinsics.checkNotNullParameter(onOpenAutoRenewalTerms, "onOpenAutoRenewalTerms");
      Intrinsics.checkNotNullParameter(onCancelPaySheet, "onCancelPaySheet");
      Intrinsics.checkNotNullParameter(onDismissPaySheet, "onDismissPaySheet");
      Intrinsics.checkNotNullParameter(onSelectLoginMethod, "onSelectLoginMethod");
      Intrinsics.checkNotNullParameter(onDismissLoginSheet, "onDismissLoginSheet");
      this.onOpenPaySheet = onOpenPaySheet;
      this.onOpenLoginSheet = onOpenLoginSheet;
      this.onSelectPlan = onSelectPlan;
      this.onPay = onPay;
      this.onRestorePurchases = onRestorePurchases;
      this.onManageSubscriptions = onManageSubscriptions;
      this.onOpenSubscriptionTerms = onOpenSubscriptionTerms;
      this.onOpenAutoRenewalTerms = onOpenAutoRenewalTerms;
      this.onOpenPrivacyPolicy = onOpenPrivacyPolicy;
      this.onOpenCustomerSupport = onOpenCustomerSupport;
      this.onCancelPaySheet = onCancelPaySheet;
      this.onDismissPaySheet = onDismissPaySheet;
      this.onSelectLoginMethod = onSelectLoginMethod;
      this.onDismissLoginSheet = onDismissLoginSheet;
   }

   /**
    * Bridges that the mask constructor's default lambdas call. The plan number is unboxed by the
    * lambda before it reaches here.
    */
   public static Unit callDefaultOnSelectPlan(int plan) {
      return defaultOnSelectPlan(plan);
   }

   public static Unit callDefaultOnSelectLoginMethod(ActiveLoginMethod method) {
      return defaultOnSelectLoginMethod(method);
   }

   /**
    * Default no-ops: each returns Unit.INSTANCE and does nothing else, so a defaulted callback can
    * be invoked freely without effect.
    */
   public static final Unit defaultOnOpenPaySheet() {
      return Unit.INSTANCE;
   }

   public static final Unit defaultOnOpenLoginSheet() {
      return Unit.INSTANCE;
   }

   /**
    * Ignores the plan number.
    */
   public static final Unit defaultOnSelectPlan(int plan) {
      return Unit.INSTANCE;
   }

   public static final Unit defaultOnPay() {
      return Unit.INSTANCE;
   }

   public static final Unit defaultOnRestorePurchases() {
      return Unit.INSTANCE;
   }

   public static final Unit defaultOnManageSubscriptions() {
      return Unit.INSTANCE;
   }

   public static final Unit defaultOnCancelPaySheet() {
      return Unit.INSTANCE;
   }

   public static final Unit defaultOnDismissPaySheet() {
      return Unit.INSTANCE;
   }

   public static final Unit defaultOnSelectLoginMethod(ActiveLoginMethod it) {
      // Unlike the other defaults, this one checks its argument, so invoking the default
      // login-method callback with null fails.
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   public static final Unit defaultOnDismissLoginSheet() {
      return Unit.INSTANCE;
   }

   /**
    * No getters exist for onOpenPaySheet and onOpenLoginSheet; code reads those two through the
    * public fields.
    */
   public final Function1 getOnSelectPlan() {
      return this.onSelectPlan;
   }

   public final Function0 getOnPay() {
      return this.onPay;
   }

   public final Function0 getOnRestorePurchases() {
      return this.onRestorePurchases;
   }

   public final Function0 getOnManageSubscriptions() {
      return this.onManageSubscriptions;
   }

   public final Function0 getOnOpenSubscriptionTerms() {
      return this.onOpenSubscriptionTerms;
   }

   public final Function0 getOnOpenAutoRenewalTerms() {
      return this.onOpenAutoRenewalTerms;
   }

   public final Function0 getOnOpenPrivacyPolicy() {
      return this.onOpenPrivacyPolicy;
   }

   public final Function0 getOnOpenCustomerSupport() {
      return this.onOpenCustomerSupport;
   }

   public final Function0 getOnCancelPaySheet() {
      return this.onCancelPaySheet;
   }

   public final Function0 getOnDismissPaySheet() {
      return this.onDismissPaySheet;
   }

   public final Function1 getOnSelectLoginMethod() {
      return this.onSelectLoginMethod;
   }

   public final Function0 getOnDismissLoginSheet() {
      return this.onDismissLoginSheet;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserPayHostActions)) {
         return false;
      } else {
         UserPayHostActions actions = (UserPayHostActions)other;
         // Stops at the first differing callback. Function objects compare through their own
         // equals, which for lambdas that do not override it means identity, so instances built
         // with distinct lambdas are unequal.
         if (!Intrinsics.areEqual(this.onOpenPaySheet, actions.onOpenPaySheet)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onOpenLoginSheet, actions.onOpenLoginSheet)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onSelectPlan, actions.onSelectPlan)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onPay, actions.onPay)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onRestorePurchases, actions.onRestorePurchases)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onManageSubscriptions, actions.onManageSubscriptions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onOpenSubscriptionTerms, actions.onOpenSubscriptionTerms)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onOpenAutoRenewalTerms, actions.onOpenAutoRenewalTerms)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onOpenPrivacyPolicy, actions.onOpenPrivacyPolicy)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onOpenCustomerSupport, actions.onOpenCustomerSupport)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onCancelPaySheet, actions.onCancelPaySheet)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onDismissPaySheet, actions.onDismissPaySheet)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onSelectLoginMethod, actions.onSelectLoginMethod)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.onDismissLoginSheet, actions.onDismissLoginSheet);
         }
      }
   }

   public int hashCode() {
      // 31-multiplier fold in declaration order; the eleven required fields are hashed directly
      // because they cannot be null.
      int result = (((((this.onOpenPaySheet.hashCode() * 31 + this.onOpenLoginSheet.hashCode()) * 31 + this.onSelectPlan.hashCode()) * 31 + this.onPay.hashCode()) * 31 + this.onRestorePurchases.hashCode()) * 31 + this.onManageSubscriptions.hashCode()) * 31;
      // The three nullable callbacks each contribute 0 when absent, so hashCode works with any of
      // them missing.
      Function0 subscriptionTerms = this.onOpenSubscriptionTerms;
      int withTerms = ((result + (subscriptionTerms == null ? 0 : subscriptionTerms.hashCode())) * 31 + this.onOpenAutoRenewalTerms.hashCode()) * 31;
      Function0 privacyPolicy = this.onOpenPrivacyPolicy;
      int withPolicy = (withTerms + (privacyPolicy == null ? 0 : privacyPolicy.hashCode())) * 31;
      Function0 customerSupport = this.onOpenCustomerSupport;
      return ((((withPolicy + (customerSupport != null ? customerSupport.hashCode() : 0)) * 31 + this.onCancelPaySheet.hashCode()) * 31 + this.onDismissPaySheet.hashCode()) * 31 + this.onSelectLoginMethod.hashCode()) * 31 + this.onDismissLoginSheet.hashCode();
   }

   public String toString() {
      // Prints each callback's own toString, which for lambdas is an implementation-defined name
      // rather than anything readable.
      return "MmUserPayHostActions(onOpenPaySheet=" + this.onOpenPaySheet + ", onOpenLoginSheet=" + this.onOpenLoginSheet + ", onSelectPlan=" + this.onSelectPlan + ", onPay=" + this.onPay + ", onRestorePurchases=" + this.onRestorePurchases + ", onManageSubscriptions=" + this.onManageSubscriptions + ", onOpenSubscriptionTerms=" + this.onOpenSubscriptionTerms + ", onOpenAutoRenewalTerms=" + this.onOpenAutoRenewalTerms + ", onOpenPrivacyPolicy=" + this.onOpenPrivacyPolicy + ", onOpenCustomerSupport=" + this.onOpenCustomerSupport + ", onCancelPaySheet=" + this.onCancelPaySheet + ", onDismissPaySheet=" + this.onDismissPaySheet + ", onSelectLoginMethod=" + this.onSelectLoginMethod + ", onDismissLoginSheet=" + this.onDismissLoginSheet + ")";
   }

   // Each set bit in mask replaces the matching argument with its default; onOpenAutoRenewalTerms has none.
   public UserPayHostActions(Function0 onOpenPaySheet, Function0 onOpenLoginSheet, Function1 onSelectPlan, Function0 onPay, Function0 onRestorePurchases, Function0 onManageSubscriptions, Function0 onOpenSubscriptionTerms, Function0 onOpenAutoRenewalTerms, Function0 onOpenPrivacyPolicy, Function0 onOpenCustomerSupport, Function0 onCancelPaySheet, Function0 onDismissPaySheet, Function1 onSelectLoginMethod, Function0 onDismissLoginSheet, int mask, DefaultConstructorMarker $constructor_marker) {
      // Bit values follow parameter positions: 1 for the first, 2 for the second, doubling to 8192
      // for the fourteenth, with 128, for position eight, skipped. For example mask 72 (8 + 64)
      // gives a no-op onPay and a null onOpenSubscriptionTerms and keeps every other argument.
      // Arguments whose bit is clear pass through unchanged, so a null required callback still
      // fails in the primary constructor.
      this((mask & 1) != 0 ? (() -> defaultOnOpenPaySheet()) : onOpenPaySheet,
            (mask & 2) != 0 ? (() -> defaultOnOpenLoginSheet()) : onOpenLoginSheet,
            (mask & 4) != 0 ? (plan -> callDefaultOnSelectPlan(((Integer)plan).intValue())) : onSelectPlan,
            (mask & 8) != 0 ? (() -> defaultOnPay()) : onPay,
            (mask & 16) != 0 ? (() -> defaultOnRestorePurchases()) : onRestorePurchases,
            (mask & 32) != 0 ? (() -> defaultOnManageSubscriptions()) : onManageSubscriptions,
            (mask & 64) != 0 ? null : onOpenSubscriptionTerms,
            onOpenAutoRenewalTerms,
            (mask & 256) != 0 ? null : onOpenPrivacyPolicy,
            (mask & 512) != 0 ? null : onOpenCustomerSupport,
            (mask & 1024) != 0 ? (() -> defaultOnCancelPaySheet()) : onCancelPaySheet,
            (mask & 2048) != 0 ? (() -> defaultOnDismissPaySheet()) : onDismissPaySheet,
            (mask & 4096) != 0 ? (method -> callDefaultOnSelectLoginMethod((ActiveLoginMethod)method)) : onSelectLoginMethod,
            (mask & 8192) != 0 ? (() -> defaultOnDismissLoginSheet()) : onDismissLoginSheet);
   }
}
