/*
 * Keeps the twelve captured arguments of one mediaPreviewOverlay call fixed after construction.
 * Each invoke replays them with the composer and flags passed at that time, and returns whatever
 * mediaPreviewOverlay returns.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

/** Restart lambda that calls {@code mediaPreviewOverlay} again with the captured arguments. */
public final class MediaOverlayLambda implements Function2 {

    public final PreviewRequest request;

    /**
     * Captured second here, ahead of modifier and stateHolder, whereas the grid variant takes
     * stateHolder second; each class's argument order must match its own target function.
     */
    public final Function0 action;

    public final Modifier modifier;

    public final PreviewStateHolder stateHolder;

    public final MediaPreviewLayoutSpec layoutSpec;

    public final Function2 content;

    public final PreviewSelection selection;

    public final MediaPreviewInfoConfig infoConfig;

    public final PlaybackConfig playbackConfig;

    public final Function4 contentSlot;

    public final int changed;

    /**
     * Forwarded unchanged on every replay, together with changed; neither is merged with the
     * changedFlags passed to invoke.
     */
    public final int defaults;

    public MediaOverlayLambda(PreviewRequest request, Function0 action, Modifier modifier, PreviewStateHolder stateHolder, MediaPreviewLayoutSpec layoutSpec, Function2 content,
            PreviewSelection selection, MediaPreviewInfoConfig infoConfig, PlaybackConfig playbackConfig, Function4 contentSlot, int changed, int defaults) {
        this.request = request;
        this.action = action;
        this.modifier = modifier;
        this.stateHolder = stateHolder;
        this.layoutSpec = layoutSpec;
        this.content = content;
        this.selection = selection;
        this.infoConfig = infoConfig;
        this.playbackConfig = playbackConfig;
        this.contentSlot = contentSlot;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return MediaPreviewOverlayKt.mediaPreviewOverlay(
            this.request, this.action, this.modifier,
            this.stateHolder, this.layoutSpec, this.content,
            this.selection, this.infoConfig, this.playbackConfig,
            this.contentSlot, this.changed, this.defaults,
            (Composer) composer, (Integer) changedFlags);
    }
}
