/*
 * Disposable-effect result that clears its ShareChooser when the owning effect leaves composition
 * or its key changes.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

public final class ChooserDisposable implements DisposableEffectResult {
    public final ShareChooser chooser;

    public ChooserDisposable(ShareChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void dispose() {
        this.chooser.clear();
    }
}
