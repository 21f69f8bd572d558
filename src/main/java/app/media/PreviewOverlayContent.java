/*
 * Two-argument function object that captures every argument a framed preview list needs. Each time
 * it is invoked with a composer and a flag value, it passes them all on to
 * FramePlayerUtils.renderFrameWithList$default. The constructor only assigns its arguments:
 * nothing is null-checked, and the items list is kept by reference.
 */
package app.media;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import java.util.List;
import androidx.compose.ui.layout.ContentScale;

public final class PreviewOverlayContent implements Function2 {
    public final FramePlayerSource pageState;
    public final PlaybackHandoffState pageActions;
    public final FramePlaybackSpec layout;
    public final List items;
    public final Modifier modifier;
    public final ContentScale shape;
    public final boolean enabled;
    public final Function0 onClose;
    public final Function0 onSelect;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Callbacks arrive as onSelect, then onClose, and invoke forwards them in that same order even
     * though the fields are declared the other way round. Swapping these parameters here would
     * swap the selection and close actions.
     */
    public PreviewOverlayContent(FramePlayerSource pageState, PlaybackHandoffState pageActions, FramePlaybackSpec layout, List items, Modifier modifier, ContentScale shape, boolean enabled, Function0 onSelect, Function0 onClose, int changedFlags, int defaultFlags) {
        this.pageState = pageState;
        this.pageActions = pageActions;
        this.layout = layout;
        this.items = items;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is cast to Integer rather than unboxed. The captured
        // changedFlags and defaultFlags are passed unchanged, so only the composer and that
        // Integer differ between calls.
        return FramePlayerUtils.renderFrameWithList$default(this.pageState, this.pageActions, this.layout, this.items, this.modifier, this.shape, this.enabled, this.onSelect, this.onClose, this.changedFlags, this.defaultFlags, (Composer) obj, (Integer) obj2);
    }
}
