@file:JvmName("ShareEventsKt")

package share

import app.analytics.AnalyticsCategory
import app.analytics.AnalyticsEvent2 as AnalyticsEvent
import share.ShareResult as ShareEvent
import share.ShareOutcome as ShareResult
import app.analytics.AnalyticsSeverity

/**
 * Target names only have their first letter lowercased, so SaveToLibrary becomes "saveToLibrary".
 * For a handoff, only Failed is CRITICAL and Unsupported stays NORMAL. A return is always NORMAL.
 */
fun ShareEvent.toAnalyticsEvent(): AnalyticsEvent = when (this) {
    is ShareEvent.PanelOpen -> AnalyticsEvent(
        AnalyticsCategory.EXPOSURE,
        "share_panel_open",
        "share",
        "open", "", "",
        null, null, null,
        "",
        AnalyticsSeverity.NORMAL,
        mapOf(
            "origin" to origin,
            "item_count" to itemCount.toString(),
            "content_kinds" to contentKinds.sortedBy(ContentKind::name).joinToString(",") { it.name.lowercase() }
        )
    )

    is ShareEvent.TargetClick -> AnalyticsEvent(
        AnalyticsCategory.CLICK,
        "share_target_click",
        "share",
        "target_click", "", "",
        null, null, null,
        "",
        AnalyticsSeverity.NORMAL,
        mapOf(
            "origin" to origin,
            "item_count" to itemCount.toString(),
            "target" to target.name.replaceFirstChar { it.lowercase() }
        )
    )

    is ShareEvent.PrepareResult -> AnalyticsEvent(
        AnalyticsCategory.OPERATION,
        "share_prepare_result",
        "share",
        "prepare", "", "",
        isSuccess, null, null,
        errorCode,
        if (isSuccess) AnalyticsSeverity.NORMAL else AnalyticsSeverity.CRITICAL,
        mapOf(
            "origin" to origin,
            "item_count" to itemCount.toString()
        )
    )

    is ShareEvent.HandoffResult -> AnalyticsEvent(
        AnalyticsCategory.OPERATION,
        "share_handoff_result",
        "share",
        "handoff", "", "",
        outcome.isHandoffSuccess(), null, null,
        outcome.toAnalyticsCode(),
        if (outcome is ShareResult.Failed) AnalyticsSeverity.CRITICAL else AnalyticsSeverity.NORMAL,
        mapOf(
            "origin" to origin,
            "item_count" to itemCount.toString(),
            "target" to target.name.replaceFirstChar { it.lowercase() },
            "outcome" to outcome.toAnalyticsLabel()
        )
    )

    is ShareEvent.ReturnResult -> AnalyticsEvent(
        AnalyticsCategory.OPERATION,
        "share_return",
        "share",
        "return", "", "",
        outcome == ShareResult.Completed.INSTANCE, null, null,
        outcome.toAnalyticsCode(),
        AnalyticsSeverity.NORMAL,
        mapOf(
            "origin" to origin,
            "item_count" to itemCount.toString(),
            "target" to target.name.replaceFirstChar { it.lowercase() },
            "outcome" to outcome.toAnalyticsLabel()
        )
    )

    else -> throw IllegalArgumentException("Unknown share result $this")
}

/**
 * Launched counts as a successful handoff even before completion. Cancelled, Unsupported and
 * Failed do not.
 */
private fun ShareResult.isHandoffSuccess(): Boolean =
    this == ShareResult.Launched.INSTANCE || this == ShareResult.Completed.INSTANCE

/**
 * ShareOutcome is a Java interface, so the when needs an else branch: any outcome other than the
 * four named ones is labelled failed.
 */
private fun ShareResult.toAnalyticsLabel(): String = when (this) {
    ShareResult.Completed.INSTANCE -> "completed"
    ShareResult.Cancelled.INSTANCE -> "cancelled"
    ShareResult.Launched.INSTANCE -> "launched"
    is ShareResult.Unsupported -> "unsupported"
    else -> "failed"
}

/**
 * Outcomes that carry no reason or code give an empty string.
 */
private fun ShareResult.toAnalyticsCode(): String = when (this) {
    is ShareResult.Unsupported -> reason
    is ShareResult.Failed -> errorCode
    else -> ""
}
