package app.media;

/**
 * Holds the arguments so previewOverlayMain can be run later through a(). Nothing is computed at
 * construction.
 */
public final class MediaPagerSession implements kotlin.jvm.functions.Function0 {

    public final PlaybackController dataSource;
    public final FullscreenVisibilityState pagerState;
    public final n.a_2 pageLoader;
    public final boolean enabled;
    public final q3.S_2 scope;
    public final Q.v_2 pageSizeProvider;
    public final w.A_2 clock;
    public final androidx.compose.runtime.MutableState pageFlow;
    public final androidx.compose.runtime.MutableFloatState selectionFlow;
    public final androidx.compose.runtime.MutableFloatState visibilityFlow;
    public final androidx.compose.runtime.MutableState refreshFlow;
    public final int pageSize;
    public final kotlin.jvm.functions.Function0 onError;
    public final PreviewStateHolder cacheKeyProvider;
    public final androidx.compose.runtime.MutableState loadingFlow;
    public final androidx.compose.runtime.MutableState emptyFlow;
    public final androidx.compose.runtime.MutableState errorFlow;

    public MediaPagerSession(PlaybackController dataSource, FullscreenVisibilityState pagerState, n.a_2 pageLoader, boolean enabled, q3.S_2 scope, Q.v_2 pageSizeProvider, w.A_2 clock, androidx.compose.runtime.MutableState pageFlow, androidx.compose.runtime.MutableFloatState selectionFlow, androidx.compose.runtime.MutableFloatState visibilityFlow, androidx.compose.runtime.MutableState refreshFlow, int pageSize, kotlin.jvm.functions.Function0 onError, PreviewStateHolder cacheKeyProvider, androidx.compose.runtime.MutableState loadingFlow, androidx.compose.runtime.MutableState emptyFlow, androidx.compose.runtime.MutableState errorFlow) {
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
        // Each call runs previewOverlayMain again with the same captured values in constructor
        // order; no result is cached, so repeated calls repeat the work.
        return MediaPreviewOverlayKt.previewOverlayMain(dataSource, pagerState, pageLoader, enabled, scope, pageSizeProvider, clock, pageFlow, selectionFlow, visibilityFlow, refreshFlow, pageSize, onError, cacheKeyProvider, loadingFlow, emptyFlow, errorFlow);
    }
}
