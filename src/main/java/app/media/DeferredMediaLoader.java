/*
 * Packages seventeen values into a no-argument callback, so that a preview overlay effect is built
 * later rather than at construction. The constructor only stores each reference, and nothing runs
 * until invoke. invoke passes every stored value, in declaration order, to
 * PreviewOverlayContent.buildEffect and returns whatever that call returns. The state holders are
 * kept by reference, so each invoke hands over the same holder objects, and whatever they hold at
 * that moment is what buildEffect receives.
 */
package app.media;

import app.ui.VideoPlayerController;
import q3.CoroutineScope;
import G.MutableFloatState;
import G.MutableBooleanState;
import Q.PageList;
import w.PagerState;
import e3.Function0;

public final class DeferredMediaLoader implements Function0 {

    public final MmVideoFullscreenLayout context;
    public final VideoPlayerController repository;
    public final CoroutineScope scope;
    public final MutableFloatState pageSize;
    public final MutableFloatState thumbnailSize;
    public final n.FilterSpec filterSpec;
    /**
     * allowCache is a primitive copied at construction, so unlike the state holders its value is
     * fixed for the life of this callback.
     */
    public final boolean allowCache;
    public final PageList layoutSpec;
    public final PagerState fetchPolicy;
    public final MutableBooleanState firstItem;
    public final MutableBooleanState lastItem;
    /**
     * maxCount is likewise a plain int captured once; later changes elsewhere never reach it.
     */
    public final int maxCount;
    public final Function0 fallback;
    public final PreviewStateHolder clock;
    public final MutableBooleanState offset;
    public final MutableBooleanState limit;
    public final MutableBooleanState timeout;

    public DeferredMediaLoader(MmVideoFullscreenLayout context, VideoPlayerController repository, CoroutineScope scope, MutableFloatState pageSize, MutableFloatState thumbnailSize, n.FilterSpec filterSpec, boolean allowCache, PageList layoutSpec, PagerState fetchPolicy, MutableBooleanState firstItem, MutableBooleanState lastItem, int maxCount, Function0 fallback, PreviewStateHolder clock, MutableBooleanState offset, MutableBooleanState limit, MutableBooleanState timeout) {
        this.context = context;
        this.repository = repository;
        this.scope = scope;
        this.pageSize = pageSize;
        this.thumbnailSize = thumbnailSize;
        this.filterSpec = filterSpec;
        this.allowCache = allowCache;
        this.layoutSpec = layoutSpec;
        this.fetchPolicy = fetchPolicy;
        this.firstItem = firstItem;
        this.lastItem = lastItem;
        this.maxCount = maxCount;
        this.fallback = fallback;
        this.clock = clock;
        this.offset = offset;
        this.limit = limit;
        this.timeout = timeout;
    }

    /**
     * Each call to invoke calls buildEffect again with the same arguments; no result is cached
     * here.
     */
    @Override
    public final Object invoke() {
        // Argument order must match buildEffect's parameters exactly, because pageSize and
        // thumbnailSize share a type, as do offset, limit and timeout, so a swap would still
        // compile.
        return PreviewOverlayContent.buildEffect(this.context, this.repository, this.scope, this.pageSize, this.thumbnailSize, this.filterSpec, this.allowCache, this.layoutSpec, this.fetchPolicy, this.firstItem, this.lastItem, this.maxCount, this.fallback, this.clock, this.offset, this.limit, this.timeout);
    }
}
