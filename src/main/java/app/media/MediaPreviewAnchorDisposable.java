/*
 * A disposal handle that releases one item's registry entry under the token it was built with, so
 * release touches only that anchor's registration.
 */
package app.media;

import androidx.compose.runtime.DisposableEffectResult;

public final class MediaPreviewAnchorDisposable implements DisposableEffectResult {
    public final MediaPreviewRegistry registry;
    public final String itemId;
    public final Object token;

    public MediaPreviewAnchorDisposable(
            MediaPreviewRegistry registry,
            String itemId,
            Object token
    ) {
        this.registry = registry;
        this.itemId = itemId;
        this.token = token;
    }

    @Override
    public void dispose() {
        // Called when the owning DisposableEffect leaves composition or restarts with new keys.
        this.registry.release(this.itemId, this.token);
    }
}
