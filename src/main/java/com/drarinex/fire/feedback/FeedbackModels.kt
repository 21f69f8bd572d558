package com.drarinex.fire.feedback

import kotlinx.serialization.Serializable

/** The backend's answer to a new feedback: its id and a message to show. */
data class CreateFeedbackResponse(val id: Int, val message: String)

/** One message of a feedback thread; senderType is ADMIN or USER. */
data class FeedbackMessage(
    val id: Int?,
    val senderType: String,
    val content: String,
    val accountNo: String?,
    val adminId: Int?,
    val createTime: String,
)

/** A feedback with its status, the admin's reply, attachments and thread; status 2 is closed. */
data class FeedbackDetail(
    val id: Int,
    val appId: String,
    val content: String,
    val status: Int,
    val statusText: String,
    val adminReply: String?,
    val replyTime: String,
    val createTime: String,
    val updateTime: String,
    val type: Int?,
    val createTimestamp: Long?,
    val replyTimestamp: Long?,
    val deviceInfo: String,
    val attachments: List<Attachment>?,
    val messages: List<FeedbackMessage>?,
)

/** One page of the user's feedback list. */
data class PageResponse(val total: Int, val items: List<FeedbackDetail>, val page: Int, val count: Int)

/** The diagnostic log upload a feedback carries, as sent in its diagnostic_logs field. */
@Serializable
data class FeedbackDiagnosticLog(
    val id: String? = null,
    val path: String? = null,
    val url: String? = null,
    val sizeBytes: Long = 0,
    val status: String,
    val message: String? = null,
)
