/*
 * Every function here forwards its arguments unchanged to one FeedbackJsonUtils call, with the
 * vararg keys spread back into an array. Each returns that call's result without any checks of its
 * own.
 */
package app.feedback

import kotlinx.serialization.json.JsonObject

// The FeedbackJsonUtils helpers in the forms FeedbackService calls them.
internal fun JsonObject.string(vararg keys: String): String? = FeedbackJsonUtils.getString(this, *keys)

internal fun JsonObject.int(vararg keys: String): Int? = FeedbackJsonUtils.getInt(this, *keys)

internal fun JsonObject.longOrNull(vararg keys: String): Long? = FeedbackJsonUtils.getLongOrNull(this, *keys)

/**
 * Calls the same helper as longOrNull, so the two return the same value for the same keys.
 */
internal fun JsonObject.longValue(vararg keys: String): Long? = FeedbackJsonUtils.getLongOrNull(this, *keys)

internal fun Exception.toFeedbackError(strings: FeedbackServiceStrings): FeedbackException = FeedbackJsonUtils.toFeedbackError(this, strings)

/**
 * Passes -1 where httpFeedbackError passes the real HTTP status code.
 */
internal fun feedbackError(code: String, message: String): FeedbackException = FeedbackJsonUtils.newFeedbackError(code, message, -1)

internal fun httpFeedbackError(code: String, message: String, statusCode: Int): FeedbackException =
    FeedbackJsonUtils.createFeedbackError(code, message, statusCode)

/**
 * The response goes to the cms module's mapping along with the fallback code and message.
 */
internal fun app.cms.MmHttpResponse.toCmsError(fallbackCode: String, fallbackMessage: String): app.cms.CmsBackendError =
    app.cms.ErrorMappingKt.toCmsError(this, fallbackCode, fallbackMessage)
