/*
 * Exposes an Android Context as a LocalResourceDataSource through one public final field set at
 * construction.
 */
package app.media;

import android.content.Context;

public final class AndroidContextHolder implements LocalResourceDataSource {
   public final Context context;

   public AndroidContextHolder(Context context) {
      this.context = context;
   }
}
