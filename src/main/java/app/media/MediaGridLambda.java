/*
 * Keeps the twelve captured arguments of one mediaPreviewGrid call fixed after construction. Each
 * invoke replays them together with the composer and flags passed at that moment, and returns
 * whatever mediaPreviewGrid returns, so every redraw sees the same request, holder, callbacks and
 * configs.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

/** Restart lambda that calls {@code mediaPreviewGrid} again with the captured arguments. */
public final class MediaGridLambda implements Function2 {

    public final PreviewRequest request;

    public final PreviewStateHolder stateHolder;

    public final Function0 action;

    public final Modifier modifier;

    public final MediaPreviewLayoutSpec layoutSpec;

    public final Function2 content;

    public final PreviewSelection selection;

    public final MediaPreviewInfoConfig infoConfig;

    public final PlaybackConfig playbackConfig;

    public final Function4 contentSlot;

    /**
     * Forwarded unchanged on every invoke, together with defaults; neither is merged with the
     * changedFlags that invoke receives.
     */
    public final int changed;

    public final int defaults;

    public MediaGridLambda(PreviewRequest request, PreviewStateHolder stateHolder, Function0 action, Modifier modifier, MediaPreviewLayoutSpec layoutSpec, Function2 content,
            PreviewSelection selection, MediaPreviewInfoConfig infoConfig, PlaybackConfig playbackConfig, Function4 contentSlot, int changed, int defaults) {
        this.request = request;
        this.stateHolder = stateHolder;
        this.action = action;
        this.modifier = modifier;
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
        return MediaPreviewOverlayKt.mediaPreviewGrid(
            this.request, this.stateHolder, this.action,
            this.modifier, this.layoutSpec, this.content,
            this.selection, this.infoConfig, this.playbackConfig,
            this.contentSlot, this.changed, this.defaults,
            (Composer) composer, (Integer) changedFlags);
    }
}
