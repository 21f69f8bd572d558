/*
 * Wraps the receiver in an AndroidContextHolder, passing it as the Context when it is one and null
 * otherwise.
 */
package app.media;

import android.content.Context;

public abstract class ImageSourceKt {
   public static final LocalResourceDataSource toDataSource(Object $this$toDataSource) {
      Context context;
      if ($this$toDataSource instanceof Context) {
         context = (Context)$this$toDataSource;
      } else {
         context = null;
      }

      return new AndroidContextHolder(context);
   }
}
