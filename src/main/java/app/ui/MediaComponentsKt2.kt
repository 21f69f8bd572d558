/*
 * Loads images and video for Compose screens through Android views: MmImage binds Glide bitmap
 * loads to an ImageView, and MmVideoPlayer drives a Media3 ExoPlayer inside a PlayerView. An image
 * view's tag holds the size-qualified key of its current load, and the listeners compare against
 * it to drop results that arrive after the view was rebound. Finished bitmaps go into BitmapCache
 * under the same keys that getCachedBitmap reads, and failed video loads fall back to a platform
 * thumbnail or a retrieved frame. Players bind to a VideoPlayerController, tag their events with
 * the generation that bind returns, and are released through releasePlayer.
 */
package app.ui

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.OptIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import java.util.Locale
import java.util.UUID
import com.drarinex.m4s2mp4.R
import app.core.FileLogger
import app.core.UriParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Edge in pixels of the square grid thumbnail; also the cache fallback size and the limit above
 * which fallback bitmaps are stored as latest.
 */
private const val THUMB_SIZE_GRID = 300

/**
 * Codec name that prioritizeDecoders matches case-insensitively.
 */
private const val HISILICON_MPEG4_DECODER = "OMX.hisi.video.decoder.mpeg4"

/**
 * Decoder selector given to each player built by createExoPlayer: it takes the platform's decoder
 * list for the mime type and passes it through prioritizeDecoders.
 */
val decoderSelector: MediaCodecSelector =
    MediaCodecSelector { mimeType, requiresSecureDecoder, requiresTunnelingDecoder ->
        val decoderInfos = MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
        val preferredDecoders = prioritizeDecoders(mimeType, decoderInfos)
        // The lists only differ after a reorder, which also guarantees a non-empty list for
        // first(); an unchanged list comes back as the same instance and is not logged.
        if (preferredDecoders != decoderInfos) {
            FileLogger.debug(
                "VideoPlayer",
                "decoder selector: mime=$mimeType preferred=${preferredDecoders.first().name} deprioritized=$HISILICON_MPEG4_DECODER",
            )
        }
        preferredDecoders
    }

/** Moves the HiSilicon MPEG-4 decoder behind every other decoder for MPEG-4 part 2 video. */
fun prioritizeDecoders(
    mimeType: String,
    decoderInfos: List<MediaCodecInfo>,
): List<MediaCodecInfo> {
    // Other mime types keep the platform order untouched.
    if (mimeType != "video/mp4v-es") return decoderInfos
    val (hisiDecoders, otherDecoders) =
        decoderInfos.partition { it.name.equals(HISILICON_MPEG4_DECODER, ignoreCase = true) }
    // partition keeps the relative order within both halves, e.g. [named, A, B] becomes [A, B,
    // named]; when the named decoder is the only one, the input is returned so MPEG-4 part 2 video
    // can still decode.
    return if (otherDecoders.isNotEmpty()) otherDecoders + hisiDecoders else decoderInfos
}

/**
 * Last-resort image for a video whose Glide load failed: reads a platform thumbnail or frame off
 * the main thread, then shows and caches it only if the view is still bound to glideKey.
 */
internal fun loadVideoFallback(
    imageView: ImageView,
    cacheKeyUri: String,
    uri: Uri,
    size: Int,
    glideKey: String,
    req: String,
) {
    val appCtx = imageView.context.applicationContext
    // The thumbnail is read on the IO dispatcher; the view is touched only inside post, on its own
    // thread.
    CoroutineScope(Dispatchers.IO).launch {
        val bmp = loadVideoThumbnail(appCtx, uri, size)
        if (bmp == null) {
            FileLogger.error("MmImage", "videoFallbackEmpty req=$req uri=${cacheKeyUri.take(30)}")
            return@launch
        }
        imageView.post {
            // The view may have been rebound while the thumbnail was read; its tag then holds
            // another key and the bitmap is discarded without caching.
            if (imageView.tag != glideKey) {
                FileLogger.warn("MmImage", "videoFallbackStale req=$req capturedKey=$glideKey curTag=${imageView.tag}")
                return@post
            }
            // Sizes above the grid size, such as a Fit request at a screen width of 1080, are also
            // stored under the uri's latest key.
            cacheBitmap(glideKey, cacheKeyUri, bmp, size > THUMB_SIZE_GRID)
            imageView.setImageBitmap(bmp)
            FileLogger.debug("MmImage", "videoFallbackReady req=$req w=${bmp.width} uri=${cacheKeyUri.take(30)}")
        }
    }
}

