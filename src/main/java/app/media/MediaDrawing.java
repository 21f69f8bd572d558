/*
 * Turns a list of visual ops into drawing wrappers that apply colour-matrix filters.
 * applyVisualOps keeps only MediaFilter entries and wraps the receiver once per filter through
 * VisualOpDrawer. drawMediaWithCache builds a paint from a filter's colour matrix and registers
 * drawMediaContent to draw the content with that paint.
 */
package app.media;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MediaDrawing {
   public static V.i_2 buildDrawCache(VisualOp.MediaFilter effect, V.e_2 $this$drawWithCache) {
      return drawMediaWithCache(effect, $this$drawWithCache);
   }

   public static final S.g_2 applyVisualOps(S.g_2 $this$applyVisualOps, List list) {
      Intrinsics.checkNotNullParameter($this$applyVisualOps, "<this>");
      Intrinsics.checkNotNullParameter(list, "visualOps");
      ArrayList matchingOps = new ArrayList();

      for (Object item : list) {
         if (item instanceof VisualOp.MediaFilter) {
            matchingOps.add(item);
         }
      }

      // Wrapping in reverse means the first filter in the list is wrapped last, ending up
      // outermost. A list with no filters returns the receiver unchanged.
      Iterator ops = CollectionsKt.reversed(matchingOps).iterator();

      while(ops.hasNext()) {
         VisualOp.MediaFilter op = (VisualOp.MediaFilter)ops.next();
         $this$applyVisualOps = androidx.compose.ui.draw.a_2.c($this$applyVisualOps, new VisualOpDrawer(op));
      }

      return $this$applyVisualOps;
   }

   public static final V.i_2 drawMediaWithCache(VisualOp.MediaFilter effect, V.e_2 $this$drawWithCache) {
      Intrinsics.checkNotNullParameter($this$drawWithCache, "$this$drawWithCache");
      // The paint is built once per cache build and captured by the draw callback, so repeated
      // draws reuse it without rebuilding the colour matrix.
      Y.J1_2 paint = Y.Q_2.a();
      paint.w(Y.u0_2.b.a(MediaColorEffect.Companion.fromTransform(effect).colorMatrix()));
      return $this$drawWithCache.f(scope -> drawMediaContent(paint, (a0.c_2)scope));
   }

   // Draws the content inside a layer that applies the paint's colour filter.
   public static final Unit drawMediaContent(Y.J1_2 paint, a0.c_2 $this$onDrawWithContent) {
      Intrinsics.checkNotNullParameter($this$onDrawWithContent, "$this$onDrawWithContent");
      Y.l0_2 canvas = $this$onDrawWithContent.M0().d();
      X.h_2 bounds = X.i_2.b(X.f_2.b.c(), $this$onDrawWithContent.b());

      // The finally block makes sure the call after content drawing still runs if drawing throws.
      try {
         canvas.w(bounds, paint);
         $this$onDrawWithContent.x1();
      } finally {
         canvas.u();
      }

      return Unit.INSTANCE;
   }

   /**
    * Returns a new list in the same order. A single non-VisualOp element throws
    * ClassCastException, and no list is returned.
    */
   public static final List asVisualOps(List list) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      ArrayList result = new ArrayList();
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         // The cast fails for any element that is not a VisualOp.
         VisualOp op = (VisualOp)element;
         result.add(element);
      }

      return result;
   }
}
