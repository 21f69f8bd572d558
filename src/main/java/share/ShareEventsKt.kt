/*
 * Converts each share result into an analytics event for the share module, tagged with a category,
 * event name and action, plus string properties such as origin, item count, target and outcome.
 * Success flags, error codes and severity come from the result or its outcome, and failed outcomes
 * are raised to critical severity. Helper extensions on ShareOutcome derive the success flag, the
 * outcome label and the error code.
 */
@file:JvmName("ShareEventsKt")

package share

import app.analytics.AnalyticsCategory
import app.analytics.AnalyticsEvent2 as AnalyticsEvent
import app.analytics.AnalyticsSeverity

/**
 * Arguments are positional, so every branch keeps the same order. Content kinds are sorted by name
 * before lowercasing, so {VIDEO, IMAGE} always logs image,video. Targets change only the case of
 * their first letter, so SaveToLibrary logs saveToLibrary. A ShareResult subtype with no branch
 * throws IllegalArgumentException.
 */
fun ShareResult.toAnalyticsEvent(): AnalyticsEvent = when (this) {
    is ShareResult.PanelOpen -> AnalyticsEvent(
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

    is ShareResult.TargetClick -> AnalyticsEvent(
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

    is ShareResult.PrepareResult -> AnalyticsEvent(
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

    is ShareResult.HandoffResult -> AnalyticsEvent(
        AnalyticsCategory.OPERATION,
        "share_handoff_result",
        "share",
        "handoff", "", "",
        outcome.isHandoffSuccess(), null, null,
        outcome.toAnalyticsCode(),
        if (outcome is ShareOutcome.Failed) AnalyticsSeverity.CRITICAL else AnalyticsSeverity.NORMAL,
        mapOf(
            "origin" to origin,
            "item_count" to itemCount.toString(),
            "target" to target.name.replaceFirstChar { it.lowercase() },
            "outcome" to outcome.toAnalyticsLabel()
        )
    )

    is ShareResult.ReturnResult -> AnalyticsEvent(
        AnalyticsCategory.OPERATION,
        "share_return",
        "share",
        "return", "", "",
        outcome == ShareOutcome.Completed.INSTANCE, null, null,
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
 * A handoff counts Launched or Completed as success, whereas a return counts only Completed;
 * Cancelled is not a success but keeps normal severity.
 */
private fun ShareOutcome.isHandoffSuccess(): Boolean =
    this == ShareOutcome.Launched.INSTANCE || this == ShareOutcome.Completed.INSTANCE

/**
 * ShareOutcome is a Java interface, so the when needs an else branch: any outcome other than the
 * four named ones is labelled failed.
 */
private fun ShareOutcome.toAnalyticsLabel(): String = when (this) {
    // These outcomes are matched by equality with singleton instances, while Unsupported is
    // matched by type because it carries a reason.
    ShareOutcome.Completed.INSTANCE -> "completed"
    ShareOutcome.Cancelled.INSTANCE -> "cancelled"
    ShareOutcome.Launched.INSTANCE -> "launched"
    is ShareOutcome.Unsupported -> "unsupported"
    else -> "failed"
}

/**
 * Only Unsupported and Failed carry a code; every other outcome, including Cancelled, logs an
 * empty string.
 */
private fun ShareOutcome.toAnalyticsCode(): String = when (this) {
    is ShareOutcome.Unsupported -> reason
    is ShareOutcome.Failed -> errorCode
    else -> ""
}
