package app.media;

import t3.d_2;

/**
 * Both methods are keyed by the media uri.
 */
public interface MediaSourceProvider {
   d_2 observeMedia(String uri);

   d_2 openMedia(String uri);
}
