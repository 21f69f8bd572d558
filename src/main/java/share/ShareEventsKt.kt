package share

import app.analytics.AnalyticsCategory
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsSeverity

/**
 * Target names only have their first letter lowercased, so SaveToLibrary becomes "saveToLibrary".
 * For a handoff, only Failed is CRITICAL and Unsupported stays NORMAL. A return is always NORMAL.
 */
fun ShareEvent.toAnalyticsEvent(): AnalyticsEvent = when (this) {
    is ShareEvent.PanelOpen -> AnalyticsEvent(
        category = AnalyticsCategory.EXPOSURE,
        name = "share_panel_open",
        module = "share",
        action = "open",
        isSuccess = null,
        errorCode = "",
        severity = AnalyticsSeverity.NORMAL,
        attrs = mapOf(
            "origin" to origin,
            "item_count" to itemCount.toString(),
            "content_kinds" to contentKinds.sortedBy(ContentKind::name).joinToString(",") { it.name.lowercase() }
        )
    )

    is ShareEvent.TargetClick -> AnalyticsEvent(
        category = AnalyticsCategory.CLICK,
        name = "share_target_click",
        module = "share",
        action = "target_click",
        isSuccess = null,
        errorCode = "",
        severity = AnalyticsSeverity.NORMAL,
        attrs = mapOf(
            "origin" to origin,
            "item_count" to itemCount.toString(),
            "target" to target.name.replaceFirstChar { it.lowercase() }
        )
    )

    is ShareEvent.PrepareResult -> AnalyticsEvent(
        category = AnalyticsCategory.OPERATION,
        name = "share_prepare_result",
        module = "share",
        action = "prepare",
        isSuccess = isSuccess,
        errorCode = errorCode,
        severity = if (isSuccess) AnalyticsSeverity.NORMAL else AnalyticsSeverity.CRITICAL,
        attrs = mapOf(
            "origin" to origin,
            "item_count" to itemCount.toString()
        )
    )

    is ShareEvent.HandoffResult -> AnalyticsEvent(
        category = AnalyticsCategory.OPERATION,
        name = "share_handoff_result",
        module = "share",
        action = "handoff",
        isSuccess = outcome.isHandoffSuccess(),
        errorCode = outcome.toAnalyticsCode(),
        severity = if (outcome is ShareResult.Failed) AnalyticsSeverity.CRITICAL else AnalyticsSeverity.NORMAL,
        attrs = mapOf(
            "origin" to origin,
            "item_count" to itemCount.toString(),
            "target" to target.name.replaceFirstChar { it.lowercase() },
            "outcome" to outcome.toAnalyticsLabel()
        )
    )

    is ShareEvent.ReturnResult -> AnalyticsEvent(
        category = AnalyticsCategory.OPERATION,
        name = "share_return",
        module = "share",
        action = "return",
        isSuccess = outcome == ShareResult.Completed,
        errorCode = outcome.toAnalyticsCode(),
        severity = AnalyticsSeverity.NORMAL,
        attrs = mapOf(
            "origin" to origin,
            "item_count" to itemCount.toString(),
            "target" to target.name.replaceFirstChar { it.lowercase() },
            "outcome" to outcome.toAnalyticsLabel()
        )
    )
}

/**
 * Launched counts as a successful handoff even before completion. Cancelled, Unsupported and
 * Failed do not.
 */
private fun ShareResult.isHandoffSuccess(): Boolean =
    this == ShareResult.Launched || this == ShareResult.Completed

/**
 * This when has no else branch, so a new ShareResult subtype must get a label here before it
 * compiles.
 */
private fun ShareResult.toAnalyticsLabel(): String = when (this) {
    ShareResult.Completed -> "completed"
    ShareResult.Cancelled -> "cancelled"
    ShareResult.Launched -> "launched"
    is ShareResult.Unsupported -> "unsupported"
    is ShareResult.Failed -> "failed"
}

/**
 * Outcomes that carry no reason or code give an empty string.
 */
private fun ShareResult.toAnalyticsCode(): String = when (this) {
    is ShareResult.Unsupported -> reason
    is ShareResult.Failed -> errorCode
    else -> ""
}
