package app.ui;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Compares by [comparator], breaking ties with the registration order so equal elements always
 * have a deterministic order.
 */
public final class TiebreakComparator implements Comparator {
   public final Comparator comparator;

   public TiebreakComparator(Comparator comparator) {
      this.comparator = comparator;
   }

   @Override
   public final int compare(Object a, Object b) {
      int base = this.comparator.compare(a, b);
      // The order is used only when the wrapped comparator returns 0. Since order values are
      // distinct, registrations in one layer sort by when they were first added.
      return base == 0 ? ComparisonsKt.compareValues(Long.valueOf(((SystemBarsRegistration)a).getOrder()), Long.valueOf(((SystemBarsRegistration)b).getOrder())) : base;
   }
}
