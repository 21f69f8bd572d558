/*
 * Describes an announcement for kotlinx serialization, mapping schemaVersion and announcementId to
 * snake_case keys.
 */
package com.drarinex.fire.announcement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input lacking any key still decodes, and a missing dismissible
 * flag means true.
 */
@Serializable
data class AnnouncementPayload(
    @SerialName("schema_version")
    val schemaVersion: Int = 0,
    @SerialName("announcement_id")
    val announcementId: String = "",
    val title: String = "",
    val content: String = "",
    val dismissible: Boolean = true
)
