/*
 * Bundles a preview item, its index and a dismissal callback. The item and callback are checked
 * non-null at construction, but the index is not range-checked.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPreviewRequest {
   public final MediaPreviewItem item;
   public final int index;
   public final Function0 onRequestDismiss;

   public MediaPreviewRequest(MediaPreviewItem item, int index, Function0 onRequestDismiss) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(onRequestDismiss, "onRequestDismiss");
      this.item = item;
      this.index = index;
      this.onRequestDismiss = onRequestDismiss;
   }
}
