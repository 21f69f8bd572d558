/*
 * Clears the shared result slot when the composition effect that created this handle is disposed.
 */
package share;

import androidx.compose.runtime.DisposableEffectResult;

public final class SystemMoreShareDisposable implements DisposableEffectResult {
    public final ResultSlot slot;

    public SystemMoreShareDisposable(ResultSlot resultSlot) {
        this.slot = resultSlot;
    }

    @Override
    public void dispose() {
        this.slot.clear();
    }
}
