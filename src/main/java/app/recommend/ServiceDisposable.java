/*
 * Effect result that cancels the held recommendation service when the composition disposes the
 * effect registered by RecommendationProvider.
 */
package app.recommend;

import androidx.compose.runtime.DisposableEffectResult;

public final class ServiceDisposable implements DisposableEffectResult {

    public final AppRecommendationManager service;

    public ServiceDisposable(AppRecommendationManager service) {
        this.service = service;
    }

    @Override
    public void dispose() {
        this.service.cancel();
    }
}
