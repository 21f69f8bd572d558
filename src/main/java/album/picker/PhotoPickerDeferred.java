/*
 * Captures fifteen values at construction, and each call to a() passes them unchanged, in the same
 * order, to SelectionItemContent.renderItemWrapper, returning its result. No work is done in the
 * constructor besides storing the values, so the rendering happens only when a() is invoked, and
 * as often as it is invoked.
 */
package album.picker;

import G.q1_2;

import com.drarinex.fire.common.PhotoItem;

import e3.Function0;
import e3.Function1;
import e3.Function2;

import app.media.MediaPreviewInfoConfig;
import app.media.PreviewSelection;
import app.media.PreviewStateHolder;

import java.util.List;
import java.util.Set;

public final class PhotoPickerDeferred implements Function0 {
    public final PhotoItem photo;
    public final int sizeLimit;
    public final Set selectedKeys;
    public final List entries;
    public final int mode;
    public final PickerOptions options;
    public final Function1 composer;
    public final q1_2 host;
    public final List selections;
    public final Function1 ownerScope;
    public final String albumId;
    public final PreviewStateHolder filter;
    public final PreviewSelection resultSink;
    public final MediaPreviewInfoConfig state;
    public final Function2 callback;

    /**
     * Arguments are stored without null checks, so any null given here reaches renderItemWrapper
     * as is.
     */
    public PhotoPickerDeferred(PhotoItem photo, int sizeLimit, Set selectedKeys, List entries, int mode, PickerOptions options, Function1 composer, q1_2 host, List selections, Function1 ownerScope, String albumId, PreviewStateHolder filter, PreviewSelection resultSink, MediaPreviewInfoConfig state, Function2 callback) {
        this.photo = photo;
        this.sizeLimit = sizeLimit;
        this.selectedKeys = selectedKeys;
        this.entries = entries;
        this.mode = mode;
        this.options = options;
        this.composer = composer;
        this.host = host;
        this.selections = selections;
        this.ownerScope = ownerScope;
        this.albumId = albumId;
        this.filter = filter;
        this.resultSink = resultSink;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        // The order must follow renderItemWrapper's parameter list exactly. Several arguments
        // share a type, such as the two Lists, the two Function1 values and the two ints, so a
        // swap would still compile but would pass the wrong value.
        return SelectionItemContent.renderItemWrapper(this.photo, this.sizeLimit, this.selectedKeys, this.entries, this.mode, this.options, this.composer, this.host, this.selections, this.ownerScope, this.albumId, this.filter, this.resultSink, this.state, this.callback);
    }
}
