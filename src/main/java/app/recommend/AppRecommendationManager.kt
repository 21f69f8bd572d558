/*
 * Fetches app recommendations from the CMS backend and caches HTTP 200 bodies in a key-value
 * store, keyed by source app, qua and account number. It also keeps an in-memory copy of the last
 * stored result and sends analytics events. fetchRecommendation writes the cache through
 * cacheResult. getCachedRecommendation reads it back without network: it reuses the memory copy
 * when the key matches the last write, and otherwise decodes the stored body and timestamp.
 * Impressions go through trackOnce, which drops repeats until the app returns to the foreground;
 * clicks and open events are sent every time. cancel() ends the lifecycle subscription that clears
 * those keys.
 */
package app.recommend

import app.analytics.AnalyticsSeverity
import app.analytics.AppLifecycle
import app.analytics.ServiceRegistry
import app.cms.CmsBackendClient
import app.cms.CmsBackendIdentitySnapshot
import app.cms.HttpGateway
import app.core.FileLogger
import app.core.now
import com.drarinex.fire.recommend.AppRecommendationItem
import com.drarinex.fire.recommend.AppRecommendationResponse
import kotlinx.serialization.json.Json

class AppRecommendationManager(
    private val backendClient: CmsBackendClient,
    private val cacheStore: KeyValueStore,
    private val nowMillis: () -> Long
) {
    /**
     * Paired with lastKey; both are written only in cacheResult.
     */
    private var cachedResult: CachedRecommendationResult? = null

    /**
     * Extra server fields are ignored, and invalid input values are replaced by the declared
     * defaults instead of failing the decode.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    /**
     * Insertion-ordered record of impression keys already reported; the subscription below empties
     * it on each Foregrounded event.
     */
    private val shownKeys = LinkedHashSet<String>()

    private var lastKey: String = ""

    // 回到前台时清空已上报的曝光 key，使曝光埋点可再次上报。
    private val eventSubscription: AppLifecycle.Subscription =
        ServiceRegistry.lifecycle.subscribe { event ->
            if (event is AppLifecycle.LifecycleEvent.Foregrounded) {
                shownKeys.clear()
            }
        }

    /**
     * Uses the shared PreferenceStore instance as storage and the global now function as the
     * clock.
     */
    constructor(
        httpClient: HttpGateway,
        backendClient: CmsBackendClient = CmsBackendClient(httpClient)
    ) : this(
        backendClient = backendClient,
        cacheStore = PreferenceStore.INSTANCE,
        nowMillis = ::now
    )

    fun cancel() {
        eventSubscription.cancel()
    }

    suspend fun fetchRecommendation(
        request: AppRecommendationRequest
    ): Result<AppRecommendationResult> {
        // With no appId, the method returns a success with no items and a zero TTL instead of a
        // failure, and sends no request.
        val identity = backendClient.currentIdentity()
        if (identity.appId.isEmpty()) {
            FileLogger.debug("AppRecommend", "fetch abort appId empty")
            return Result.success(AppRecommendationResult(false, 0L, "", emptyList()))
        }
        // The request's sourceAppId goes in the query as "app_id"; identity is passed to get
        // separately.
        val path = "/v1/app-recommendations" +
            RequestUtils.toQueryString("app_id" to request.sourceAppId)
        return try {
            val response = backendClient.get(path, identity)
            FileLogger.debug("AppRecommend", "fetch done success=${response.isSuccess} status=${response.statusCode}")
            // A non-success status becomes a failure such as "recommendation_http_500", and
            // nothing is cached.
            if (!response.isSuccess) {
                return Result.failure(IllegalStateException("recommendation_http_${response.statusCode}"))
            }
            val body = response.body
            // Decode or mapping errors are caught below and returned as failure, so a malformed
            // body is never cached.
            val result = ResponseMapper.toResult(json.decodeFromString(AppRecommendationResponse.serializer(), body))
            // 仅缓存 HTTP 200 的响应。
            if (response.statusCode == 200) {
                cacheResult(request, identity, response.body, result)
            }
            Result.success(result)
        } catch (error: Exception) {
            FileLogger.debug("AppRecommend", "fetch exception ${error::class.simpleName}: ${error.message}")
            Result.failure(error)
        }
    }

    // 仅做本地缓存读取与时间有效性判定，不触发网络请求。
    // 返回 null 表示无缓存，或缓存不可读取、不可解析。
    fun getCachedRecommendation(
        request: AppRecommendationRequest
    ): CachedRecommendationResult? {
        // The key is built from the current identity, so after an identity change the memory copy
        // for the old key is bypassed.
        val key = buildCacheKey(request, backendClient.currentIdentity())
        if (key.isEmpty()) {
            return null
        }
        // On a matching key, storage is skipped and only freshness is recomputed against the
        // current time.
        if (lastKey == key) {
            cachedResult?.let { cached ->
                return cached.recomputeFreshness(nowMillis())
            }
        }
        // A store read error and an empty stored body both mean no cache.
        val body = try {
            cacheStore.getString(key, "")
        } catch (error: Exception) {
            return null
        }
        if (body.isEmpty()) {
            return null
        }
        val result = try {
            ResponseMapper.toResult(json.decodeFromString(AppRecommendationResponse.serializer(), body))
        } catch (error: Exception) {
            return null
        }
        // A missing or non-numeric timestamp falls back to 0, and that value is what isResultFresh
        // receives as the fetch time.
        val fetchedAt = try {
            cacheStore.getString(RequestUtils.cacheTimeKey(key), "0").toLongOrNull()
        } catch (error: Exception) {
            null
        } ?: 0L
        val fresh = RequestUtils.isResultFresh(result, fetchedAt, nowMillis())
        // Results read from storage are not put into memory, so other keys decode again on every
        // call.
        return CachedRecommendationResult(
            result,
            fetchedAt,
            fresh
        )
    }

    private fun cacheResult(
        request: AppRecommendationRequest,
        identity: CmsBackendIdentitySnapshot,
        body: String,
        result: AppRecommendationResult
    ) {
        // A missing appId or sourceAppId gives an empty key, and caching is skipped.
        val key = buildCacheKey(request, identity)
        if (key.isEmpty() || body.isBlank()) {
            return
        }
        val now = nowMillis()
        // 先更新内存态。
        lastKey = key
        cachedResult = CachedRecommendationResult(
            result,
            now,
            RequestUtils.isResultFresh(result, now, now)
        )
        // If a put fails, the memory copy set above still serves this key. If only the second put
        // fails, the body is stored without a timestamp, so a later read uses 0.
        try {
            cacheStore.putString(key, body)
            cacheStore.putString(RequestUtils.cacheTimeKey(key), now.toString())
        } catch (error: Exception) {
            FileLogger.debug(
                "AppRecommend",
                "cacheRecommendationResult store failed ${error::class.simpleName}: ${error.message}"
            )
            return
        }
        FileLogger.debug("AppRecommend", "cacheRecommendationResult STORED key=$key ttl=${result.cacheTtlSeconds}")
    }

    private fun buildCacheKey(
        request: AppRecommendationRequest,
        identity: CmsBackendIdentitySnapshot
    ): String {
        if (identity.appId.isEmpty() || request.sourceAppId.isEmpty()) {
            return ""
        }
        // Example: sourceAppId "a1", qua "Q" and accountNo "7" give
        // "APP_RECOMMENDATION_RESPONSE_a1_Q_7"; appId is checked but not part of the key.
        return listOf(
            "APP_RECOMMENDATION_RESPONSE",
            request.sourceAppId,
            identity.qua,
            identity.accountNo
        ).joinToString("_")
    }

    fun trackCardImpression(
        request: AppRecommendationRequest,
        result: AppRecommendationResult,
        item: AppRecommendationItem,
        index: Int
    ) {
        // The key includes requestId, target product and index, so the same card in a new response
        // is reported again.
        trackOnce(
            key = "card:${request.sourceAppId}:${request.scene}:${result.requestId}:${item.targetProduct}:$index",
            eventName = "rec_card_impression",
            params = RequestUtils.analyticsParams(request, result.requestId, item, index)
        )
    }

    fun trackCardClick(
        request: AppRecommendationRequest,
        requestId: String,
        item: AppRecommendationItem,
        index: Int
    ) {
        // Clicks are not deduplicated; a blank targetProduct is replaced by "recommendation_card".
        ServiceRegistry.analytics.trackCustom(
            "rec_card_click",
            "app_recommendation",
            item.targetProduct.ifBlank { "recommendation_card" },
            AnalyticsSeverity.NORMAL,
            RequestUtils.analyticsParams(request, requestId, item, index)
        )
    }

    fun trackEntryImpression(
        request: AppRecommendationRequest,
        result: AppRecommendationResult
    ) {
        // An empty result reports no entry impression.
        if (result.items.isEmpty()) {
            return
        }
        trackOnce(
            key = "entry:${request.sourceAppId}:${request.scene}:${result.requestId}",
            eventName = "rec_entry_impression",
            params = RequestUtils.analyticsParams(request, result.requestId, null, null)
        )
    }

    fun trackOpenAttempt(
        request: AppRecommendationRequest,
        requestId: String,
        item: AppRecommendationItem,
        index: Int
    ) {
        ServiceRegistry.analytics.trackCustom(
            "rec_open_attempt",
            "app_recommendation",
            item.targetProduct.ifBlank { "recommendation_card" },
            AnalyticsSeverity.NORMAL,
            RequestUtils.analyticsParams(request, requestId, item, index)
        )
    }

    fun trackOpenResult(
        request: AppRecommendationRequest,
        requestId: String,
        item: AppRecommendationItem,
        index: Int,
        opened: Boolean
    ) {
        // Failed opens are sent with "open_failed" and CRITICAL severity, successful ones with an
        // empty reason and NORMAL.
        ServiceRegistry.analytics.trackOperation(
            "rec_open_result",
            opened,
            0,
            "app_recommendation",
            "app_recommendation",
            "open",
            if (opened) "" else "open_failed",
            if (opened) AnalyticsSeverity.NORMAL else AnalyticsSeverity.CRITICAL,
            RequestUtils.analyticsParams(request, requestId, item, index)
        )
    }

    private fun trackOnce(
        key: String,
        eventName: String,
        params: Map<String, Any?>
    ) {
        // add returns false for a key already present, so repeats are dropped until the set is
        // cleared.
        if (!shownKeys.add(key)) {
            return
        }
        ServiceRegistry.analytics.trackExposure(
            eventName,
            "app_recommendation",
            "recommendation_card",
            AnalyticsSeverity.LOW,
            params
        )
    }
}
