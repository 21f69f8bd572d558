/*
 * Guards, caches and reports the main bitmap load that MmImage starts for one key. Each callback
 * first compares the view's tag with glideKey and ignores the result when the view has since been
 * bound to another key.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.ImageView
import androidx.compose.runtime.State
import app.core.FileLogger
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Per-request listener for the main bitmap load of an image view.
 *
 * Failed video loads fall back to the platform thumbnail / frame retriever.
 * Ready bitmaps are put into the bitmap cache.
 */
internal class VideoLoadListener(
    private val imageView: ImageView,
    private val glideKey: String,
    private val req: String,
    private val placeholder: ColorDrawable?,
    private val videoUri: Uri,
    private val sourceUri: String,
    private val requestSize: Int,
    private val onLoadFailedState: State<(() -> Unit)?>,
    private val startMs: Long,
    private val storeAsLatest: Boolean,
    private val onLoadedState: State<(() -> Unit)?>,
) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean,
    ): Boolean {
        // A rebound view keeps its newer request untouched; the stale failure is only logged.
        if (imageView.tag != glideKey) {
            FileLogger.warn("MmImage", "staleFail req=$req capturedKey=$glideKey curTag=${imageView.tag}")
            return true
        }
        // The failure callback runs first, then the placeholder color, or nothing when it is null,
        // replaces what was shown.
        onLoadFailedState.value?.invoke()
        imageView.setImageDrawable(placeholder)
        if (videoUri.isVideoUri()) {
            FileLogger.warn(
                "MmImage",
                "videoLoadFailedUseFallback req=$req err=${e?.message} uri=${sourceUri.take(30)}",
            )
            // The tag stays set, so the fallback's own tag check can still match when its bitmap
            // arrives.
            loadVideoFallback(imageView, sourceUri, videoUri, requestSize, glideKey, req)
        } else {
            // Clearing the tag lets the next update with the same key start a new load instead of
            // taking the skip path.
            imageView.tag = null
            FileLogger.error(
                "MmImage",
                "loadFailed req=$req err=${e?.message} uri=${sourceUri.take(30)}",
            )
        }
        // Returning true keeps Glide from applying its own failure handling to the view.
        return true
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // Tag mismatch means the ImageView was rebound meanwhile — suppress the stale result
        if (imageView.tag != glideKey) {
            FileLogger.warn("MmImage", "stale req=$req capturedKey=$glideKey curTag=${imageView.tag}")
            return true
        }
        val t1 = System.currentTimeMillis()
        // Cached under the sized key, and also under the latest key for Fit loads.
        cacheBitmap(glideKey, sourceUri, resource, storeAsLatest)
        val resourceReady = t1 - startMs
        // -1 marks a recycled bitmap in the log.
        val resourceWidth = if (resource.isRecycled) -1 else resource.width
        // Loads slower than 120 ms are logged, e.g. one ready 300 ms after the update call.
        if (resourceReady > 120L && FileLogger.isDebugEnabled) {
            val key = sourceUri.take(30)
            FileLogger.debug("MmImage", "slowReady req=$req elapsed=${resourceReady}ms src=$dataSource w=$resourceWidth uri=$key")
        }
        // Deferred to a later message on the view's thread, after this method returns and Glide
        // has set the bitmap.
        imageView.post {
            // Only the request still bound to the view reports completion.
            if (imageView.tag == glideKey) {
                onLoadedState.value?.invoke()
            }
        }
        // Returning false lets Glide deliver the bitmap to the view.
        return false
    }
}
