package app.ui;

import T2.a_2;

import java.util.Comparator;

/** Orders registrations by their layer. */
public final class LayerOrderComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      // The sort key is the layer's name, not the layer object.
      return a_2.a(((SystemBarsRegistration)a).getLayer().getName(), ((SystemBarsRegistration)b).getLayer().getName());
   }
}
