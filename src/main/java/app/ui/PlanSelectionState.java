/*
 * Holds which plan is chosen within one product-type tab and keeps that choice valid against a
 * changing product list. The selection is stored both as an index into the plans of the active
 * type and as the chosen plan's display name, which lets normalize find the same plan again after
 * the list changes. forProductType starts a fresh automatic choice for a tab, selectIndex records
 * a manual pick, and normalize re-resolves either kind against new products. Each change returns a
 * new instance through copy.
 */
package app.ui;

import com.drarinex.fire.pay.model.PayProduct;
import com.drarinex.fire.pay.model.ProductType;

import kotlin.collections.CollectionsKt;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Immutable state describing which pricing plan tab and entry are selected.
 *
 * @property selectedIndex Index of the selected plan within the active product type grouping.
 * @property selectedPlanKey Key (display name) for the selected plan.
 * @property userSelected Whether the user has chosen the plan manually.
 * @property productType Active product type tab.
 */
public final class PlanSelectionState {
   public final int selectedIndex;
   public final String selectedPlanKey;
   public final boolean userSelected;
   public final ProductType productType;

   public PlanSelectionState(int selectedIndex, String selectedPlanKey, boolean userSelected, ProductType productType) {
      Intrinsics.checkNotNullParameter(selectedPlanKey, "selectedPlanKey");
      Intrinsics.checkNotNullParameter(productType, "productType");
      this.selectedIndex = selectedIndex;
      this.selectedPlanKey = selectedPlanKey;
      this.userSelected = userSelected;
      this.productType = productType;
   }

