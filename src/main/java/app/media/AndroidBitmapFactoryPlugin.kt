/*
 * Decodes a thumbnail for the locator's label and index on the IO dispatcher, yielding null when
 * the locator has no label.
 */
package app.media

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AndroidBitmapFactoryPlugin : Loader {
    override fun getName(): String = "android-bitmapfactory"

    override suspend fun execute(locator: MediaLocator): Any? =
        withContext(Dispatchers.IO) {
            locator.label?.let { BitmapDecoder.decodeThumbnail(it, locator.index) }
        }
}
