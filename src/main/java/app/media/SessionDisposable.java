/*
 * Undoes one source registration: dispose passes the holder, item id and owner captured when
 * registerSource ran to unregisterOwner, so it reverses exactly that registration.
 */
package app.media;

import androidx.compose.runtime.DisposableEffectResult;

public final class SessionDisposable implements DisposableEffectResult {
    public final PreviewStateHolder holder;
    public final String itemId;
    public final Object owner;

    public SessionDisposable(PreviewStateHolder holder, String itemId, Object owner) {
        this.holder = holder;
        this.itemId = itemId;
        this.owner = owner;
    }

    @Override
    public void dispose() {
        this.holder.unregisterOwner(this.itemId, this.owner);
    }
}