   /**
    * Default-argument constructor: mask bits 1, 2, 4 and 8 replace index, key, userSelected and
    * productType with 0, "", false and VIP_ENTITLEMENT.
    */
   public PlanSelectionState(int selectedIndex, String selectedPlanKey, boolean userSelected, ProductType productType, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0 : selectedIndex, (mask & 2) != 0 ? "" : selectedPlanKey, (mask & 4) != 0 ? false : userSelected,
            (mask & 8) != 0 ? ProductType.VIP_ENTITLEMENT : productType);
   }

   public final int getSelectedIndex() {
      return this.selectedIndex;
   }

   /**
    * Ignores this instance's values; the index and title come from the helper functions for the
    * given type, and userSelected is reset to false.
    */
   public final PlanSelectionState forProductType(List products, ProductType productType) {
      Intrinsics.checkNotNullParameter(products, "products");
      Intrinsics.checkNotNullParameter(productType, "productType");
      int index = MmUserCapabilityHostKt.selectedProductIndex(products, productType);
      String title = MmUserCapabilityHostKt.productTitleAt(products, index, productType);
      return new PlanSelectionState(index, title, false, productType);
   }

   public final PlanSelectionState copy(int selectedIndex, String selectedPlanKey, boolean userSelected, ProductType productType) {
      Intrinsics.checkNotNullParameter(selectedPlanKey, "selectedPlanKey");
      Intrinsics.checkNotNullParameter(productType, "productType");
      return new PlanSelectionState(selectedIndex, selectedPlanKey, userSelected, productType);
   }

   /**
    * Example: userSelected with key "B" and plans [A, B, C] resolves to index 1; if no plan is
    * named "B" and selectedIndex is 5, the index is clamped to 2.
    */
   public final PlanSelectionState normalize(List products) {
      Intrinsics.checkNotNullParameter(products, "products");
      List plans = MmUserCapabilityHostKt.productsForCategory(products, this.productType);
      if (plans.isEmpty()) {
         // Mask 12 sets bits 4 and 8, so userSelected and productType keep their current values
         // even though false is passed; only index and key are reset.
         return copyDefault(this, 0, "", false, (ProductType)null, 12, (Object)null);
      } else {
         int resolvedIndex;
         if (this.userSelected) {
            // Minus one marks "not found"; an empty stored key skips the search and goes straight
            // to clamping.
            resolvedIndex = -1;
            if (this.selectedPlanKey.length() > 0) {
               int index = 0;
               for (PayProduct product : (List<PayProduct>)plans) {
                  if (Intrinsics.areEqual(MmUserCapabilityHostKt.displayNameOf(product), this.selectedPlanKey)) {
                     resolvedIndex = index;
                     break;
                  }

                  ++index;
               }
            }

            if (resolvedIndex < 0) {
               // No plan carries the stored key; keep the previous index within range.
               resolvedIndex = RangesKt.coerceIn(this.selectedIndex, 0, CollectionsKt.getLastIndex(plans));
            }
         } else {
            // Automatic choices are recomputed from the full product list, so a plan chosen by
            // default follows changes in what the helper picks.
            resolvedIndex = MmUserCapabilityHostKt.selectedProductIndex(products, this.productType);
         }

         String planKey = MmUserCapabilityHostKt.displayNameOf((PayProduct)plans.get(resolvedIndex));
         return copyDefault(this, resolvedIndex, planKey, false, (ProductType)null, 12, (Object)null);
      }
   }

   /**
    * Returns null when the stored index is outside the current plans for this type, for example
    * after the list shrinks.
    */
   public final PayProduct getSelectedProduct(List products) {
      Intrinsics.checkNotNullParameter(products, "products");
      List plans = MmUserCapabilityHostKt.productsForCategory(products, this.productType);
      return (PayProduct)CollectionsKt.getOrNull(plans, this.selectedIndex);
   }

   /**
    * Example: with three plans, index 7 clamps to 2 and -1 clamps to 0; the key becomes that
    * plan's display name.
    */
   public final PlanSelectionState selectIndex(List products, int index) {
      Intrinsics.checkNotNullParameter(products, "products");
      List plans = MmUserCapabilityHostKt.productsForCategory(products, this.productType);
      if (plans.isEmpty()) {
         return copyDefault(this, 0, "", false, (ProductType)null, 12, (Object)null);
      } else {
         int clamped = RangesKt.coerceIn(index, 0, CollectionsKt.getLastIndex(plans));
         String planKey = MmUserCapabilityHostKt.displayNameOf((PayProduct)plans.get(clamped));
         // Mask 8 keeps only productType, so userSelected is set to true here.
         return copyDefault(this, clamped, planKey, true, (ProductType)null, 8, (Object)null);
      }
   }

   @Override
   public String toString() {
      return "MmPayPlanSelectionState(selectedIndex=" + this.selectedIndex + ", selectedPlanKey=" + this.selectedPlanKey + ", userSelected=" + this.userSelected + ", productType=" + this.productType + ")";
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.selectedIndex);
      result = result * 31 + this.selectedPlanKey.hashCode();
      result = result * 31 + Boolean.hashCode(this.userSelected);
      result = result * 31 + this.productType.hashCode();
      return result;
   }

   /**
    * Compares the same four fields that hashCode folds in, which keeps equal states hashing alike.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlanSelectionState)) {
         return false;
      } else {
         PlanSelectionState state = (PlanSelectionState)other;
         if (this.selectedIndex != state.selectedIndex) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedPlanKey, state.selectedPlanKey)) {
            return false;
         } else if (this.userSelected != state.userSelected) {
            return false;
         } else {
            return this.productType == state.productType;
         }
      }
   }

   /**
    * Each set mask bit (1 index, 2 key, 4 userSelected, 8 productType) replaces the passed
    * argument with this state's current value before copying.
    */
   public static PlanSelectionState copyDefault(PlanSelectionState planState, int selectedIndex, String selectedPlanKey, boolean userSelected, ProductType productType, int mask, Object marker) {
      if ((mask & 1) != 0) {
         selectedIndex = planState.selectedIndex;
      }

      if ((mask & 2) != 0) {
         selectedPlanKey = planState.selectedPlanKey;
      }

      if ((mask & 4) != 0) {
         userSelected = planState.userSelected;
      }

      if ((mask & 8) != 0) {
         productType = planState.productType;
      }

      return planState.copy(selectedIndex, selectedPlanKey, userSelected, productType);
   }
}
