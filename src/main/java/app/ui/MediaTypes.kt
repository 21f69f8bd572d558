package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** How Glide scales a bitmap into its requested size. */
enum class ImageScaleMode { CenterCrop, CenterInside, FitCenter }

/** How the player view fits the video: whole (Fit) or cropped to cover the view (Fill). */
enum class GalleryResizeMode { Fit, Fill }

/** What the player outputs: a visible video surface, or sound only. */
enum class VideoPlayerSurface(val isVideo: Boolean) { Video(true), Audio(false) }

/** A bitmap from the image cache. */
class CachedBitmap(val bitmap: android.graphics.Bitmap)

object MediaDefaults {
    /** Background shown while an image loads: the theme's handle grey. */
    @Composable
    fun placeholderColor(): Int = MmColor.handle
}

/** True while the screen's lifecycle is at least started, i.e. the app is in the foreground. */
@Composable
fun rememberIsAppForeground(): Boolean {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    var foreground by remember(lifecycle) { mutableStateOf(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) }
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, _ -> foreground = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    return foreground
}