@Suppress("LongParameterList", "LongMethod", "CognitiveComplexMethod", "CyclomaticComplexMethod")
@Composable
fun MmImage(
    uri: String,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 12.dp,
    contentScale: ContentScale = ContentScale.Crop,
    onLoadFailed: (() -> Unit)? = null,
    onLoaded: (() -> Unit)? = null,
    placeholderColor: Int? = MediaDefaults.placeholderColor(),
    cacheIdentity: String = uri,
) {
    // rememberUpdatedState lets listeners built in an earlier update call the newest callbacks
    // without the request being rebuilt.
    val onLoadFailedState = rememberUpdatedState(onLoadFailed)
    val onLoadedState = rememberUpdatedState(onLoaded)
    // One drawable per placeholder color; null means no background and no Glide placeholder.
    val bgDrawable = remember(placeholderColor) { placeholderColor?.let { ColorDrawable(it) } }
    // Maps to ImageView scale types; any other ContentScale, such as Crop, falls to CENTER_CROP.
    val viewScaleType = when (contentScale) {
        ContentScale.Fit -> ImageView.ScaleType.FIT_CENTER
        ContentScale.FillBounds -> ImageView.ScaleType.FIT_XY
        ContentScale.Inside -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER_CROP
    }
    val isFit = contentScale == ContentScale.Fit
    val density = LocalDensity.current
    // Screen width in pixels, e.g. 411 dp at density 2.625 gives 1078.
    val screenWidthPx = (LocalConfiguration.current.screenWidthDp * density.density).toInt()
    // Only Fit images are requested at screen width; everything else uses the grid thumbnail size.
    val requestSize = if (isFit) screenWidthPx else THUMB_SIZE_GRID

    // Short random id kept for the composition's lifetime, used only to correlate this image's log
    // lines.
    val req = remember { UUID.randomUUID().toString().take(8) }
    // A blank uri shows only the placeholder background and starts no load.
    if (uri.isBlank()) {
        AndroidView(
            factory = { ctx -> createScaledImageView(viewScaleType, ctx).apply { background = bgDrawable } },
            modifier = modifier.clip(RoundedCornerShape(cornerRadius)),
            update = { img -> img.background = bgDrawable },
        )
        return
    }

    val createView = { ctx: Context -> createScaledImageView(viewScaleType, ctx) }
    val onRelease: (ImageView) -> Unit = {}
    // Runs on every recomposition; the tag check below turns repeat calls with the same key into
    // no-ops.
    val update: (ImageView) -> Unit = bind@{ img ->
        img.background = null
        // Combines cache identity and request size, e.g. identity "abc" at grid size gives
        // "abc#300"; the same string is the view tag and the BitmapCache key.
        val key = sizedKey(cacheIdentity, requestSize)
        // The view is already bound to this key; a new request would only restart the load.
        if (img.tag == key) {
            if (FileLogger.isDebugEnabled) {
                FileLogger.debug("MmImage", "skipDup req=$req key=$key")
            }
            return@bind
        }
        // The tag is set before loading so that every listener of this request can compare against
        // it.
        img.tag = key
        // Start time that VideoLoadListener measures against for its slow-load log.
        val t0 = System.currentTimeMillis()

        val contentUri = UriParser.parse(uri)
        val glide = Glide.with(img)
        // ObjectKey(cacheIdentity) becomes part of Glide's cache key, so two identities for one
        // uri cache separately.
        val gRequest =
            glide
                .asBitmap()
                .load(contentUri)
                .signature(ObjectKey(cacheIdentity))
                .applyThumbOptions(
                    size = requestSize,
                    fullQuality = isFit,
                    priority = if (isFit) Priority.HIGH else Priority.NORMAL,
                    scaleMode = contentScale.toImageScaleMode(),
                )
        if (bgDrawable != null) {
            gRequest.placeholder(bgDrawable)
        }
        // The main load listener handles stale and failed results, falls back for videos, caches
        // bitmaps and reports loaded; isFit also decides whether the bitmap is stored as latest.
        val listenedRequest = gRequest.listener(
            VideoLoadListener(img, key, req, bgDrawable, contentUri, uri, requestSize, onLoadFailedState, t0, isFit, onLoadedState),
        )

        // Fit images first show a low-quality grid-size thumbnail at high priority, which the
        // screen-width bitmap then replaces.
        if (isFit) {
            listenedRequest
                .thumbnail(
                    glide
                        .asBitmap()
                        .load(contentUri)
                        .signature(ObjectKey(cacheIdentity))
                        .applyThumbOptions(size = THUMB_SIZE_GRID, fullQuality = false, priority = Priority.HIGH, scaleMode = ImageScaleMode.FitCenter)
                        .listener(StaleThumbListener(img, key, req)),
                )
        }

        // into() starts the load and replaces any earlier Glide request on this view.
        listenedRequest.into(img)
    }

    AndroidView(
        factory = createView,
        modifier = modifier.clip(RoundedCornerShape(cornerRadius)),
        onRelease = onRelease,
        update = update,
    )
}

