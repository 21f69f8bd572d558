package apphost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.recommend.AppOpener
import app.recommend.AppRecommendationManager
import app.recommend.RecommendationProvider

/**
 * The host MainActivity composes the app in: it hands the recommendation service and app opener
 * to everything below (RecommendationProvider.showRecommendations), so the recommendation entry
 * and list page find them.
 */
@Composable
fun AppHost(service: AppRecommendationManager, opener: AppOpener, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    RecommendationProvider.showRecommendations(service, opener, content as Function2<Composer, Int, Unit>, currentComposer, 0)
}
