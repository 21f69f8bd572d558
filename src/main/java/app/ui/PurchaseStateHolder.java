/*
 * Keeps a plan-selection state in Compose snapshot state, so composables that read it recompose
 * when it changes. Each mutator reads the current PlanSelectionState, derives a new one through
 * one of its methods using the product list passed in, and writes the result back. Because of the
 * structural equality policy, writing a state equal to the current one does not count as a change.
 * Products are not stored here; each call takes the list it works on.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.drarinex.fire.pay.model.PayProduct;
import com.drarinex.fire.pay.model.ProductType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PurchaseStateHolder {
   public final MutableState state;

   public PurchaseStateHolder(app.ui.PlanSelectionState initialState) {
      Intrinsics.checkNotNullParameter(initialState, "initialState");
      this.state = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
   }

   /**
    * Default-argument constructor: bit 1 of mask replaces initialState with a new default
    * PlanSelectionState and ignores the value passed.
    */
   public PurchaseStateHolder(app.ui.PlanSelectionState initialState, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? new PlanSelectionState(0, null, false, null, 15, null) : initialState);
   }

   /**
    * The selection rule, including how an out-of-range index is handled, is left to selectIndex.
    */
   public final void applyProducts(List products, int index) {
      Intrinsics.checkNotNullParameter(products, "products");
      this.setState(this.getState().selectIndex(products, index));
   }

   public final app.ui.PlanSelectionState getState() {
      return (app.ui.PlanSelectionState)this.state.getValue();
   }

   public final void replaceProducts(List products) {
      Intrinsics.checkNotNullParameter(products, "products");
      this.setState(this.getState().normalize(products));
   }

   /**
    * Default-argument entry: bit 2 of mask substitutes ProductType.VIP_ENTITLEMENT for productType
    * before delegating.
    */
   public static void setProducts$default(app.ui.PurchaseStateHolder holder, List products, ProductType productType, int mask, Object marker) {
      if ((mask & 2) != 0) {
         productType = ProductType.VIP_ENTITLEMENT;
      }

      holder.setProducts(products, productType);
   }

   public final void setProducts(List products, ProductType productType) {
      Intrinsics.checkNotNullParameter(products, "products");
      Intrinsics.checkNotNullParameter(productType, "productType");
      this.setState(this.getState().forProductType(products, productType));
   }

   public final PayProduct findProduct(List products) {
      Intrinsics.checkNotNullParameter(products, "products");
      return this.getState().getSelectedProduct(products);
   }

   /**
    * Returns the selected index held in the current state.
    */
   public final int getProductCount() {
      return this.getState().getSelectedIndex();
   }

   /**
    * Readers recompose only when newState is not equal to the value it replaces.
    */
   public final void setState(app.ui.PlanSelectionState newState) {
      this.state.setValue(newState);
   }
}
