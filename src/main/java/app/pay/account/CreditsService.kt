/*
 * Fetches credit data from the backend: the credit packs on offer, a paged purchase history, and
 * the status of one purchase. Each call wraps its work in a Result, so failures are logged and
 * returned rather than thrown. Each call reads the identity snapshot from CmsBackendClient and
 * sends a GET with it. A non-success response is mapped to CmsError, and the body is parsed with a
 * lenient Json instance. History and purchase lookups need an account session, checked by
 * requireSession. They read the identity again after the response arrives, and throw
 * CancellationException if the account changed in the meantime; onFailure rethrows that exception
 * instead of returning it as a failure.
 */
package app.pay.account

import app.cms.CmsBackendClient
import app.cms.CmsBackendIdentitySnapshot
import app.cms.HttpGateway
import app.cms.ErrorMappingKt
import app.cms.get
import app.core.FileLogger
import com.drarinex.fire.pay.model.CreditPurchase
import com.drarinex.fire.pay.model.CreditsHistoryResponse
import com.drarinex.fire.pay.model.PayProduct
import com.drarinex.fire.pay.model.ProductType
import com.drarinex.fire.pay.model.PurchaseStatus
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.util.concurrent.CancellationException

class CreditsService(
    httpClient: HttpGateway,
    private val backendClient: CmsBackendClient = CmsBackendClient(httpClient),
) {
    /**
     * Unknown keys are skipped, and coerceInputValues lets invalid values such as null for a
     * non-nullable field with a default fall back to that default instead of failing the decode.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    /**
     * Unlike the other two fetches, this one does not go through requireSession, so it runs
     * without an account session.
     */
    suspend fun fetchCreditPacks(): Result<List<PayProduct>> {
        return runCatching {
            val session = backendClient.currentIdentity()
            FileLogger.debug(TAG, "fetchCreditPacks START")
            val response = backendClient.get("/v1/credits/packs", session)
            if (!response.isSuccess) {
                val failure = ErrorMappingKt.toCmsError(response, "server_error", "Credit packs request failed")
                throw CmsError(failure.code, failure.message)
            }
            val root = try {
                json.parseToJsonElement(response.body)
            } catch (cause: Exception) {
                throw CmsError("network.parse_error", "Credit packs response is invalid", cause)
            }
            // The list may be the root array itself, or sit under "packs" and then "data". Any
            // other shape gives an empty list rather than an error.
            val rawList = when (root) {
                is JsonArray -> root
                is JsonObject -> root["packs"] as? JsonArray ?: root["data"] as? JsonArray ?: JsonArray(emptyList())
                else -> JsonArray(emptyList())
            }
            val products = rawList.mapNotNull { element ->
                val obj = element as? JsonObject ?: return@mapNotNull null
                val productType = obj.getString("product_type", "productType")
                // An empty product type is accepted. Only a type that is present and maps to
                // something other than CREDIT_PACK drops the entry.
                if (productType.isNotEmpty() && ProductType.fromValue(productType) != ProductType.CREDIT_PACK) return@mapNotNull null
                val sku = obj.getString("sku")
                val creditAmount = obj.getLong("grant_credits", "grantCredits")
                // Entries with no sku, or with grant credits of zero or below, are dropped without
                // an error.
                if (sku.isEmpty() || creditAmount <= 0) return@mapNotNull null

                // A pack with no promotion flag counts as active, so promotionTotal is blanked
                // only when the flag is explicitly false.
                val active = obj.getBooleanOrNull("promotion_active", "promotionActive") ?: true
                // Example: a tag of "en-US" becomes "en-us" and starts with "en", so name_en is
                // preferred and name/desc is the fallback. A tag of "de" prefers name/desc first.
                val languageTag = session.appLanguageTag.lowercase()
                val description = if (languageTag.startsWith("en")) {
                    obj.getString("name_en", "nameEn")
                        .ifEmpty { obj.getString("name", "desc") }
                } else {
                    obj.getString("name", "desc")
                        .ifEmpty { obj.getString("name_en", "nameEn") }
                }

                PayProduct(
                    sku = sku,
                    productType = ProductType.CREDIT_PACK,
                    grantCredits = creditAmount,
                    total = obj.getString("total"),
                    desc = description,
                    promotionTotal = if (active) obj.getString("promotion_total", "promotionTotal") else "",
                    productId = obj.getStringOrNull(session.qua).orEmpty(),
                    promotionDesc = obj.getString("promotion_desc", "promotionDesc"),
                )
            }
            FileLogger.debug(TAG, "fetchCreditPacks OK count=${products.size}")
            products
        }.onFailure { error ->
            FileLogger.debug(TAG, "fetchCreditPacks FAIL type=${error::class.simpleName}")
        }
    }

    suspend fun fetchHistory(page: Int, count: Int): Result<CreditsHistoryResponse> {
        return runCatching {
            // A failed require inside runCatching becomes a failed Result and is not thrown to the
            // caller.
            require(page >= 0) { "Credits history page must not be negative" }
            require(count > 0) { "Credits history count must be positive" }
            val session = requireSession("Credits history")
            FileLogger.debug(TAG, "fetchHistory START page=$page count=$count accountPresent=true")
            val response = backendClient.get("/v1/credits/history?page=$page&count=$count", session)
            // The identity is read again after the request, so a response that belongs to a
            // previous account session is discarded instead of returned.
            val currentSession = backendClient.currentIdentity()
            if (currentSession.appId != session.appId ||
                currentSession.serverDomain != session.serverDomain ||
                currentSession.accountNo != session.accountNo ||
                currentSession.appAccountSession != session.appAccountSession
            ) {
                // CancellationException is used instead of CmsError so that onFailure rethrows it
                // and the caller sees a cancellation, not a failed Result.
                throw CancellationException("Credits history request superseded by an account session change")
            }
            // The status check comes after the session comparison, so an error response for a
            // superseded session still ends as a cancellation.
            if (!response.isSuccess) {
                val failure = ErrorMappingKt.toCmsError(response, "server_error", "Credits history request failed")
                throw CmsError(failure.code, failure.message)
            }
            val history = try {
                json.decodeFromString(CreditsHistoryResponse.serializer(), response.body)
            } catch (cause: Exception) {
                throw CmsError("network.parse_error", "Credits history response is invalid", cause)
            }
            // Example: asking for page 2 and getting page 3 back, or getting a count of 0, is
            // reported as a parse error.
            if (history.page != page || history.count <= 0) {
                throw CmsError(code = "network.parse_error", message = "Credits history pagination is invalid")
            }
            FileLogger.debug(
                TAG,
                "fetchHistory OK page=${history.page} count=${history.count} items=${history.items.size} total=${history.total}",
            )
            history
        }.onFailure { error ->
            if (error is CancellationException) throw error
            // A cancellation was rethrown just above, so only other failures are logged here and
            // returned as a failed Result.
            FileLogger.debug(TAG, "fetchHistory FAIL page=$page type=${error::class.simpleName}")
        }
    }

    suspend fun fetchPurchase(purchaseRef: String): Result<CreditPurchase> {
        return runCatching {
            val cleanPurchaseRef = purchaseRef.trim()
            // Whitespace-only input is empty after trim. Characters that would change the path or
            // start a query or fragment are rejected before the reference goes into the URL.
            if (cleanPurchaseRef.isEmpty() || cleanPurchaseRef.any { it == '/' || it == '?' || it == '#' }) {
                throw CmsError("credits.purchase_ref_invalid", "Credit purchase reference is invalid")
            }
            val session = requireSession("Credit purchase")
            val response = backendClient.get("/v1/credits/purchases/$cleanPurchaseRef", session)
            val currentSession = backendClient.currentIdentity()
            if (currentSession.appId != session.appId ||
                currentSession.serverDomain != session.serverDomain ||
                currentSession.accountNo != session.accountNo ||
                currentSession.appAccountSession != session.appAccountSession
            ) {
                throw CancellationException("Credit purchase request superseded by an account session change")
            }
            if (!response.isSuccess) {
                val failure = ErrorMappingKt.toCmsError(response, "server_error", "Credit purchase request failed")
                throw CmsError(failure.code, failure.message)
            }
            val root = try {
                // If the root is not a JSON object, jsonObject throws, and that is reported as a
                // parse error.
                json.parseToJsonElement(response.body).jsonObject
            } catch (cause: Exception) {
                throw CmsError("network.parse_error", "Credit purchase response is invalid", cause)
            }
            // The fields may be wrapped in "data" or sit at the top level.
            val payload = root["data"] as? JsonObject ?: root
            // This shadows the parameter. If the server sends an empty reference, the trimmed
            // reference that was requested is used instead.
            val purchaseRef = payload.getString("purchase_ref", "purchaseRef")
            CreditPurchase(
                purchaseRef.ifEmpty { cleanPurchaseRef },
                PurchaseStatus.parse(payload.getString("status")),
                payload.getLong("grant_credits", "grantCredits", "granted_credits", "grantedCredits"),
                payload.getLongOrNull("available_credits", "availableCredits", "latest_balance", "latestBalance"),
            )
        }.onFailure { error ->
            if (error is CancellationException) throw error
            FileLogger.debug(TAG, "fetchPurchase FAIL type=${error::class.simpleName}")
        }
    }

    /**
     * A blank account number or session token fails with credits.session_required before any
     * request is made. The returned snapshot is compared later to detect a session change.
     */
    private fun requireSession(label: String): CmsBackendIdentitySnapshot {
        val session = backendClient.currentIdentity()
        if (session.accountNo.isBlank() || session.appAccountSession.isBlank()) {
            throw CmsError("credits.session_required", "$label requires an account session")
        }
        return session
    }

    private companion object {
        const val TAG = "PAY-CreditsService"
    }
}
