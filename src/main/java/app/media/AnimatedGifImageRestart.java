/*
 * Replays one fixed set of animated-GIF arguments through
 * FramePlayerUtils.showAnimatedGifInternal. Every field is final and set once in the constructor,
 * so each invoke passes identical values and only the Composer and force argument can differ
 * between calls.
 */
package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of one renderSeamlessGif call so it can be re-run with the same values.
 * The Composer and changed flags arrive as invoke's two arguments.
 */
public final class AnimatedGifImageRestart implements Function2 {
    public final String uri;
    public final String contentDescription;
    public final PlaybackHandoffState state;
    public final String playbackKey;
    public final Modifier modifier;
    public final ContentScale contentScale;
    public final FramePlaybackSpec playbackSpec;
    public final boolean playerEnabled;
    public final Function0 onReady;
    public final Function0 onDone;
    public final String sourceVersion;
    /**
     * changed, changed1 and defaults are forwarded exactly as stored; this class never reads or
     * alters them.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public AnimatedGifImageRestart(String uri, String contentDescription, PlaybackHandoffState state, String playbackKey, Modifier modifier, ContentScale contentScale, FramePlaybackSpec playbackSpec, boolean playerEnabled, Function0 onReady, Function0 onDone, String sourceVersion, int changed, int changed1, int defaults) {
        this.uri = uri;
        this.contentDescription = contentDescription;
        this.state = state;
        this.playbackKey = playbackKey;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.playbackSpec = playbackSpec;
        this.playerEnabled = playerEnabled;
        this.onReady = onReady;
        this.onDone = onDone;
        this.sourceVersion = sourceVersion;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The result is whatever showAnimatedGifInternal returns, handed back untouched.
     */
    @Override
    public Object invoke(Object composer, Object force) {
        // The composer argument is cast to Composer and force to Integer before forwarding, so a
        // caller passing any other types gets a ClassCastException here, before
        // showAnimatedGifInternal runs.
        return FramePlayerUtils.showAnimatedGifInternal(this.uri, this.contentDescription, this.state, this.playbackKey, this.modifier, this.contentScale, this.playbackSpec, this.playerEnabled, this.onReady, this.onDone, this.sourceVersion, this.changed, this.changed1, this.defaults, (Composer) composer, (Integer) force);
    }
}