@Composable
fun MmPlatformPreloadEffect(
    sources: List<ImagePreloadSource>,
    preloadFull: Boolean,
) {
    val context = LocalContext.current
    // One RequestManager per context and one registry per manager, so both survive recomposition.
    val glide = remember(context) { Glide.with(context) }
    val registry = remember(glide) { PreloadRegistry() }
    val density = LocalDensity.current
    val screenWidthPx = (LocalConfiguration.current.screenWidthDp * density.density).toInt()
    // The request list is rebuilt only when sources, the full flag or the screen width change.
    val requests = remember(preloadFull, sources, screenWidthPx) {
        buildPreloadRequests(sources, screenWidthPx, preloadFull)
    }
    // Each new list is handed to the registry from a coroutine tied to the composition.
    LaunchedEffect(glide, registry, requests) {
        registry.updateRequests(glide, requests)
    }
    // Leaving composition, or getting a new manager, cancels the registry's preloads through
    // EffectDisposable.
    DisposableEffect(glide, registry) {
        EffectDisposable(registry, glide)
    }
}

/** Grid thumbnails for the first sources, plus full-width bitmaps for the first two when requested. */
fun buildPreloadRequests(
    sources: List<ImagePreloadSource>,
    screenWidthPx: Int,
    includeFull: Boolean,
): List<PreloadRequest> {
    // Blank uris are dropped and repeated sources kept once, in their original order.
    val validSources = sources.asSequence().filter { it.uri.isNotBlank() }.distinct().toList()
    // A width of 0 still yields a positive size of 1.
    val fullSize = screenWidthPx.coerceAtLeast(1)
    val requests = buildList {
        // Example: 30 sources with 2 blank give 28 valid ones, so 24 CenterCrop grid requests
        // plus, with includeFull, 2 FitCenter full-width ones, 26 in all.
        for (source in validSources.take(24)) {
            // Same size, quality and mode as a default Crop MmImage, so the preload fills the
            // cache entry that such a view will read.
            add(PreloadRequest(source.uri, source.cacheIdentity, THUMB_SIZE_GRID, false, ImageScaleMode.CenterCrop))
        }
        if (includeFull) {
            for (source in validSources.take(2)) {
                add(PreloadRequest(source.uri, source.cacheIdentity, fullSize, true, ImageScaleMode.FitCenter))
            }
        }
    }
    return requests.distinct()
}

/**
 * Starts a LOW priority Glide preload with the signature and options MmImage uses, decoded into a
 * square of targetSizePx on each side.
 */
internal fun preloadRequest(
    glide: RequestManager,
    request: PreloadRequest,
): Target<Bitmap> =
    glide
        .asBitmap()
        .load(UriParser.parse(request.uri))
        .signature(ObjectKey(request.cacheIdentity))
        .applyThumbOptions(request.targetSizePx, request.isFull, Priority.LOW, request.scaleMode)
        .listener(
            object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Video failures are logged and reported as handled, so Glide does no further
                    // failure handling; other failures return false and get Glide's default
                    // handling.
                    if (UriParser.parse(request.uri).isVideoUri()) {
                        FileLogger.warn("MmImage", "videoPreloadFailed err=${e?.message} uri=${request.uri.take(30)}")
                        return true
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean = false
            },
        )
        .preload(request.targetSizePx, request.targetSizePx)

/**
 * Converts Compose scaling to the Glide transform; Inside and FillBounds both map to CenterInside,
 * Crop and other values to CenterCrop.
 */
