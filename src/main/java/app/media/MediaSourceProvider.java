/*
 * Supplies two flows per media URI: one observing the media, one opening it.
 */
package app.media;

import kotlinx.coroutines.flow.Flow;

public interface MediaSourceProvider {
   Flow observeMedia(String uri);

   Flow openMedia(String uri);
}
