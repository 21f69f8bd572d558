/*
 * Derives a PresentationPolicy from a Platform: each of the three handled platform constants picks
 * its own disclosure store, and the flags come from comparing the platform with IOS or HAR;
 * createDefault applies this to OperatorDefaults.getOperator().
 */
package app.ui;

import app.core.OperatorDefaults;
import app.core.Platform;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public abstract class PresentationPolicyFactory {

   public static final PresentationPolicy createDefault() {
      return forPlatform(OperatorDefaults.getOperator());
   }

   public static final PresentationPolicy forPlatform(Platform platform) {
      Intrinsics.checkNotNullParameter(platform, "platform");
      SubscriptionDisclosureStore store;
      switch(platform) {
      case IOS:
         store = SubscriptionDisclosureStore.Apple;
         break;
      case HAR:
         store = SubscriptionDisclosureStore.Huawei;
         break;
      case AND:
         store = SubscriptionDisclosureStore.None;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      // Mask 8 replaces the false passed for showCustomerSupportInPaySheet with its default true;
      // e.g. HAR yields (false, true, its store, true, true) and AND yields (false, false, None,
      // true, false).
      return new PresentationPolicy(platform == Platform.IOS, platform == Platform.HAR, store, false, platform == Platform.HAR, 8, null);
   }
}