fun ContentScale.toImageScaleMode(): ImageScaleMode =
    when (this) {
        ContentScale.Fit -> ImageScaleMode.FitCenter
        ContentScale.Inside, ContentScale.FillBounds -> ImageScaleMode.CenterInside
        else -> ImageScaleMode.CenterCrop
    }

private fun createScaledImageView(
    scaleType: ImageView.ScaleType,
    context: Context,
): ImageView {
    val img = ImageView(context)
    img.scaleType = scaleType
    // clipToOutline keeps the drawn image inside the view's outline.
    img.clipToOutline = true
    return img
}

@Composable
fun rememberVideoPlayerState(): VideoPlayerController = remember { VideoPlayerController() }

@OptIn(UnstableApi::class)
fun playerResizeMode(resizeMode: GalleryResizeMode): Int =
    when (resizeMode) {
        GalleryResizeMode.Fit -> AspectRatioFrameLayout.RESIZE_MODE_FIT
        // Fill zooms the video to cover the view and crops the overflow.
        GalleryResizeMode.Fill -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    }

@OptIn(UnstableApi::class)
private fun createPlayerView(
    resizeMode: GalleryResizeMode,
    uri: String,
    playerState: VideoPlayerController,
    loop: Boolean,
    content: VideoPlayerSurface,
    context: Context,
): PlayerView {
    // Inflated without a parent; AndroidView attaches it.
    val p = LayoutInflater.from(context).inflate(R.layout.mm_player_view, null, false) as PlayerView
    p.useController = false
    p.resizeMode = playerResizeMode(resizeMode)
    // Touches are not consumed by the player view.
    p.setOnTouchListener { _, _ -> false }
    // The buffering indicator appears only while playback is requested.
    p.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
    // Each new view creates and owns a new player, which releasePlayerView later releases.
    p.player =
        context.createExoPlayer(
            uri = uri,
            state = playerState,
            loop = loop,
            content = content,
        )
    return p
}

private fun releasePlayerView(
    playerState: VideoPlayerController,
    uri: String,
    playerView: PlayerView,
) {
    val player = playerView.player
    if (player != null) {
        releasePlayer(playerState, player, uri)
    }
    // Detaching afterwards leaves the view without a reference to the released player.
    playerView.player = null
}

@OptIn(UnstableApi::class)
private fun updatePlayerView(
    resizeMode: GalleryResizeMode,
    playerState: VideoPlayerController,
    playerView: PlayerView,
) {
    // Called on each recomposition, so resize mode and mute reach the live player without
    // recreating the view.
    playerView.resizeMode = playerResizeMode(resizeMode)
    // After release state.player is null and the volume change is skipped.
    playerState.player?.volume = if (playerState.isMuted) 0f else 1f
}

internal fun releasePlayer(
    playerState: VideoPlayerController,
    player: Player,
    uri: String,
) {
    FileLogger.debug("VideoPlayer", "release: uri=$uri isFirstFrameReady=${playerState.isFirstFrameReady}")
    // A player that is no longer the state's current one only needs releasing.
    if (playerState.player !== player) {
        player.release()
        return
    }
    // The state is cleared before release so it never points to a released player, and is notified
    // only afterwards.
    playerState.player = null
    player.release()
    playerState.onPlayerReleased()
}

private fun disposeVideoPlayer(
    context: Context,
    uri: String,
    playerState: VideoPlayerController,
    loop: Boolean,
    content: VideoPlayerSurface,
): DisposableEffectResult {
    // Builds the player at once; the returned PlayerDisposable releases it when the effect ends.
    val player = context.createExoPlayer(
        uri = uri,
        state = playerState,
        loop = loop,
        content = content,
    )
    return PlayerDisposable(playerState = playerState, player = player, uri = uri)
}

