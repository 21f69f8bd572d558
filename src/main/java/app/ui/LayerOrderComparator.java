/*
 * Orders system-bar registrations alphabetically by the text of their layer's name, not by the
 * order the layers are declared.
 */
package app.ui;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/** Orders registrations by their layer. */
public final class LayerOrderComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((SystemBarsRegistration)a).getLayer().name(), ((SystemBarsRegistration)b).getLayer().name());
   }
}
