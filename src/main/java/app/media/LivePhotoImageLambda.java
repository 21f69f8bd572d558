/*
 * Function2 that stores the arguments of one preview item and, when n is called with a Composer
 * and an Integer, passes them unchanged and in order to MediaPreviewOverlayKt.PreviewItem,
 * returning its result. The constructor checks nothing, so any null value reaches PreviewItem as
 * is.
 */
package app.media;

import app.ui.VideoPlayerController;
import e3.Function0;
import e3.Function1;
import e3.Function2;
import G.Composer;

public final class LivePhotoImageLambda implements Function2 {
   public final String uri;
   public final String cacheKey;
   public final String contentId;
   public final VideoPlayerController alignment;
   public final boolean autoPlay;
   public final Function1 placeholder;
   public final Function0 onLoaded;
   public final Function2 content;
   public final Function0 onError;
   public final int width;
   public final int height;

   public LivePhotoImageLambda(String uri, String cacheKey, String contentId, VideoPlayerController alignment, boolean autoPlay, Function1 placeholder, Function0 onLoaded, Function2 content, Function0 onError, int width, int height) {
      this.uri = uri;
      this.cacheKey = cacheKey;
      this.contentId = contentId;
      this.alignment = alignment;
      this.autoPlay = autoPlay;
      this.placeholder = placeholder;
      this.onLoaded = onLoaded;
      this.content = content;
      this.onError = onError;
      this.width = width;
      this.height = height;
   }

   /**
    * Casts the two Object arguments; a first argument that is not a Composer, or a second that is
    * not an Integer, throws ClassCastException before PreviewItem is called. width and height go
    * through as the last ints before the composer.
    */
   @Override
   public final Object n(Object composer, Object changed) {
      return MediaPreviewOverlayKt.PreviewItem(this.uri, this.cacheKey, this.contentId, this.alignment, this.autoPlay, this.placeholder, this.onLoaded, this.content, this.onError, this.width, this.height, (Composer)composer, (Integer)changed);
   }
}
