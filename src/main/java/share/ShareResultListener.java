package share;

/**
 * 分享结果的回调通知。
 *
 * 通过 {@link #onResult} 投递 {@link ShareResult.TargetClick}、{@link ShareResult.PanelOpen}、{@link ShareResult.PrepareResult}、{@link ShareResult.HandoffResult}、{@link ShareResult.ReturnResult} 等结果。
 */
public interface ShareResultListener {
    /**
     * Receives every result variant, each exposing origin and itemCount.
     */
    void onResult(ShareResult result);
}