@OptIn(UnstableApi::class)
@Composable
fun MmVideoPlayer(
    uri: String,
    state: VideoPlayerController,
    modifier: Modifier = Modifier,
    resizeMode: GalleryResizeMode = GalleryResizeMode.Fit,
    requestUri: String = "",
    playWhenReady: Boolean = true,
    loop: Boolean = true,
    content: VideoPlayerSurface = VideoPlayerSurface.Video,
) {
    val isForeground = rememberIsAppForeground()
    // Records whether a background pause interrupted playback; it resets when the controller
    // changes.
    var pausedInBackground by remember(state) { mutableStateOf(false) }

    // Pause while the app is in the background and resume only what was playing before.
    LaunchedEffect(state, isForeground) {
        if (isForeground) {
            if (pausedInBackground) {
                pausedInBackground = false
                state.play()
            }
        } else {
            // Example: a player that is playing or preparing when the app goes to the background
            // gives true and resumes on return; a paused player stays paused.
            pausedInBackground = state.isPlaying || state.isPreparing
            state.pause()
        }
    }

    // Progress ticker: every 250 ms while the player reports playing, dispatches the clamped
    // position with the current generation; it stops when the effect is cancelled.
    LaunchedEffect(state) {
        while (true) {
            val p = state.player
            if (p != null && p.isPlaying) {
                state.dispatchEvent(
                    NativeEvent.NativeProgress(state.generation, p.currentPosition.coerceAtLeast(0L)),
                )
            }
            delay(250)
        }
    }

    val context = LocalContext.current
    if (!content.isVideo) {
        // Audio-only: no visible surface, the player lives as long as the effect
        DisposableEffect(uri, state, loop) {
            // Keyed on uri, state and loop: a change releases the old player and creates a new
            // one.
            disposeVideoPlayer(context, uri, state, loop, content)
        }
        return
    }

    val createView = { ctx: Context ->
        createPlayerView(
            resizeMode = resizeMode,
            uri = uri,
            playerState = state,
            loop = loop,
            content = content,
            context = ctx,
        )
    }
    // Runs when the view leaves composition, including when key(uri, loop) changes.
    val onRelease = { playerView: PlayerView ->
        releasePlayerView(state, uri, playerView)
    }
    val update = { playerView: PlayerView ->
        updatePlayerView(resizeMode, state, playerView)
    }
    // A new uri or loop value recreates the view, releasing the old player and building a new one.
    key(uri, loop) {
        AndroidView(
            factory = createView,
            modifier = modifier,
            onRelease = onRelease,
            update = update,
        )
    }
}

