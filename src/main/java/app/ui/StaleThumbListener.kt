/*
 * Listens to the grid-size thumbnail that MmImage chains under a Fit image's full-width load.
 */
package app.ui

import android.graphics.Bitmap
import android.widget.ImageView
import app.core.FileLogger
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Thumbnail listener with tag guard — drops the thumbnail when the ImageView has meanwhile
 * been bound to a different key.
 */
internal class StaleThumbListener(
    private val imageView: ImageView,
    private val glideKey: String,
    private val req: String,
) : RequestListener<Bitmap> {
    /**
     * Returning false leaves thumbnail failures to Glide; errors of the main load are handled by
     * its own listener.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean,
    ): Boolean = false

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean =
        if (imageView.tag != glideKey) {
            // Returning true marks the result as handled, so Glide never sets the stale thumbnail;
            // false lets it show until the full bitmap replaces it.
            FileLogger.warn("MmImage", "staleThumb req=$req capturedKey=$glideKey curTag=${imageView.tag}")
            true
        } else {
            false
        }
}
