/*
 * Captures seventeen values at construction, and each time a() is called it passes all of them
 * unchanged to MediaPreviewOverlayKt.previewOverlayMain and returns what it returns. The object
 * holds no other state and does no work of its own.
 */
package app.media;

public final class MediaPagerSession implements e3.a_2 {

    public final PlaybackController dataSource;
    public final FullscreenVisibilityState pagerState;
    public final n.a_2 pageLoader;
    public final boolean enabled;
    public final q3.S_2 scope;
    public final Q.v_2 pageSizeProvider;
    public final w.A_2 clock;
    public final G.l0_2 pageFlow;
    public final G.i0_2 selectionFlow;
    public final G.i0_2 visibilityFlow;
    public final G.l0_2 refreshFlow;
    public final int pageSize;
    public final e3.a_2 onError;
    public final PreviewStateHolder cacheKeyProvider;
    public final G.l0_2 loadingFlow;
    public final G.l0_2 emptyFlow;
    public final G.l0_2 errorFlow;

    /**
     * Arguments are stored as given with no null checks, so any null reaches previewOverlayMain
     * unchanged.
     */
    public MediaPagerSession(PlaybackController dataSource, FullscreenVisibilityState pagerState, n.a_2 pageLoader, boolean enabled, q3.S_2 scope, Q.v_2 pageSizeProvider, w.A_2 clock, G.l0_2 pageFlow, G.i0_2 selectionFlow, G.i0_2 visibilityFlow, G.l0_2 refreshFlow, int pageSize, e3.a_2 onError, PreviewStateHolder cacheKeyProvider, G.l0_2 loadingFlow, G.l0_2 emptyFlow, G.l0_2 errorFlow) {
        this.dataSource = dataSource;
        this.pagerState = pagerState;
        this.pageLoader = pageLoader;
        this.enabled = enabled;
        this.scope = scope;
        this.pageSizeProvider = pageSizeProvider;
        this.clock = clock;
        this.pageFlow = pageFlow;
        this.selectionFlow = selectionFlow;
        this.visibilityFlow = visibilityFlow;
        this.refreshFlow = refreshFlow;
        this.pageSize = pageSize;
        this.onError = onError;
        this.cacheKeyProvider = cacheKeyProvider;
        this.loadingFlow = loadingFlow;
        this.emptyFlow = emptyFlow;
        this.errorFlow = errorFlow;
    }

    @Override
    public final Object a() {
        return MediaPreviewOverlayKt.previewOverlayMain(dataSource, pagerState, pageLoader, enabled, scope, pageSizeProvider, clock, pageFlow, selectionFlow, visibilityFlow, refreshFlow, pageSize, onError, cacheKeyProvider, loadingFlow, emptyFlow, errorFlow);
    }
}