@OptIn(UnstableApi::class)
fun Context.createExoPlayer(
    uri: String,
    state: VideoPlayerController,
    loop: Boolean,
    content: VideoPlayerSurface,
): ExoPlayer {
    FileLogger.debug("VideoPlayer", "creating ExoPlayer output=$content uri=$uri")
    // bind(uri) returns the generation attached to every event this player dispatches.
    val sourceGeneration = state.bind(uri)
    // Decoder fallback lets Media3 try the next decoder in the selector's order when one fails to
    // initialise.
    val renderersFactory = DefaultRenderersFactory(this)
        .setMediaCodecSelector(decoderSelector)
        .setEnableDecoderFallback(true)
    val player =
        ExoPlayer
            .Builder(this, renderersFactory)
            .build()
    val attr = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(if (content.isVideo) C.AUDIO_CONTENT_TYPE_MOVIE else C.AUDIO_CONTENT_TYPE_MUSIC)
        .build()
    // Passing true lets the player manage audio focus.
    player.setAudioAttributes(attr, true)
    player.volume = if (state.isMuted) 0f else 1f
    // The listener is attached before prepare, so no state change of this source is missed.
    player.addListener(
        object : Player.Listener {
            override fun onRenderedFirstFrame() {
                FileLogger.debug("VideoPlayer", "onRenderedFirstFrame: uri=$uri generation=$sourceGeneration")
                state.dispatchEvent(NativeEvent.NativeFirstFrameReady(sourceGeneration))
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    state.dispatchEvent(NativeEvent.NativeStarted(sourceGeneration))
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                val stateName = when (playbackState) {
                    Player.STATE_IDLE -> "IDLE"
                    Player.STATE_BUFFERING -> "BUFFERING"
                    Player.STATE_READY -> "READY"
                    Player.STATE_ENDED -> "ENDED"
                    else -> "UNKNOWN($playbackState)"
                }
                FileLogger.debug("VideoPlayer", "onPlaybackStateChanged: $stateName uri=$uri")
                when (playbackState) {
                    // An unknown duration, reported as the negative C.TIME_UNSET, is sent as 0.
                    Player.STATE_READY -> state.dispatchEvent(
                        NativeEvent.NativeReady(
                            sourceGeneration,
                            player.duration.coerceAtLeast(0L),
                            state.videoWidth,
                            state.videoHeight,
                        ),
                    )
                    Player.STATE_ENDED -> state.dispatchEvent(NativeEvent.NativeEnded(sourceGeneration))
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                FileLogger.error("VideoPlayer", "onPlayerError: ${error.describe()}")
                // Falls back to the error code name when the error has no message.
                state.dispatchEvent(NativeEvent.NativeFailed(sourceGeneration, error.message ?: error.errorCodeName))
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // Example: 720x480 with pixel ratio 1.5 gives 1080x480; a ratio below 1 is clamped
                // back to the coded width 720; 1920x1080 rotated 90 gives 1080x1920.
                val rotation = videoSize.unappliedRotationDegrees
                val videoWidth = videoSize.width
                val videoHeight = videoSize.height
                // Rotated streams swap width and height; otherwise apply the pixel aspect ratio.
                val displayWidth =
                    if (rotation == 90 || rotation == 270) {
                        videoHeight
                    } else {
                        (videoWidth * videoSize.pixelWidthHeightRatio).toInt().coerceAtLeast(videoWidth)
                    }
                val displayHeight =
                    if (rotation == 90 || rotation == 270) {
                        videoWidth
                    } else {
                        videoHeight
                    }
                state.dispatchEvent(NativeEvent.NativeVideoSize(sourceGeneration, displayWidth, displayHeight))
                FileLogger.debug(
                    "VideoPlayer",
                    "onVideoSizeChanged: ${state.videoWidth}x${state.videoHeight} rotation=$rotation uri=$uri",
                )
            }
        },
    )
    // The progress loop and updatePlayerView reach this player through state.player, so it is set
    // before prepare.
    state.player = player
    player.setMediaItem(MediaItem.fromUri(UriParser.parse(uri)))
    // Looping repeats the single media item.
    player.repeatMode = if (loop) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
    // Speed is applied only when it differs from normal.
    if (state.speed != 1f) player.playbackParameters = PlaybackParameters(state.speed)
    player.prepare()
    FileLogger.debug("VideoPlayer", "prepare() called output=$content uri=$uri")
    return player
}

/** Error code, cause chain and, when present, the failing decoder of a playback error. */
private fun PlaybackException.describe(): String {
    // Cause chain below the error itself, at most four class names joined by ">", e.g. "A>B".
    val causes = generateSequence<Throwable>(this) { it.cause }
        .drop(1)
        .take(4)
        .joinToString(">") { it.javaClass.simpleName }
    val causesText = if (causes.isEmpty()) "none" else causes
    // Searches the whole chain, the error itself included, for the first decoder exception.
    val decoderError = generateSequence<Throwable>(this) { it.cause }
        .filterIsInstance<MediaCodecDecoderException>()
        .firstOrNull()
    return buildString {
        append("code=")
        append(errorCodeName)
        append(" causes=")
        append(causesText)
        if (decoderError != null) {
            append(" decoder=")
            append(decoderError.codecInfo?.name ?: "unknown")
            append(" codecError=")
            append(decoderError.errorCode)
            val diagnosticInfo = decoderError.diagnosticInfo
            if (diagnosticInfo != null) {
                append(" diagnostic=")
                append(diagnosticInfo)
            }
        }
    }
}

fun RequestBuilder<Bitmap>.applyThumbOptions(
    size: Int,
    fullQuality: Boolean,
    priority: Priority,
    scaleMode: ImageScaleMode,
): RequestBuilder<Bitmap> {
    // override(size) asks for a size x size decode, e.g. 300x300 for grid thumbnails.
    val sized = override(size)
    val transformed = when (scaleMode) {
        ImageScaleMode.CenterCrop -> sized.centerCrop()
        ImageScaleMode.CenterInside -> sized.centerInside()
        ImageScaleMode.FitCenter -> sized.fitCenter()
    }
    return transformed
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .priority(priority)
        .apply {
            if (!fullQuality) {
                // Lower-quality requests prefer RGB_565, two bytes per pixel instead of four.
                format(DecodeFormat.PREFER_RGB_565)
            }
        }
}

/**
 * Sizes below 1 collapse to 1, e.g. ("a", 0) gives "a#1".
 */
fun sizedKey(uri: String, size: Int): String = uri + "#" + size.coerceAtLeast(1)

/**
 * Key under which cacheBitmap stores the most recent large bitmap for a uri.
 */
fun latestKey(uri: String): String = "$uri#latest"

fun thumbSizeGrid(): Int = THUMB_SIZE_GRID

fun getCachedBitmap(
    uri: String,
    size: Int,
    allowThumbFallback: Boolean,
): Bitmap? {
    val hit = BitmapCache.INSTANCE.get(sizedKey(uri, size))
    // Example: a miss on "id#1080" with fallback allowed returns the "id#300" thumbnail; a miss at
    // grid size returns null.
    if (hit == null && allowThumbFallback && size != THUMB_SIZE_GRID) {
        return BitmapCache.INSTANCE.get(sizedKey(uri, THUMB_SIZE_GRID))
    }
    return hit
}

fun getCachedImage(
    uri: String,
    size: Int,
    allowThumbFallback: Boolean = true,
    cacheIdentity: String = uri,
): CachedBitmap? {
    // The lookup key is built from cacheIdentity, matching the keys MmImage's loads are cached
    // under.
    val bitmap = getCachedBitmap(cacheIdentity, size, allowThumbFallback)
    return if (bitmap != null) CachedBitmap(bitmap) else null
}

fun CachedBitmap.toImageBitmap(sizePx: Int): ImageBitmap = bitmap.asImageBitmap()

internal fun cacheBitmap(
    key: String,
    uri: String,
    bmp: Bitmap,
    storeAsLatest: Boolean,
) {
    // Recycled bitmaps are never cached.
    if (!bmp.isRecycled) {
        BitmapCache.INSTANCE.put(key, bmp)
        if (storeAsLatest) {
            BitmapCache.INSTANCE.put(latestKey(uri), bmp)
        }
    }
}

fun isMediaStoreVideoUri(uri: Uri): Boolean {
    if (uri.scheme != "content") return false
    if (uri.authority != "media") return false
    return uri.pathSegments.any { it.equals("video", ignoreCase = true) }
}

internal fun Uri.isVideoUri(): Boolean {
    if (isMediaStoreVideoUri(this)) return true
    // Otherwise judged by the lowercased extension of the last segment, so clip.MP4 counts;
    // without a segment the path or the whole string is used.
    val name = (lastPathSegment ?: path ?: toString()).lowercase(Locale.ROOT)
    return name.endsWith(".mp4") ||
        name.endsWith(".mov") ||
        name.endsWith(".m4v") ||
        name.endsWith(".3gp") ||
        name.endsWith(".webm") ||
        name.endsWith(".mkv") ||
        name.endsWith(".avi")
}

@Suppress("DEPRECATION")
private fun loadVideoThumbnail(
    c: Context,
    uri: Uri,
    size: Int,
): Bitmap? {
    var bitmap: Bitmap?
    try {
        // API 29 and later ask the resolver for a size x size thumbnail; older versions need a
        // numeric id at the end of the uri for the MediaStore thumbnail.
        bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            c.contentResolver.loadThumbnail(uri, Size(size, size), null)
        } else {
            val id = ContentUris.parseId(uri)
            val resolver = c.contentResolver
            val options = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.RGB_565
            }
            MediaStore.Video.Thumbnails.getThumbnail(resolver, id, MediaStore.Video.Thumbnails.MINI_KIND, options)
        }
    } catch (t: Throwable) {
        // Any failure, including a uri without a numeric id, falls back to reading a frame; the
        // warning is logged only when that also fails.
        bitmap = retrieveVideoFrame(c, uri, size)
        if (bitmap == null) {
            FileLogger.warn("MmImage", "videoFallbackFailed err=${t.message} uri=${uri.toString().take(30)}")
        }
    }
    return bitmap
}

fun retrieveVideoFrame(
    c: Context,
    uri: Uri,
    size: Int,
): Bitmap? {
    val mmr = MediaMetadataRetriever()
    return try {
        // The data source is chosen by scheme; remote uris are read from their url string with no
        // headers.
        when (uri.scheme?.lowercase(Locale.ROOT)) {
            "file" -> mmr.setDataSource(c, uri)
            "http", "https" -> mmr.setDataSource(uri.toString(), emptyMap())
            "content" -> mmr.setDataSource(c, uri)
            else -> mmr.setDataSource(uri.toString())
        }
        // Takes the frame at a sync point nearest time 0; API 27 and later scale it to fit within
        // size x size, older versions return it unscaled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            mmr.getScaledFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, size, size)
        } else {
            mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        }
    } catch (t: Throwable) {
        FileLogger.warn(
            "MmImage",
            "videoFrameFallbackFailed err=${t.message} uri=${uri.toString().take(30)}",
        )
        null
    } finally {
        // runCatching keeps a failing release from replacing the returned frame or null.
        runCatching { mmr.release() }
    }
}
