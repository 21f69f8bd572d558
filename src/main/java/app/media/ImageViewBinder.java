/*
 * Function1 that fills an ImageView from fixed image settings: it keeps a key, a ContentScale, a
 * uri, a cache key and three q1_2 values, and invoke casts its argument to ImageView and hands all
 * of them to AnimatedGifImage.bind$lambda$6, returning that result.
 */
package app.media;

import G.q1_2;
import ui.layout2.ContentScale;

import android.widget.ImageView;

import e3.Function1;

public final class ImageViewBinder implements Function1 {
   public final String imageKey;
   public final ContentScale contentScale;
   public final String imageUri;
   public final String cacheKey;
   public final q1_2 placeholder;
   public final q1_2 errorPainter;
   public final q1_2 fallbackPainter;

   public ImageViewBinder(String imageKey, ContentScale contentScale, String imageUri, String cacheKey, q1_2 placeholder, q1_2 errorPainter, q1_2 fallbackPainter) {
      this.imageKey = imageKey;
      this.contentScale = contentScale;
      this.imageUri = imageUri;
      this.cacheKey = cacheKey;
      this.placeholder = placeholder;
      this.errorPainter = errorPainter;
      this.fallbackPainter = fallbackPainter;
   }

   /**
    * A view that is not an ImageView fails the cast with ClassCastException before binding starts;
    * the same captured values are reused on every call.
    */
   public final Object invoke(Object view) {
      return AnimatedGifImage.bind$lambda$6(this.imageKey, this.contentScale, this.imageUri, this.cacheKey, this.placeholder, this.errorPainter, this.fallbackPainter, (ImageView)view);
   }
}
